package com.smartadserver.android.library.model;

/**
 * Stand-in for the Smart AdServer ad placement (com.smartadserver.android.library.model
 * .SASAdPlacement), which the Maven registry does not serve: the site, page, format and keywords
 * an ad is asked for.
 */
public class SASAdPlacement {

    /**
     * A placement for trying the banner out, used before the real one is built.
     */
    public static final SASAdPlacement MRAID_BANNER_TEST_PLACEMENT = new SASAdPlacement(0, "test", 0, "");

    private final long siteId;
    private final String pageName;
    private final long formatId;
    private final String keywords;

    public SASAdPlacement(long siteId, String pageName, long formatId, String keywords) {
        this.siteId = siteId;
        this.pageName = pageName;
        this.formatId = formatId;
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "site " + siteId + ", page " + pageName + ", format " + formatId + ", keywords " + keywords;
    }
}
