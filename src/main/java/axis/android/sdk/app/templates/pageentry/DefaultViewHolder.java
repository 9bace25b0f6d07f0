/*
 * A page entry holder that does nothing on bind or unbind except report the call to Ensighten.
 * DRDefaultViewHolder extends it and replaces the bind step.
 */
package axis.android.sdk.app.templates.pageentry;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;

import com.ensighten.Ensighten;

public class DefaultViewHolder extends BasePageEntryViewHolder
{
    public DefaultViewHolder(View itemView, Fragment fragment)
    {
        // Fixed 0 and null are passed for the base holder's two extra constructor arguments.
        super(itemView, fragment, 0, null);
    }

    @Override
    public void bindPageEntry()
    {
        Ensighten.evaluateEvent(this, "bindPageEntry", null);
    }

    @Override
    public void unbind()
    {
        Ensighten.evaluateEvent(this, "unbind", null);
    }
}
