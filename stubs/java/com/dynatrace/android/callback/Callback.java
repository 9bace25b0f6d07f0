/*
 * All bodies are empty; unlike the real library, nothing is timed or sent.
 */
package com.dynatrace.android.callback;

import android.view.View;

/**
 * Stand-in for the Dynatrace OneAgent user-action callbacks
 * (com.dynatrace.android.callback.Callback), which the Maven registry does not serve. The app's
 * listeners call an ENTER before and an EXIT after each click, item selection or page
 * selection. No monitoring agent runs here, so each call records nothing and returns.
 */
public final class Callback {

    private Callback() {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }

    public static void onItemSelected_ENTER(View view, int position) {
    }

    public static void onItemSelected_EXIT() {
    }

    public static void onPageSelected_ENTER(int position) {
    }

    public static void onPageSelected_EXIT() {
    }
}
