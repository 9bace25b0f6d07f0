/*
 * Header variant of the item summary row. It sizes and loads its image with the helper's header
 * image type and header width, and always hides the title. Because the inherited bindImage calls
 * this overridden loadImage, the per-item image type chosen there has no effect on the header.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder;

import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;

public class ListItemSummaryHeaderViewHolder extends ItemSummaryViewHolder {

    public ListItemSummaryHeaderViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(itemView, listItemConfigHelper, contentActions);
    }

    @Override
    protected void updateImageContainerSize() {
        this.imageContainer.requestAspectSizing(listItemConfigHelper.getHeaderImageType(), listItemConfigHelper.getCalculatedHeaderItemWidth());
    }

    @Override
    protected void loadImage() {
        imageContainer.loadImage(listItemRowElement.getImages(),
                listItemConfigHelper.getHeaderImageType(),
                listItemConfigHelper.getCalculatedHeaderItemWidth());
    }

    @Override
    protected void setupCustomProperties() {
        setupAssetTitleNone();
    }
}
