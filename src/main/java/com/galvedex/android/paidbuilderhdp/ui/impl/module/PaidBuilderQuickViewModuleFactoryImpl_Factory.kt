/*
 * Supplies PaidBuilderQuickViewModuleFactoryImpl objects to Dagger from six dependency providers.
 * create only stores the providers and resolves none of them. get resolves all six and hands the
 * results to newInstance, which performs the construction. Code that already holds resolved
 * dependencies can call newInstance directly and bypass the providers.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceHubModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesSpokeHdpModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.quickview.ui.MiniMlsModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.viewmodel.PaidBuilderContactFormModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field holds a Provider rather than an instance, so no dependency is created or looked up
 * until get runs.
 */
class PaidBuilderQuickViewModuleFactoryImpl_Factory(
    private val atAGlanceHubModuleFactory:
            Provider<AtAGlanceHubModuleFactory>,
    private val factsAndFeaturesHdpModuleFactory:
            Provider<FactsAndFeaturesSpokeHdpModuleFactory>,
    private val listingAttributionHubStateBuilder:
            Provider<ListingAttributionHubStateBuilder>,
    private val miniMlsModuleFactory:
            Provider<MiniMlsModuleFactory>,
    private val paidBuilderContactFormModuleFactory:
            Provider<PaidBuilderContactFormModuleFactory>,
    private val stringProvider: Provider<StringProvider>,
) : Factory<PaidBuilderQuickViewModuleFactoryImpl> {
  /**
   * Calls Provider.get on every dependency at each call and builds a new
   * PaidBuilderQuickViewModuleFactoryImpl every time. Whether the dependencies themselves are
   * shared across calls is decided by each provider, not here.
   */
  override fun get(): PaidBuilderQuickViewModuleFactoryImpl =
      newInstance(atAGlanceHubModuleFactory.get(),
          factsAndFeaturesHdpModuleFactory.get(),
          listingAttributionHubStateBuilder.get(), miniMlsModuleFactory.get(),
          paidBuilderContactFormModuleFactory.get(), stringProvider.get())

  companion object {
    @JvmStatic
    fun create(
      atAGlanceHubModuleFactory: Provider<AtAGlanceHubModuleFactory>,
      factsAndFeaturesHdpModuleFactory: Provider<FactsAndFeaturesSpokeHdpModuleFactory>,
      listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
      miniMlsModuleFactory: Provider<MiniMlsModuleFactory>,
      paidBuilderContactFormModuleFactory: Provider<PaidBuilderContactFormModuleFactory>,
      stringProvider: Provider<StringProvider>,
    ): PaidBuilderQuickViewModuleFactoryImpl_Factory =
        PaidBuilderQuickViewModuleFactoryImpl_Factory(atAGlanceHubModuleFactory,
        factsAndFeaturesHdpModuleFactory, listingAttributionHubStateBuilder,
        miniMlsModuleFactory, paidBuilderContactFormModuleFactory, stringProvider)

    // Passes the six arguments by position in the order they are declared here. Any change to the
    // parameter order or types of the PaidBuilderQuickViewModuleFactoryImpl constructor must be
    // mirrored in this call and in get.
    @JvmStatic
    fun newInstance(
      atAGlanceHubModuleFactory: AtAGlanceHubModuleFactory,
      factsAndFeaturesHdpModuleFactory: FactsAndFeaturesSpokeHdpModuleFactory,
      listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
      miniMlsModuleFactory: MiniMlsModuleFactory,
      paidBuilderContactFormModuleFactory: PaidBuilderContactFormModuleFactory,
      stringProvider: StringProvider,
    ): PaidBuilderQuickViewModuleFactoryImpl =
        PaidBuilderQuickViewModuleFactoryImpl(atAGlanceHubModuleFactory,
        factsAndFeaturesHdpModuleFactory, listingAttributionHubStateBuilder,
        miniMlsModuleFactory, paidBuilderContactFormModuleFactory, stringProvider)
  }
}
