/*
 * Binds the detail rows of a D10ViewHolder from a source view and clears them again on unbind. The
 * constructor looks up six container views and six TextViews by resource id and writes them
 * straight into the holder's fields. The holder can use them as soon as this object exists.
 * unbind() works once: it nulls the stored target first, so a second call throws, and then it
 * clears every field it set.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * Manager of view bindings
 */
public class D10ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private D10ViewHolder target;

    /**
    * Manage of view bindings
    *
    *@param target reference of target class
    *@param source source view to bind from
    */
    public D10ViewHolder_ViewBinding(D10ViewHolder target, View source) {
        this.target = target;

        // Each tbr view is bound as a plain View and its txt partner as a TextView; a missing id
        // throws IllegalStateException naming the field given in the quoted text.
        target.tbrChannel = Utils.findRequiredView(source, R.id.tbr_channel, "field 'tbrChannel'");
        target.txtChannel = Utils.findRequiredViewAsType(source, R.id.txt_channel, "field 'txtChannel'", TextView.class);
        target.tbrCategory = Utils.findRequiredView(source, R.id.tbr_category, "field 'tbrCategory'");
        target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
        target.tbrPublished = Utils.findRequiredView(source, R.id.tbr_published, "field 'tbrPublished'");
        target.txtPublished = Utils.findRequiredViewAsType(source, R.id.txt_published, "field 'txtPublished'", TextView.class);
        target.tbrProductionCountry = Utils.findRequiredView(source, R.id.tbr_production_country, "field 'tbrProductionCountry'");
        target.txtProductionCountry = Utils.findRequiredViewAsType(source, R.id.txt_production_country, "field 'txtProductionCountry'", TextView.class);
        target.tbrSeasons = Utils.findRequiredView(source, R.id.tbr_seasons, "field 'tbrSeasons'");
        target.txtSeasons = Utils.findRequiredViewAsType(source, R.id.txt_seasons, "field 'txtSeasons'", TextView.class);
        target.tbrEpisodes = Utils.findRequiredView(source, R.id.tbr_episodes, "field 'tbrEpisodes'");
        target.txtEpisodes = Utils.findRequiredViewAsType(source, R.id.txt_episodes, "field 'txtEpisodes'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        D10ViewHolder target = this.target;
        // Reads the target and clears it before touching any field, so a second unbind fails at
        // once instead of working on a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbrChannel = null;
        target.txtChannel = null;
        target.tbrCategory = null;
        target.txtCategory = null;
        target.tbrPublished = null;
        target.txtPublished = null;
        target.tbrProductionCountry = null;
        target.txtProductionCountry = null;
        target.tbrSeasons = null;
        target.txtSeasons = null;
        target.tbrEpisodes = null;
        target.txtEpisodes = null;
    }
}
