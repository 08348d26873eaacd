/*
 * Builds the rentals quick-view spoke module from a QuickViewState. The at-a-glance state feeds
 * both the hub module and the hub container provider. The optional facts-and-features state
 * becomes the only content module in the spoke list, followed by a spacer. Both hub and spoke
 * titles show the same localized string, and the spoke navigates to a fixed destination.
 */
package com.galvedex.android.hdp.rentals.ui.quickview.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceHubModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesSpokeHdpModuleFactory
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.rentals.R
import com.galvedex.android.hdp.rentals.ui.quickview.RentalsQuickViewModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped implementation of RentalsQuickViewModuleFactory.
 */
@ContributesBinding(AppScope::class)
class RentalsQuickViewModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val atAGlanceHubModuleFactory: AtAGlanceHubModuleFactory,
    private val factsAndFeaturesSpokeHdpModuleFactory: FactsAndFeaturesSpokeHdpModuleFactory,
) : RentalsQuickViewModuleFactory {

    override fun create(state: QuickViewState): HdpSpokeModule {
        val hubModule = atAGlanceHubModuleFactory.create(state.atAGlanceState)

        val container = RentalQuickViewHubContainerProvider(state.atAGlanceState)
        // When facts-and-features state is null, no module is created, and listOfNotNull drops it,
        // so the carousel then holds only the Space.
        val factsAndFeaturesModule = state.factsAndFeaturesState?.let {
            factsAndFeaturesSpokeHdpModuleFactory.create(it)
        }

        val quickViewCarousel = ModuleListState(
            moduleList = listOfNotNull(
                factsAndFeaturesModule,
                Space()
            )
        )

        // The titles are passed as lambdas, so each string lookup runs only when its lambda is
        // invoked, not when this state is built.
        val quickViewState = HdpSpokeModuleState(
            hubTitleContent = { HdpModuleTextTitle(stringProvider.getString(R.string.rental_quickview_title)) },
            hubContainerProvider = container,
            spokeTitleContent = { HdpModuleTextTitle(stringProvider.getString(R.string.rental_quickview_title)) },
            spokeNavigationDestination = "facts_features_spoke",
            hubModule = hubModule,
            spokeModules = quickViewCarousel
        )

        return HdpSpokeModule(quickViewState)
    }
}
