package com.smartadserver.android.library.model;

/**
 * Stand-in for the Smart AdServer ad element (com.smartadserver.android.library.model
 * .SASAdElement), which the Maven registry does not serve: an ad the server delivered, with the
 * URL its click leads to.
 */
public class SASAdElement {

    private final String clickUrl;

    public SASAdElement(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
