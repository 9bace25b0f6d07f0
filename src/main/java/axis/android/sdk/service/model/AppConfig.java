/*
 * Holds the app's configuration as read from a JSON payload by Gson and passes it between Android
 * components as a Parcelable. Each child section is its own Parcelable model, and the sitemap,
 * languages and classifications are collections. Values go in through plain setters or fluent
 * setters that return this, so calls can be chained. writeToParcel and the Parcel constructor must
 * visit the nine fields in the same order, because the parcel carries values by position rather
 * than by name. equals, hashCode and toString all cover the same nine fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The configuration of the app.
 */
@ApiModel(description = "The configuration of the app.")

public class AppConfig implements Parcelable {

    @SerializedName("general")
    private AppConfigGeneral general = null;

    @SerializedName("navigation")
    private Navigation navigation = null;

    /**
     * Starts as an empty list so addSitemapItem works on a fresh instance. When Gson builds the
     * object through the no-arg constructor, an absent "sitemap" key keeps this empty list, while
     * an explicit JSON null replaces it with null.
     */
    @SerializedName("sitemap")
    private List<PageSummary> sitemap = new ArrayList<PageSummary>();

    @SerializedName("languages")
    private List<Language> languages = new ArrayList<Language>();

    @SerializedName("linear")
    private AppConfigLinear linear = null;

    @SerializedName("playback")
    private AppConfigPlayback playback = null;

    /**
     * A HashMap, so iteration order is not kept. Putting a code that is already present replaces
     * its earlier entry.
     */
    @SerializedName("classification")
    private Map<String, Classification> classification = new HashMap<String, Classification>();

    @SerializedName("subscription")
    private AppConfigSubscription subscription = null;

    /**
     * Typed as Object so any JSON shape is accepted. Callers must check the runtime type before
     * casting it.
     */
    @SerializedName("featureFlags")
    private Object featureFlags = null;


    /**
     * The fluent setters assign the value and return this, so calls can be chained, for example
     * new AppConfig().general(g).navigation(n).
     */
    public AppConfig general(AppConfigGeneral general) {
        this.general = general;
        return this;
    }

    /**
     * General settings.
     *
     * @return general
     **/
    @ApiModelProperty(example = "null", value = "General settings.")
    public AppConfigGeneral getGeneral() {
        return general;
    }

    public void setGeneral(AppConfigGeneral general) {
        this.general = general;
    }

    public AppConfig navigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * The menus of the app.
     *
     * @return navigation
     **/
    @ApiModelProperty(example = "null", value = "The menus of the app.")
    public Navigation getNavigation() {
        return navigation;
    }

