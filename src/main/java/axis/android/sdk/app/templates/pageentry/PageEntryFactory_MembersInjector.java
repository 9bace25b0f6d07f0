/*
 * Fills the fields of an already constructed PageEntryFactory. injectMembers resolves each of the
 * nine providers in turn and hands the value to a matching static method that writes one field
 * directly. Those static methods can also be called alone to set a single dependency. Because the
 * writes go straight to fields, the fields must be visible from this package and must not be
 * final.
 */
package axis.android.sdk.app.templates.pageentry;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory;
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageEntryFactory_MembersInjector implements MembersInjector<PageEntryFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  private final Provider<ChainplayService> chainplayServiceProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<LargeListMapper> largeListMapperProvider;

  private final Provider<C1LegacyViewHolderFactory> c1FactoryProvider;

  private final Provider<ST1LegacyViewHolderFactory> st1FactoryProvider;

  private final Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

  private final Provider<ChannelVmFactory> channelVmFactoryProvider;

  /**
   * Stores the providers without resolving them; values are fetched each time injectMembers runs.
   */
  public PageEntryFactory_MembersInjector(
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<LargeListMapper> largeListMapperProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ChannelVmFactory> channelVmFactoryProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.downloadActionsProvider = downloadActionsProvider;
    this.chainplayServiceProvider = chainplayServiceProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
    this.largeListMapperProvider = largeListMapperProvider;
    this.c1FactoryProvider = c1FactoryProvider;
    this.st1FactoryProvider = st1FactoryProvider;
    this.openDetailsUseCaseProvider = openDetailsUseCaseProvider;
    this.channelVmFactoryProvider = channelVmFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, for callers that only need injectMembers.
   */
  public static MembersInjector<PageEntryFactory> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<LargeListMapper> largeListMapperProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ChannelVmFactory> channelVmFactoryProvider) {
    return new PageEntryFactory_MembersInjector(
        contentActionsProvider,
        downloadActionsProvider,
        chainplayServiceProvider,
        itemDataHelperProvider,
        largeListMapperProvider,
        c1FactoryProvider,
        st1FactoryProvider,
        openDetailsUseCaseProvider,
        channelVmFactoryProvider);
  }

  /**
   * Resolves each provider just before its own assignment. If a provider throws, injection stops
   * with the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(PageEntryFactory instance) {
    injectContentActions(instance, contentActionsProvider.get());
    injectDownloadActions(instance, downloadActionsProvider.get());
    injectChainplayService(instance, chainplayServiceProvider.get());
    injectItemDataHelper(instance, itemDataHelperProvider.get());
    injectLargeListMapper(instance, largeListMapperProvider.get());
    injectC1Factory(instance, c1FactoryProvider.get());
    injectSt1Factory(instance, st1FactoryProvider.get());
    injectOpenDetailsUseCase(instance, openDetailsUseCaseProvider.get());
    injectChannelVmFactory(instance, channelVmFactoryProvider.get());
  }

  /**
   * Each static inject method writes its field without any check, so a null argument leaves that
   * field null.
   */
  public static void injectContentActions(
      PageEntryFactory instance, ContentActions contentActions) {
    instance.contentActions = contentActions;
  }

  public static void injectDownloadActions(
      PageEntryFactory instance, DownloadActions downloadActions) {
    instance.downloadActions = downloadActions;
  }

  public static void injectChainplayService(
      PageEntryFactory instance, ChainplayService chainplayService) {
    instance.chainplayService = chainplayService;
  }

  public static void injectItemDataHelper(
      PageEntryFactory instance, ItemDataHelper itemDataHelper) {
    instance.itemDataHelper = itemDataHelper;
  }

  public static void injectLargeListMapper(
      PageEntryFactory instance, LargeListMapper largeListMapper) {
    instance.largeListMapper = largeListMapper;
  }

  /**
   * Only the C1 and ST1 holder factories are injected here; the DRX11 factory that
   * AppLargeListHolderFactory takes is not one of these fields.
   */
  public static void injectC1Factory(
      PageEntryFactory instance, C1LegacyViewHolderFactory c1Factory) {
    instance.c1Factory = c1Factory;
  }

  public static void injectSt1Factory(
      PageEntryFactory instance, ST1LegacyViewHolderFactory st1Factory) {
    instance.st1Factory = st1Factory;
  }

  public static void injectOpenDetailsUseCase(
      PageEntryFactory instance, OpenDetailsUseCase openDetailsUseCase) {
    instance.openDetailsUseCase = openDetailsUseCase;
  }

  public static void injectChannelVmFactory(
      PageEntryFactory instance, ChannelVmFactory channelVmFactory) {
    instance.channelVmFactory = channelVmFactory;
  }
}
