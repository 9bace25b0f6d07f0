/*
 * Contract for the description dialog: store the five display strings first, then show it with a
 * fragment manager.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder.dialog;

import androidx.fragment.app.FragmentManager;

public interface IDescriptionDialogFragment {

    void setDescriptionDialogText(String title, String season, String description, String classification, String classificationAnnouncement);

    void showDialogFragment(FragmentManager fragmentManager);
}
