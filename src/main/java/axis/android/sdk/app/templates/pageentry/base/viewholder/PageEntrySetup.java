/*
 * Declares only the two steps; each implementing row holder supplies both bodies.
 */
package axis.android.sdk.app.templates.pageentry.base.viewholder;

/**
 * The two setup steps of a row holder: find its views, then bind the entry to them.
 */
public interface PageEntrySetup {

    void registerViewItems();

    void bindPageEntry();
}
