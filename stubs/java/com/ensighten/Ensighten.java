/*
 * All methods have empty bodies and ignore their arguments, so bootstrap starts nothing and no
 * event reaches a tag rule.
 */
package com.ensighten;

import android.content.Context;

/**
 * Stand-in for the Ensighten tag-management SDK (com.ensighten.Ensighten), which the Maven
 * registry does not serve. The app's code reports its method calls here (the woven
 * evaluateEvent calls) and bootstraps it once from the main activity. No tag configuration can
 * be fetched here, so no tag rule exists and no event fires a tag: each call records nothing.
 */
public final class Ensighten {

    private Ensighten() {
    }

    /**
     * Starts the tag manager for an account and app.
     */
    public static void bootstrap(Context context, String accountId, String appId) {
    }

    /**
     * An instance method call: the receiver, the method name and its arguments.
     */
    public static void evaluateEvent(Object receiver, String methodName, Object[] args) {
    }

    /**
     * A static method call (receiver null): the class name, the method name and its arguments.
     */
    public static void evaluateEvent(Object receiver, String className, String methodName, Object[] args) {
    }
}
