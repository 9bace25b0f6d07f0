/*
 * Builds the adapter for the "More like This" row on the end board, returning it at once with an
 * empty list and filling it later when the related-items request for the given asset emits. The
 * tile or poster choice sets the image type and column count, and the item width is derived from
 * that column count. On success the row properties are taken from the response's custom fields, or
 * a default that sets the title position to none, and the adapter receives at most the first three
 * items. Item clicks pass the item id and MainActivity class to the caller's callback.
 */
package axis.android.sdk.app.player.morelikethis;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Func2;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;

import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Provider used to display More like This row in the end board
 */
public class MoreLikeThisRowProvider {

    /**
     * Tag passed to the logger when the related-list request fails.
     */
    private static final String TAG = "MoreLikeThisRowProvider";

    private final ContentActions contentActions;

    public MoreLikeThisRowProvider(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * Returns before any data arrives, so the caller shows an empty row until the request emits;
     * on error the row stays empty because the failure is only logged.
     */
    public RecyclerView.Adapter<BaseListItemSummaryViewHolder> getMoreLikeThisAdapter(Context context,
                                                                                      CompositeDisposable compositeDisposable,
                                                                                      String assetId,
                                                                                      boolean wrapToTile,
                                                                                      Func2<String, Class<? extends Activity>, Void> onClick) {
        ListItemConfigHelper listItemConfigHelper;
        if (wrapToTile) {
            listItemConfigHelper = new ListItemConfigHelper(R.layout.list_item,
                    ImageType.fromString("tile"),
                    UiUtils.getIntegerRes(context, R.integer.endboard_column_count_tile));
        } else {
            listItemConfigHelper = new ListItemConfigHelper(R.layout.list_item,
                    ImageType.fromString("poster"),
                    UiUtils.getIntegerRes(context, R.integer.endboard_column_count_poster));
        }
        // Must run after the branch above, since the width depends on the column count the chosen
        // helper holds.
        listItemConfigHelper.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidth(context,
                R.dimen.margin_grid_offset, R.integer.num_of_grid_columns, R.dimen.size_grid_gutter, listItemConfigHelper.getItemColumns()));
        // An empty list of size zero gives the adapter a valid initial state before the response
        // replaces it.
        final ItemList itemList = new ItemList();
        itemList.setSize(0);

        final ListEntryItemAdapter adapter = new ListEntryItemAdapter(context, itemList, listItemConfigHelper, contentActions);
        ListParams listParams = new ListParams(assetId);
        // The subscription is owned by the caller's CompositeDisposable, so disposing it drops the
        // pending update to the adapter.
        compositeDisposable.add(contentActions.getListActions().getItemRelatedList(listParams)
                .subscribe(
                        response -> {
                            // Without custom fields the row still gets properties: a map holding
                            // only the asset title position set to none.
                            if (response.getCustomFields() == null) {
                                Map<String, Object> customFields = new LinkedTreeMap<>();
                                customFields.put(PropertyKey.ASSET_TITLE_POSITION.toString(), PropertyValue.NONE.getPropertyValue());
                                listItemConfigHelper.setRowProperties(ListUtils.getCustomProperties(customFields));
                            } else {
                                listItemConfigHelper.setRowProperties(ListUtils.getCustomProperties(response.getCustomFields()));
                            }

                            // Only the first three related items are shown
                            ItemList finalItemList = new ItemList();
                            // Caps the size at three: 5 related items give 3, 2 give 2, and 0 give
                            // 0 with the loop below adding nothing.
                            finalItemList.setSize(Math.min(response.getItems().size(), 3));

                            // Stops at index 3, so for 5 items only indices 0, 1 and 2 are added,
                            // matching the size set above.
                            for (int i = 0; i < response.getItems().size(); i++) {
                                if (i < 3) {
                                    finalItemList.addItemsItem(response.getItems().get(i));
                                } else {
                                    break;
                                }
                            }
                            // Replaces the adapter's list with the trimmed one instead of
                            // appending to the initial empty list.
                            adapter.setItemList(finalItemList);
                        },
                        e -> AxisLogger.instance().e(TAG, e.getMessage(), e)
                )
        );

        // Set on the same helper the adapter was built with; the callback's return value is
        // ignored.
        listItemConfigHelper.setItemClickListener(i -> onClick.call(i.getId(), MainActivity.class));

        return adapter;
    }
}
