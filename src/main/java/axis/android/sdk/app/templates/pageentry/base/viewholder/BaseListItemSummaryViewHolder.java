/*
 * Base view holder for item summaries. It keeps the config helper, the row element that is
 * currently held and a settable image container, and it registers its views while it is being
 * built. Click analytics get the holder's current position together with the helper's fixed row
 * position. getItemSummary reads the summary from whichever row element is held.
 */
package axis.android.sdk.app.templates.pageentry.base.viewholder;

import android.view.View;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.dr.ClickedItemUiHelper;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.service.model.ItemSummary;

public abstract class BaseListItemSummaryViewHolder extends ListItemSummaryViewHolder {

    public ImageContainer imageContainer;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected boolean assetTitleHidden;
    protected ListItemRowElement listItemRowElement;

    public BaseListItemSummaryViewHolder(View listItem, ListItemConfigHelper listItemConfigHelper) {
        super(listItem, listItemConfigHelper);
        this.listItemConfigHelper = listItemConfigHelper;
        // This runs inside the superclass constructor chain, before subclass field initialisers,
        // so overrides must not rely on subclass fields.
        registerViewItems();
    }

    @Override
    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper() {
        // The helper is built fresh on every call, so it records the position at that moment, or
        // NO_POSITION (-1) if the holder is unbound.
        return new ClickedItemUiHelper(itemView.getContext(), getAdapterPosition(), listItemConfigHelper.getFixedRowPosition());
    }

    public void setImageContainer(ImageContainer imageContainer) {
        this.imageContainer = imageContainer;
    }

    /**
     * Returns null while no row element is held.
     */
    public ItemSummary getItemSummary() {
        return Optional.ofNullable(listItemRowElement)
                .map(ListItemRowElement::getItemSummary)
                .orElse(null);
    }
}
