/*
 * Abstract base for one carousel item fragment that runs a fixed lifecycle for its subclasses.
 * onCreate builds an image loader, looks up the item summary and list config helper through the
 * injected item actions using ids passed as string arguments, and reads the adapter position.
 * onCreateView lets the base fragment inflate the root view and hands it to setupLayout.
 * onViewCreated then calls onPopulate, so subclasses draw before they fill. trackItemClickedEvent
 * reports a click through the analytics service, combining the helper's page, entry and item list
 * with the summary and the adapter position.
 */
package axis.android.sdk.app.templates.pageentry.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.dr.ClickedItemUiHelper;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.model.ItemSummary;

import com.ensighten.Ensighten;

import javax.inject.Inject;

/**
 * Base fragment for Carousel List Item
 */
public abstract class BaseCarouselItemFragment extends BaseFragment {

    public static final String ARG_ADAPTER_POSITION = "adapter_position";
    public static final String ARG_LIST_ITEM_ID = "list_item_id";
    public static final String ARG_PAGE_ENTRY_TEMPLATE = "list_item_image_type";

    /**
     * Both injected fields must be assigned by the members injector before onCreate, which uses
     * itemActions at once; contentActions is only needed when a click is tracked.
     */
    @Inject
    protected ContentActions contentActions;
    @Inject
    protected ItemActions itemActions;

    /**
     * Set from arguments in onCreate and replaceable through the setters; onDestroy clears it but
     * keeps the config helper.
     */
    protected ItemSummary itemSummary;
    protected ImageLoader imageLoader;
    protected ListItemConfigHelper listItemConfigHelper;
    protected int adapterPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreate", new Object[]{savedInstanceState});
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader(this);

        // Both lookups key the item model by string arguments; the config helper uses the value
        // stored under ARG_PAGE_ENTRY_TEMPLATE.
        itemSummary = itemActions.getItemModel().getItem(FragmentUtils.getStringArg(this, ARG_LIST_ITEM_ID));
        listItemConfigHelper = itemActions.getItemModel().getItemConfigHelper(FragmentUtils.getStringArg(this, ARG_PAGE_ENTRY_TEMPLATE));

        retrieveAdapterPosition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreateView", new Object[]{inflater, container, savedInstanceState});
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The subclass draws into whatever view the base fragment inflated, before onViewCreated
        // runs onPopulate.
        setupLayout(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);
        onPopulate();
    }

    @Override
    public void onDestroy() {
        Ensighten.evaluateEvent(this, "onDestroy", null);
        // After this point getItemSummary returns null, and a click tracked afterwards passes null
        // as the item.
        itemSummary = null;
        imageLoader = null;
        super.onDestroy();
    }

    public ItemSummary getItemSummary() {
        Ensighten.evaluateEvent(this, "getItemSummary", null);
        return itemSummary;
    }

    public void setItemSummary(ItemSummary itemSummary) {
        Ensighten.evaluateEvent(this, "setItemSummary", new Object[]{itemSummary});
        this.itemSummary = itemSummary;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        Ensighten.evaluateEvent(this, "getListItemConfigHelper", null);
        return listItemConfigHelper;
    }

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        Ensighten.evaluateEvent(this, "setListItemConfigHelper", new Object[]{listItemConfigHelper});
        this.listItemConfigHelper = listItemConfigHelper;
    }

    /**
     * Method for custom properties setup
     */
    protected abstract void setupCustomProperties();

    /**
     * Method to draw layout
     *
     * @param rootView - root view
     */
    protected abstract void setupLayout(View rootView);

    /**
     * Method to populate list item data
     */
    protected abstract void onPopulate();

    /**
     * Retrieve adapter position from fragment's arguments
     */
    private void retrieveAdapterPosition() {
        Ensighten.evaluateEvent(this, "retrieveAdapterPosition", null);
        // With no arguments the method returns early and the field keeps its default 0; with
        // arguments that lack the key, getInt also yields 0.
        if (getArguments() == null) {
            return;
        }
        adapterPosition = getArguments().getInt(ARG_ADAPTER_POSITION, 0);
    }

    protected void trackItemClickedEvent() {
        Ensighten.evaluateEvent(this, "trackItemClickedEvent", null);
        // Relies on the config helper set in onCreate; the page model pairs the helper's page with
        // the page navigator, and the UI helper carries the adapter position.
        contentActions.getAnalyticsService().trackItemClickedEvent(getClickedItemAnalyticsUiHelper(), AnalyticsPageModel.create(
                        listItemConfigHelper.getPage(), contentActions.getPageNavigator()), listItemConfigHelper.getPageEntry(),
                itemSummary, listItemConfigHelper.getItemList());
    }

    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper() {
        Ensighten.evaluateEvent(this, "getClickedItemAnalyticsUiHelper", null);
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        return new ClickedItemUiHelper(requireContext(), adapterPosition);
    }

}
