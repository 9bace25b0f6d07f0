/*
 * Describes one resolved navigation target: the sitemap summary it came from, the concrete path,
 * an optional parameter key and value taken from a placeholder in the path, the template name and
 * a root flag. It is Parcelable and writes five fields plus the root flag in one fixed order.
 * Query params and extras are not written, so they are null on a route rebuilt from a parcel.
 */
package axis.android.sdk.client.page;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.Map;

public class PageRoute implements Parcelable {
    public static final Parcelable.Creator<PageRoute> CREATOR = new Parcelable.Creator<PageRoute>() {
        @Override // android.os.Parcelable.Creator
        public PageRoute createFromParcel(Parcel in) {
            return new PageRoute(in);
        }

        @Override // android.os.Parcelable.Creator
        public PageRoute[] newArray(int size) {
            return new PageRoute[size];
        }
    };
    private String path;
    private String template;
    private PageSummary pageSummary = null;
    private Map<String, String> queryParams = null;
    private Tuple2 extras = null;
    private String paramKey = null;
    private String paramValue = null;
    private boolean isRoot = false;

    /**
     * Package-private, so routes are built inside this package, for example by SiteMapLookup.
     * isRoot starts false and is set afterwards through setRoot.
     */
    PageRoute(PageSummary pageSummary, String path, String paramKey, String paramValue, String template) {
        this.pageSummary = pageSummary;
        this.path = path;
        this.paramKey = paramKey;
        this.paramValue = paramValue;
        this.template = template;
    }

    /**
     * Reads must follow writeToParcel's order exactly: summary, path, param key, param value,
     * template, then the root byte, where any non-zero byte means true.
     */
    protected PageRoute(Parcel in) {
        this.pageSummary = (PageSummary) in.readParcelable(PageSummary.class.getClassLoader());
        this.path = in.readString();
        this.paramKey = in.readString();
        this.paramValue = in.readString();
        this.template = in.readString();
        this.isRoot = in.readByte() != 0;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pageSummary, flags);
        dest.writeString(this.path);
        dest.writeString(this.paramKey);
        dest.writeString(this.paramValue);
        dest.writeString(this.template);
        dest.writeByte(this.isRoot ? (byte) 1 : (byte) 0);
    }

    /**
     * Needs a non-null pageSummary. The braced key is replaced with the value only when the title
     * contains the key. For example, the title "Best of {genre}" with key "genre" and value
     * "Drama" gives "Best of Drama", while a null key leaves the title as it is.
     */
    public String convertTitle() {
        String title = this.pageSummary.getTitle();
        if (!StringUtils.isNull(title) && this.paramKey != null && title.contains(getParamKey())) {
            String str = this.paramKey;
            title = title.replace("{" + str + "}", getParamValue());
        }
        return title;
    }

    public PageSummary getPageSummary() {
        return this.pageSummary;
    }

    public String getPath() {
        return this.path;
    }

    public String getParamKey() {
        return this.paramKey;
    }

    public String getParamValue() {
        return this.paramValue;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
    }

    public Map<String, String> getQueryParams() {
        return this.queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public Tuple2 getExtras() {
        return this.extras;
    }

    public void setExtras(Tuple2 extras) {
        this.extras = extras;
    }
}
