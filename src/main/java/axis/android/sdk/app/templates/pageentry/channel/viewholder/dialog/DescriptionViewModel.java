/*
 * Carries the five dialog strings across a Bundle so the description dialog can rebuild its text
 * after recreation. writeToParcel writes title, season, description, classification and
 * announcement in that order, and the Parcel constructor reads them in the same order. Changing
 * the order in one place without the other silently puts values into the wrong fields. Unlike the
 * other four values, description is final and has no setter.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class DescriptionViewModel implements Parcelable {
    private String title;
    private String season;
    /**
     * Final, so it is set only by the two constructors.
     */
    private final String description;
    private String classification;
    private String classificationAnnouncement;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getDescription() {
        return description;
    }

    public DescriptionViewModel(String title, String season, String description, String classification, String classificationAnnouncement) {
        this.title = title;
        this.season = season;
        this.description = description;
        this.classification = classification;
        this.classificationAnnouncement = classificationAnnouncement;
    }

    /**
     * Read order must match writeToParcel exactly, because Parcel strings carry no field names.
     */
    protected DescriptionViewModel(Parcel in) {
        title = in.readString();
        season = in.readString();
        description = in.readString();
        classification = in.readString();
        classificationAnnouncement = in.readString();
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getClassificationAnnouncement() {
        return classificationAnnouncement;
    }

    public void setClassificationAnnouncement(String classificationAnnouncement) {
        this.classificationAnnouncement = classificationAnnouncement;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(season);
        dest.writeString(description);
        dest.writeString(classification);
        dest.writeString(classificationAnnouncement);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Bundle.getParcelable uses this creator to rebuild instances from a parcel.
     */
    public static final Creator<DescriptionViewModel> CREATOR = new Creator<DescriptionViewModel>() {
        @Override
        public DescriptionViewModel createFromParcel(Parcel in) {
            return new DescriptionViewModel(in);
        }

        @Override
        public DescriptionViewModel[] newArray(int size) {
            return new DescriptionViewModel[size];
        }
    };
}
