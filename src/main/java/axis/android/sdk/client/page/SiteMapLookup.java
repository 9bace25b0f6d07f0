/*
 * Resolves a page path or a sitemap key to a PageRoute by walking the config model's sitemap in
 * order and returning the first summary that matches. A summary matches when its path equals the
 * requested path exactly. It also matches when its path holds a braced placeholder and
 * substituting the corresponding segment of the requested path reproduces that path; the
 * placeholder name and value then go into the route. A missing config model or sitemap logs a
 * warning and yields null.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.environment.EnvironmentItem;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiteMapLookup {
    private static final String REG_EX = "\\{(.*?)\\}";
    private static final String TAG = SiteMapLookup.class.getSimpleName();
    private final ConfigModel configModel;

    public SiteMapLookup(ConfigModel configModel) {
        this.configModel = configModel;
    }

    public PageRoute getPageRoute(String pagePath) {
        ConfigModel configModel = this.configModel;
        if (configModel == null || configModel.getSitemap() == null) {
            AxisLogger.instance().w(TAG, "config model/sitemap can not be null");
            return null;
        }
        for (PageSummary summary : this.configModel.getSitemap()) {
            PageRoute pageRoute = getAvailableRoute(summary, pagePath);
            if (pageRoute != null) {
                return pageRoute;
            }
        }
        return null;
    }

    /**
     * Matches on the summary key and then resolves the summary's own path, which getAvailableRoute
     * matches exactly, so routes found this way carry no parameter key or value.
     */
    public PageRoute getPageRouteFromKey(String key) {
        PageRoute pageRoute;
        ConfigModel configModel = this.configModel;
        if (configModel == null || configModel.getSitemap() == null) {
            AxisLogger.instance().w(TAG, "configmodel/sitemap can not be null");
            return null;
        }
        for (PageSummary summary : this.configModel.getSitemap()) {
            if (StringUtils.isEqual(summary.getKey(), key) && (pageRoute = getAvailableRoute(summary, summary.getPath())) != null) {
                return pageRoute;
            }
        }
        return null;
    }

    private PageRoute getAvailableRoute(PageSummary pageSummary, String pagePath) {
        if (pageSummary == null || StringUtils.isNull(pagePath)) {
            return null;
        }
        String path = pageSummary.getPath();
        if (StringUtils.isEqual(path, pagePath)) {
            return new PageRoute(pageSummary, pagePath, null, null, pageSummary.getTemplate());
        }
        if (!StringUtils.isNull(pageSummary.getPath()) && pageSummary.getPath().contains("{")) {
            Pattern pattern = Pattern.compile(REG_EX);
            Matcher matcher = pattern.matcher(pageSummary.getPath());
            try {
                if (matcher.find()) {
                    String paramKey = matcher.group(1);
                    // Rejects request paths too short to reach the placeholder position. For
                    // summary path "/show/{id}" the brace sits at index 6, so "/show" (length 5)
                    // fails here.
                    if (pagePath.length() - 1 < pageSummary.getPath().indexOf(123)) {
                        return null;
                    }
                    // The parameter value is the path segment starting where the '{' placeholder sits
                    String tempParamValue = pagePath.substring(pageSummary.getPath().indexOf(123));
                    String paramValue = tempParamValue.contains("/") ? tempParamValue.substring(0, tempParamValue.indexOf(47)) : tempParamValue;
                    // Only the first placeholder is replaced, and the rebuilt string must equal
                    // the requested path exactly. For example, "/show/{id}" with request
                    // "/show/abc" yields a route with key "id" and value "abc"; any other mismatch
                    // falls through to null.
                    if (StringUtils.isEqual(pagePath, matcher.replaceFirst(Matcher.quoteReplacement(paramValue)))) {
                        return new PageRoute(pageSummary, pagePath, paramKey, paramValue, pageSummary.getTemplate());
                    }
                } else {
                    AxisLogger.instance().e(TAG, "Could not find a match with the given pattern");
                }
            } catch (IllegalStateException | StringIndexOutOfBoundsException ex) {
                AxisLogger.instance().d(TAG, ex.getMessage());
            }
        }
        return null;
    }

    public EnvironmentItem getCurrentEnvironment() {
        return this.configModel.getCurrentEnvironment();
    }
}