    public void setNavigation(Navigation navigation) {
        this.navigation = navigation;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addSitemapItem calls change the
     * caller's list too.
     */
    public AppConfig sitemap(List<PageSummary> sitemap) {
        this.sitemap = sitemap;
        return this;
    }

    /**
     * Appends to whatever list is held now. It throws NullPointerException if sitemap was set to
     * null.
     */
    public AppConfig addSitemapItem(PageSummary sitemapItem) {
        this.sitemap.add(sitemapItem);
        return this;
    }

    /**
     * The pages of the app.
     *
     * @return sitemap
     **/
    @ApiModelProperty(example = "null", value = "The pages of the app.")
    public List<PageSummary> getSitemap() {
        return sitemap;
    }

    public void setSitemap(List<PageSummary> sitemap) {
        this.sitemap = sitemap;
    }

    public AppConfig languages(List<Language> languages) {
        this.languages = languages;
        return this;
    }

    /**
     * Like addSitemapItem, this appends to the held list and fails if languages is null.
     */
    public AppConfig addLanguagesItem(Language languagesItem) {
        this.languages.add(languagesItem);
        return this;
    }

    /**
     * The languages of the app.
     *
     * @return languages
     **/
    @ApiModelProperty(example = "null", value = "The languages of the app.")
    public List<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public AppConfig linear(AppConfigLinear linear) {
        this.linear = linear;
        return this;
    }

    /**
     * Settings of live channels and the programme guide.
     *
     * @return linear
     **/
    @ApiModelProperty(example = "null", value = "Settings of live channels and the programme guide.")
    public AppConfigLinear getLinear() {
        return linear;
    }

    public void setLinear(AppConfigLinear linear) {
        this.linear = linear;
    }

    public AppConfig playback(AppConfigPlayback playback) {
        this.playback = playback;
        return this;
    }

    /**
     * Settings of playback.
     *
     * @return playback
     **/
    @ApiModelProperty(example = "null", value = "Settings of playback.")
    public AppConfigPlayback getPlayback() {
        return playback;
    }

    public void setPlayback(AppConfigPlayback playback) {
        this.playback = playback;
    }

    public AppConfig classification(Map<String, Classification> classification) {
        this.classification = classification;
        return this;
    }

    /**
     * Replaces any entry already stored under key. It throws NullPointerException if
     * classification was set to null.
     */
    public AppConfig putClassificationItem(String key, Classification classificationItem) {
        this.classification.put(key, classificationItem);
        return this;
    }

    /**
     * The classifications (age ratings), keyed by code.
     *
     * @return classification
     **/
    @ApiModelProperty(example = "null", value = "The classifications (age ratings), keyed by code.")
    public Map<String, Classification> getClassification() {
        return classification;
    }

    public void setClassification(Map<String, Classification> classification) {
        this.classification = classification;
    }

    public AppConfig subscription(AppConfigSubscription subscription) {
        this.subscription = subscription;
        return this;
    }

    /**
     * The subscription plans.
     *
     * @return subscription
     **/
    @ApiModelProperty(example = "null", value = "The subscription plans.")
    public AppConfigSubscription getSubscription() {
        return subscription;
    }

    public void setSubscription(AppConfigSubscription subscription) {
        this.subscription = subscription;
    }

    public AppConfig featureFlags(Object featureFlags) {
        this.featureFlags = featureFlags;
        return this;
    }

    /**
     * Feature flags keyed by name, a JSON object (values are booleans or numbers, e.g. pageCacheExpiration).
     *
     * @return featureFlags
     **/
    @ApiModelProperty(example = "null", value = "Feature flags keyed by name, a JSON object (values are booleans or numbers, e.g. pageCacheExpiration).")
    public Object getFeatureFlags() {
        return featureFlags;
    }

    public void setFeatureFlags(Object featureFlags) {
        this.featureFlags = featureFlags;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals an AppConfig.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfig appConfig = (AppConfig) o;
        // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
        // the same pages in a different order make the objects unequal.
        return Objects.equals(this.general, appConfig.general) &&
                Objects.equals(this.navigation, appConfig.navigation) &&
                Objects.equals(this.sitemap, appConfig.sitemap) &&
                Objects.equals(this.languages, appConfig.languages) &&
                Objects.equals(this.linear, appConfig.linear) &&
                Objects.equals(this.playback, appConfig.playback) &&
                Objects.equals(this.classification, appConfig.classification) &&
                Objects.equals(this.subscription, appConfig.subscription) &&
                Objects.equals(this.featureFlags, appConfig.featureFlags);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(general, navigation, sitemap, languages, linear, playback, classification, subscription, featureFlags);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfig {\n");

        sb.append("    general: ").append(toIndentedString(general)).append("\n");
        sb.append("    navigation: ").append(toIndentedString(navigation)).append("\n");
        sb.append("    sitemap: ").append(toIndentedString(sitemap)).append("\n");
        sb.append("    languages: ").append(toIndentedString(languages)).append("\n");
        sb.append("    linear: ").append(toIndentedString(linear)).append("\n");
        sb.append("    playback: ").append(toIndentedString(playback)).append("\n");
        sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
        sb.append("    subscription: ").append(toIndentedString(subscription)).append("\n");
        sb.append("    featureFlags: ").append(toIndentedString(featureFlags)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line of a nested object's text after the first one. For example "class
        // Navigation {\n  x\n}" becomes "class Navigation {\n      x\n    }", so the nested block
        // lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }


    public AppConfig() {
    }

    /**
     * Each value goes in with a type tag followed by its data. The order here is the contract that
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(general);
        dest.writeValue(navigation);
        dest.writeValue(sitemap);
        dest.writeValue(languages);
        dest.writeValue(linear);
        dest.writeValue(playback);
        dest.writeValue(classification);
        dest.writeValue(subscription);
        dest.writeValue(featureFlags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is flagged as holding special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each class loader lets
     * readValue resolve the classes of the values or list elements being rebuilt.
     */
    AppConfig(Parcel in) {
        general = (AppConfigGeneral) in.readValue(AppConfigGeneral.class.getClassLoader());
        navigation = (Navigation) in.readValue(Navigation.class.getClassLoader());
        sitemap = (List<PageSummary>) in.readValue(PageSummary.class.getClassLoader());
        languages = (List<Language>) in.readValue(Language.class.getClassLoader());
        linear = (AppConfigLinear) in.readValue(AppConfigLinear.class.getClassLoader());
        playback = (AppConfigPlayback) in.readValue(AppConfigPlayback.class.getClassLoader());
        classification = (Map<String, Classification>) in.readValue(Classification.class.getClassLoader());
        subscription = (AppConfigSubscription) in.readValue(AppConfigSubscription.class.getClassLoader());
        // A null loader is passed because featureFlags has no model class to resolve.
        featureFlags = (Object) in.readValue(null);
    }

    /**
     * Android's unparceling looks up this static field by the name CREATOR. newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<AppConfig> CREATOR = new Parcelable.Creator<AppConfig>() {

        @Override
        public AppConfig createFromParcel(Parcel source) {
            return new AppConfig(source);
        }

        @Override
        public AppConfig[] newArray(int size) {
            return new AppConfig[size];
        }
    };
}
