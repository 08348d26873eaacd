/*
 * Builds OffMarketOrderedHubListStateBuilder instances for Dagger by holding one Provider per
 * dependency and resolving them only when an instance is requested. Callers obtain the factory
 * through create, which wraps the private constructor. They then call get, which pulls a value
 * from all 29 providers and hands them to newInstance, which invokes the builder's constructor.
 * The captured providers never change, and each get call constructs a new builder object. The
 * argument order in the constructor, create, get and newInstance must stay aligned with the
 * builder's own constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder;
import com.galvedex.android.hdp.est.net.proc.feature.EstimatedNetProceedsFeatureFlag;
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder;
import com.galvedex.android.hdp.horizontalgallery.ui.module.PhotoGalleryModule;
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder;
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder;
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory;
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory;
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory;
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder;
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder;
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory;
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory;
import com.galvedex.android.hdp.waystosell.ui.WaysToSellModuleFactory;
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager;
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingHdpModuleFactory;
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingStateBuilder;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.OffMarketDataChipStateBuilder;
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager;
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources.OwnerOptionsHubStateBuilder;
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources.WaysToSellHubBuilder;
import com.galvedex.android.off.market.hdp.view.impl.statebuilder.OffMarketPhotoGalleryStateBuilder;
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description.OffMarketDescriptionHubModuleFactory;
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description.OffMarketDescriptionHubStateBuilder;
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.marketvalue.OmhdpMarketValueModuleFactory;
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModuleFactory;
import com.galvedex.android.resource.provider.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract so the dependency graph can call get whenever an
 * OffMarketOrderedHubListStateBuilder is needed; the class is final and its constructor private,
 * so create is the only way to obtain one.
 */
public final class OffMarketOrderedHubListStateBuilder_Factory
    implements Factory<OffMarketOrderedHubListStateBuilder> {
  /**
   * Providers are stored unresolved and none is queried until get runs, so constructing the
   * factory builds none of the state builders, module factories or feature managers.
   */
  private final Provider<OffMarketDataChipStateBuilder> dataChipStateBuilderProvider;

  /**
   * OffMarketAtGlanceStateBuilder lives in this same package, which is why it needs no import
   * above.
   */
  private final Provider<OffMarketAtGlanceStateBuilder> atGlanceStateBuilderProvider;

  /**
   * The description hub takes both a state builder and a separate module factory, passed in
   * adjacent positions; the same pairing appears for price and tax history, ways to sell,
   * neighborhood, MLS attribution, market value and listing agent shopping.
   */
  private final Provider<OffMarketDescriptionHubStateBuilder>
      descriptionHubStateBuilderProvider;

  private final Provider<OffMarketDescriptionHubModuleFactory>
      descriptionHubModuleFactoryProvider;

  /**
   * QuickView contributes only a module factory; there is no matching state builder among these
   * providers.
   */
  private final Provider<QuickViewModuleFactory> quickViewModuleFactoryProvider;

  private final Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider;

  private final Provider<PriceAndTaxHistoryModuleFactory>
      priceAndTaxHistoryModuleFactoryProvider;

  /**
   * This state builder comes after its module factory, the reverse of the description pair above.
   * Arguments are positional, so any reordering here has to be mirrored in the constructor,
   * create, get and newInstance.
   */
  private final Provider<PriceAndTaxHistoryStateBuilder> priceAndTaxHistoryStateBuilderProvider;

  private final Provider<WaysToSellModuleFactory> waysToSellModuleFactoryProvider;

  /**
   * WaysToSellHubBuilder and the owner options builder below come from this feature's resources
   * subpackage, not from the shared hdp modules that supply WaysToSellModuleFactory.
   */
  private final Provider<WaysToSellHubBuilder> waysToSellHubBuilderProvider;

  private final Provider<OwnerOptionsHubStateBuilder> ownerOptionsHubStateBuilderProvider;

  private final Provider<NeighborhoodStateBuilder> neighborhoodStateBuilderProvider;

  private final Provider<NeighborhoodModuleFactory> neighborhoodModuleFactoryProvider;

  /**
   * Supplies the off-market photo gallery state builder, which is separate from the
   * PhotoGalleryModule.Factory provider at the end of the list; the builder receives both.
   */
  private final Provider<OffMarketPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider;

  private final Provider<MlsAttributionHubStateBuilder> mlsAttributionHubStateBuilderProvider;

  private final Provider<MlsAttributionModuleFactory> mlsAttributionModuleFactoryProvider;

  private final Provider<MarketValueStateBuilder> marketValueStateBuilderProvider;

  /**
   * Off-market market value module factory, paired with the shared MarketValueStateBuilder above
   * and handed to the builder as marketValueModuleFactory.
   */
  private final Provider<OmhdpMarketValueModuleFactory> marketValueModuleFactoryProvider;

  private final Provider<WebViewModuleFactory> webViewModuleFactoryProvider;

  private final Provider<NearbyPropertiesHdpModuleFactory>
      nearbyPropertiesHdpModuleFactoryProvider;

  /**
   * CollectionsStateBuilder has no module factory of its own among these providers and is passed
   * on by itself.
   */
  private final Provider<CollectionsStateBuilder> collectionsStateBuilderProvider;

  private final Provider<ListingAgentShoppingStateBuilder>
      listingAgentShoppingStateBuilderProvider;

  private final Provider<ListingAgentShoppingHdpModuleFactory>
      listingAgentShoppingHdpModuleFactoryProvider;

  /**
   * Holds a Provider of StringProvider, not the StringProvider itself; get unwraps it like every
   * other field before the value reaches the builder.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Named featureFlagManagerProvider although its type is OffMarketHdpFeatureManager; the resolved
   * value is passed on as featureFlagManager. With the next three fields it supplies the feature
   * managers and the estimated net proceeds flag that the builder receives.
   */
  private final Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider;

  private final Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider;

  private final Provider<ListingAgentShoppingFeatureManager>
      listingAgentShoppingFeatureManagerProvider;

  private final Provider<EstimatedNetProceedsFeatureFlag>
      estimatedNetProceedsFeatureFlagProvider;

  /**
   * PhotoGalleryModule.Factory is a nested type, reachable here through the PhotoGalleryModule
   * import.
   */
  private final Provider<PhotoGalleryModule.Factory> photoGalleryModuleFactoryProvider;

  /**
   * Private so that instances come only from create. Every argument is stored as given without a
   * check, so a null provider only surfaces when get dereferences it.
   */
  private OffMarketOrderedHubListStateBuilder_Factory(
      Provider<OffMarketDataChipStateBuilder> dataChipStateBuilderProvider,
      Provider<OffMarketAtGlanceStateBuilder> atGlanceStateBuilderProvider,
      Provider<OffMarketDescriptionHubStateBuilder> descriptionHubStateBuilderProvider,
      Provider<OffMarketDescriptionHubModuleFactory> descriptionHubModuleFactoryProvider,
      Provider<QuickViewModuleFactory> quickViewModuleFactoryProvider,
      Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<PriceAndTaxHistoryModuleFactory> priceAndTaxHistoryModuleFactoryProvider,
      Provider<PriceAndTaxHistoryStateBuilder> priceAndTaxHistoryStateBuilderProvider,
      Provider<WaysToSellModuleFactory> waysToSellModuleFactoryProvider,
      Provider<WaysToSellHubBuilder> waysToSellHubBuilderProvider,
      Provider<OwnerOptionsHubStateBuilder> ownerOptionsHubStateBuilderProvider,
      Provider<NeighborhoodStateBuilder> neighborhoodStateBuilderProvider,
      Provider<NeighborhoodModuleFactory> neighborhoodModuleFactoryProvider,
      Provider<OffMarketPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider,
      Provider<MlsAttributionHubStateBuilder> mlsAttributionHubStateBuilderProvider,
      Provider<MlsAttributionModuleFactory> mlsAttributionModuleFactoryProvider,
      Provider<MarketValueStateBuilder> marketValueStateBuilderProvider,
      Provider<OmhdpMarketValueModuleFactory> marketValueModuleFactoryProvider,
      Provider<WebViewModuleFactory> webViewModuleFactoryProvider,
      Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider,
      Provider<CollectionsStateBuilder> collectionsStateBuilderProvider,
      Provider<ListingAgentShoppingStateBuilder> listingAgentShoppingStateBuilderProvider,
      Provider<ListingAgentShoppingHdpModuleFactory> listingAgentShoppingHdpModuleFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider,
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider,
      Provider<ListingAgentShoppingFeatureManager> listingAgentShoppingFeatureManagerProvider,
      Provider<EstimatedNetProceedsFeatureFlag> estimatedNetProceedsFeatureFlagProvider,
      Provider<PhotoGalleryModule.Factory> photoGalleryModuleFactoryProvider) {
    // Calls ReaperInternal.logMethodEntry with a fixed constant before any field is assigned, so
    // the call runs on every construction, including each one made through create.
    ReaperInternal.logMethodEntry(669126707471477435L);
    this.dataChipStateBuilderProvider = dataChipStateBuilderProvider;
    this.atGlanceStateBuilderProvider = atGlanceStateBuilderProvider;
    this.descriptionHubStateBuilderProvider = descriptionHubStateBuilderProvider;
    this.descriptionHubModuleFactoryProvider = descriptionHubModuleFactoryProvider;
    this.quickViewModuleFactoryProvider = quickViewModuleFactoryProvider;
    this.factsAndFeaturesStateBuilderProvider = factsAndFeaturesStateBuilderProvider;
    this.priceAndTaxHistoryModuleFactoryProvider = priceAndTaxHistoryModuleFactoryProvider;
    this.priceAndTaxHistoryStateBuilderProvider = priceAndTaxHistoryStateBuilderProvider;
    this.waysToSellModuleFactoryProvider = waysToSellModuleFactoryProvider;
    this.waysToSellHubBuilderProvider = waysToSellHubBuilderProvider;
    this.ownerOptionsHubStateBuilderProvider = ownerOptionsHubStateBuilderProvider;
    this.neighborhoodStateBuilderProvider = neighborhoodStateBuilderProvider;
    this.neighborhoodModuleFactoryProvider = neighborhoodModuleFactoryProvider;
    this.photoGalleryStateBuilderProvider = photoGalleryStateBuilderProvider;
    this.mlsAttributionHubStateBuilderProvider = mlsAttributionHubStateBuilderProvider;
    this.mlsAttributionModuleFactoryProvider = mlsAttributionModuleFactoryProvider;
    this.marketValueStateBuilderProvider = marketValueStateBuilderProvider;
    this.marketValueModuleFactoryProvider = marketValueModuleFactoryProvider;
    this.webViewModuleFactoryProvider = webViewModuleFactoryProvider;
    this.nearbyPropertiesHdpModuleFactoryProvider = nearbyPropertiesHdpModuleFactoryProvider;
    this.collectionsStateBuilderProvider = collectionsStateBuilderProvider;
    this.listingAgentShoppingStateBuilderProvider = listingAgentShoppingStateBuilderProvider;
    this.listingAgentShoppingHdpModuleFactoryProvider =
        listingAgentShoppingHdpModuleFactoryProvider;
    this.stringProvider = stringProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.misoUpsellFeatureManagerProvider = misoUpsellFeatureManagerProvider;
    this.listingAgentShoppingFeatureManagerProvider = listingAgentShoppingFeatureManagerProvider;
    this.estimatedNetProceedsFeatureFlagProvider = estimatedNetProceedsFeatureFlagProvider;
    this.photoGalleryModuleFactoryProvider = photoGalleryModuleFactoryProvider;
  }

  /**
   * Resolves every provider in field order and passes the results straight to newInstance. Each
   * call yields a new OffMarketOrderedHubListStateBuilder, and an exception from any provider's
   * get propagates before the builder is constructed.
   */
  @Override
  public OffMarketOrderedHubListStateBuilder get() {
    // Java evaluates method arguments left to right, which fixes the order in which dependencies
    // are resolved: the data chip builder first, the photo gallery module factory last. The
    // sequence must match newInstance parameter for parameter.
    return newInstance(dataChipStateBuilderProvider.get(), atGlanceStateBuilderProvider.get(), descriptionHubStateBuilderProvider.get(), descriptionHubModuleFactoryProvider.get(), quickViewModuleFactoryProvider.get(), factsAndFeaturesStateBuilderProvider.get(), priceAndTaxHistoryModuleFactoryProvider.get(), priceAndTaxHistoryStateBuilderProvider.get(), waysToSellModuleFactoryProvider.get(), waysToSellHubBuilderProvider.get(), ownerOptionsHubStateBuilderProvider.get(), neighborhoodStateBuilderProvider.get(), neighborhoodModuleFactoryProvider.get(), photoGalleryStateBuilderProvider.get(), mlsAttributionHubStateBuilderProvider.get(), mlsAttributionModuleFactoryProvider.get(), marketValueStateBuilderProvider.get(), marketValueModuleFactoryProvider.get(), webViewModuleFactoryProvider.get(), nearbyPropertiesHdpModuleFactoryProvider.get(), collectionsStateBuilderProvider.get(), listingAgentShoppingStateBuilderProvider.get(), listingAgentShoppingHdpModuleFactoryProvider.get(), stringProvider.get(), featureFlagManagerProvider.get(), misoUpsellFeatureManagerProvider.get(), listingAgentShoppingFeatureManagerProvider.get(), estimatedNetProceedsFeatureFlagProvider.get(), photoGalleryModuleFactoryProvider.get());
  }

  /**
   * Entry point for the dependency graph to obtain this factory; it forwards the 29 providers
   * unchanged to the private constructor and resolves none of them.
   */
  public static OffMarketOrderedHubListStateBuilder_Factory create(
      Provider<OffMarketDataChipStateBuilder> dataChipStateBuilderProvider,
      Provider<OffMarketAtGlanceStateBuilder> atGlanceStateBuilderProvider,
      Provider<OffMarketDescriptionHubStateBuilder> descriptionHubStateBuilderProvider,
      Provider<OffMarketDescriptionHubModuleFactory> descriptionHubModuleFactoryProvider,
      Provider<QuickViewModuleFactory> quickViewModuleFactoryProvider,
      Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<PriceAndTaxHistoryModuleFactory> priceAndTaxHistoryModuleFactoryProvider,
      Provider<PriceAndTaxHistoryStateBuilder> priceAndTaxHistoryStateBuilderProvider,
      Provider<WaysToSellModuleFactory> waysToSellModuleFactoryProvider,
      Provider<WaysToSellHubBuilder> waysToSellHubBuilderProvider,
      Provider<OwnerOptionsHubStateBuilder> ownerOptionsHubStateBuilderProvider,
      Provider<NeighborhoodStateBuilder> neighborhoodStateBuilderProvider,
      Provider<NeighborhoodModuleFactory> neighborhoodModuleFactoryProvider,
      Provider<OffMarketPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider,
      Provider<MlsAttributionHubStateBuilder> mlsAttributionHubStateBuilderProvider,
      Provider<MlsAttributionModuleFactory> mlsAttributionModuleFactoryProvider,
      Provider<MarketValueStateBuilder> marketValueStateBuilderProvider,
      Provider<OmhdpMarketValueModuleFactory> marketValueModuleFactoryProvider,
      Provider<WebViewModuleFactory> webViewModuleFactoryProvider,
      Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider,
      Provider<CollectionsStateBuilder> collectionsStateBuilderProvider,
      Provider<ListingAgentShoppingStateBuilder> listingAgentShoppingStateBuilderProvider,
      Provider<ListingAgentShoppingHdpModuleFactory> listingAgentShoppingHdpModuleFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider,
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider,
      Provider<ListingAgentShoppingFeatureManager> listingAgentShoppingFeatureManagerProvider,
      Provider<EstimatedNetProceedsFeatureFlag> estimatedNetProceedsFeatureFlagProvider,
      Provider<PhotoGalleryModule.Factory> photoGalleryModuleFactoryProvider) {
    // Returns a fresh factory on every call. Two factories made from the same providers are
    // independent objects that hold the same references.
    return new OffMarketOrderedHubListStateBuilder_Factory(dataChipStateBuilderProvider, atGlanceStateBuilderProvider, descriptionHubStateBuilderProvider, descriptionHubModuleFactoryProvider, quickViewModuleFactoryProvider, factsAndFeaturesStateBuilderProvider, priceAndTaxHistoryModuleFactoryProvider, priceAndTaxHistoryStateBuilderProvider, waysToSellModuleFactoryProvider, waysToSellHubBuilderProvider, ownerOptionsHubStateBuilderProvider, neighborhoodStateBuilderProvider, neighborhoodModuleFactoryProvider, photoGalleryStateBuilderProvider, mlsAttributionHubStateBuilderProvider, mlsAttributionModuleFactoryProvider, marketValueStateBuilderProvider, marketValueModuleFactoryProvider, webViewModuleFactoryProvider, nearbyPropertiesHdpModuleFactoryProvider, collectionsStateBuilderProvider, listingAgentShoppingStateBuilderProvider, listingAgentShoppingHdpModuleFactoryProvider, stringProvider, featureFlagManagerProvider, misoUpsellFeatureManagerProvider, listingAgentShoppingFeatureManagerProvider, estimatedNetProceedsFeatureFlagProvider, photoGalleryModuleFactoryProvider);
  }

  /**
   * Builds the state builder from already-resolved dependencies, so code that holds concrete
   * instances can skip providers entirely. get also goes through here, which keeps the constructor
   * call in one place.
   */
  public static OffMarketOrderedHubListStateBuilder newInstance(
      OffMarketDataChipStateBuilder dataChipStateBuilder,
      OffMarketAtGlanceStateBuilder atGlanceStateBuilder,
      OffMarketDescriptionHubStateBuilder descriptionHubStateBuilder,
      OffMarketDescriptionHubModuleFactory descriptionHubModuleFactory,
      QuickViewModuleFactory quickViewModuleFactory,
      FactsAndFeaturesStateBuilder factsAndFeaturesStateBuilder,
      PriceAndTaxHistoryModuleFactory priceAndTaxHistoryModuleFactory,
      PriceAndTaxHistoryStateBuilder priceAndTaxHistoryStateBuilder,
      WaysToSellModuleFactory waysToSellModuleFactory,
      WaysToSellHubBuilder waysToSellHubBuilder,
      OwnerOptionsHubStateBuilder ownerOptionsHubStateBuilder,
      NeighborhoodStateBuilder neighborhoodStateBuilder,
      NeighborhoodModuleFactory neighborhoodModuleFactory,
      OffMarketPhotoGalleryStateBuilder photoGalleryStateBuilder,
      MlsAttributionHubStateBuilder mlsAttributionHubStateBuilder,
      MlsAttributionModuleFactory mlsAttributionModuleFactory,
      MarketValueStateBuilder marketValueStateBuilder,
      OmhdpMarketValueModuleFactory marketValueModuleFactory,
      WebViewModuleFactory webViewModuleFactory,
      NearbyPropertiesHdpModuleFactory nearbyPropertiesHdpModuleFactory,
      CollectionsStateBuilder collectionsStateBuilder,
      ListingAgentShoppingStateBuilder listingAgentShoppingStateBuilder,
      ListingAgentShoppingHdpModuleFactory listingAgentShoppingHdpModuleFactory,
      StringProvider stringProvider, OffMarketHdpFeatureManager featureFlagManager,
      MisoUpsellFeatureManager misoUpsellFeatureManager,
      ListingAgentShoppingFeatureManager listingAgentShoppingFeatureManager,
      EstimatedNetProceedsFeatureFlag estimatedNetProceedsFeatureFlag,
      PhotoGalleryModule.Factory photoGalleryModuleFactory) {
    // Direct call to the builder's constructor. Its parameter list must keep the same types in the
    // same order as this method.
    return new OffMarketOrderedHubListStateBuilder(dataChipStateBuilder, atGlanceStateBuilder, descriptionHubStateBuilder, descriptionHubModuleFactory, quickViewModuleFactory, factsAndFeaturesStateBuilder, priceAndTaxHistoryModuleFactory, priceAndTaxHistoryStateBuilder, waysToSellModuleFactory, waysToSellHubBuilder, ownerOptionsHubStateBuilder, neighborhoodStateBuilder, neighborhoodModuleFactory, photoGalleryStateBuilder, mlsAttributionHubStateBuilder, mlsAttributionModuleFactory, marketValueStateBuilder, marketValueModuleFactory, webViewModuleFactory, nearbyPropertiesHdpModuleFactory, collectionsStateBuilder, listingAgentShoppingStateBuilder, listingAgentShoppingHdpModuleFactory, stringProvider, featureFlagManager, misoUpsellFeatureManager, listingAgentShoppingFeatureManager, estimatedNetProceedsFeatureFlag, photoGalleryModuleFactory);
  }
}
