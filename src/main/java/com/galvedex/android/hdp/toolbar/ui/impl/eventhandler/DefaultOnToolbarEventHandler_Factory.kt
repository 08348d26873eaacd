/*
 * Builds DefaultOnToolbarEventHandler instances for Dagger from fifteen dependency providers. The
 * factory stores providers and resolves none of them until get is called. get then pulls a value
 * from every provider and hands them to newInstance, which calls the handler's constructor. The
 * companion's create wraps providers into a factory, while newInstance builds a handler from
 * already-resolved values. The fields, the create and newInstance parameters and the constructor
 * arguments all list the same fifteen dependencies in one fixed order.
 */
package com.galvedex.android.hdp.toolbar.ui.impl.eventhandler

import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.pushoptin.PushOptInManager
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than instances, so building the factory resolves nothing; each field
 * feeds the constructor parameter in the same position.
 */
public class DefaultOnToolbarEventHandler_Factory(
    private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
    private val favoriteStateManager: Provider<FavoriteStateManager>,
    private val pushOptInManager: Provider<PushOptInManager>,
    private val dispatchers: Provider<CoroutineDispatcherProvider>,
    private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
    private val propertyInfoBuilder: Provider<PropertyInfoBuilder>,
    private val hdpRepository: Provider<HdpRepository>,
    private val hideHomeManager: Provider<HideHomeManager>,
    private val hiddenHomesUtil: Provider<HiddenHomesUtil>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val claimHomeAnalytics: Provider<ClaimHomeAnalytics>,
    private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
    private val claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
    private val homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
    private val coroutineScope: Provider<CoroutineScope>,
) : Factory<DefaultOnToolbarEventHandler> {
    /**
     * Each call invokes every provider's get again and constructs a new handler. Whether
     * dependencies are shared between handlers depends on how each provider is bound, not on this
     * class.
     */
    public override fun `get`(): DefaultOnToolbarEventHandler {
        // Arguments are passed by position, but because all fifteen types differ, a misordering
        // fails to compile rather than wiring the wrong dependency.
        return newInstance(
            hdpViewModelEventUseCase.get(),
            favoriteStateManager.get(),
            pushOptInManager.get(),
            dispatchers.get(),
            hdpAnalyticsUseCase.get(),
            propertyInfoBuilder.get(),
            hdpRepository.get(),
            hideHomeManager.get(),
            hiddenHomesUtil.get(),
            mappableItemRepository.get(),
            claimHomeAnalytics.get(),
            claimHomeUseCase.get(),
            claimHomeLoginUseCase.get(),
            homeTrackerSaveHomesInterface.get(),
            coroutineScope.get(),
        )
    }

    /**
     * Static entry points let callers either wrap providers into a factory or build a handler from
     * concrete values without one.
     */
    public companion object {
        /**
         * JvmStatic exposes create as a static method on the factory class for Java callers. It
         * only stores the given providers and calls none of them.
         */
        @JvmStatic
        public fun create(
            hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
            favoriteStateManager: Provider<FavoriteStateManager>,
            pushOptInManager: Provider<PushOptInManager>,
            dispatchers: Provider<CoroutineDispatcherProvider>,
            hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
            propertyInfoBuilder: Provider<PropertyInfoBuilder>,
            hdpRepository: Provider<HdpRepository>,
            hideHomeManager: Provider<HideHomeManager>,
            hiddenHomesUtil: Provider<HiddenHomesUtil>,
            mappableItemRepository: Provider<MappableItemRepository>,
            claimHomeAnalytics: Provider<ClaimHomeAnalytics>,
            claimHomeUseCase: Provider<ClaimHomeUseCase>,
            claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
            homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
            coroutineScope: Provider<CoroutineScope>,
        ): DefaultOnToolbarEventHandler_Factory = DefaultOnToolbarEventHandler_Factory(
            hdpViewModelEventUseCase,
            favoriteStateManager,
            pushOptInManager,
            dispatchers,
            hdpAnalyticsUseCase,
            propertyInfoBuilder,
            hdpRepository,
            hideHomeManager,
            hiddenHomesUtil,
            mappableItemRepository,
            claimHomeAnalytics,
            claimHomeUseCase,
            claimHomeLoginUseCase,
            homeTrackerSaveHomesInterface,
            coroutineScope,
        )

        /**
         * Builds a handler directly from concrete dependencies, bypassing providers; get uses it
         * after resolving each provider. Adding a constructor parameter means updating this
         * signature, the call in get, create and the class fields together, keeping the same order
         * everywhere.
         */
        @JvmStatic
        public fun newInstance(
            hdpViewModelEventUseCase: HdpViewModelEventUseCase,
            favoriteStateManager: FavoriteStateManager,
            pushOptInManager: PushOptInManager,
            dispatchers: CoroutineDispatcherProvider,
            hdpAnalyticsUseCase: HdpAnalyticsUseCase,
            propertyInfoBuilder: PropertyInfoBuilder,
            hdpRepository: HdpRepository,
            hideHomeManager: HideHomeManager,
            hiddenHomesUtil: HiddenHomesUtil,
            mappableItemRepository: MappableItemRepository,
            claimHomeAnalytics: ClaimHomeAnalytics,
            claimHomeUseCase: ClaimHomeUseCase,
            claimHomeLoginUseCase: ClaimHomeLoginUseCase,
            homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
            coroutineScope: CoroutineScope,
        ): DefaultOnToolbarEventHandler = DefaultOnToolbarEventHandler(
            hdpViewModelEventUseCase,
            favoriteStateManager,
            pushOptInManager,
            dispatchers,
            hdpAnalyticsUseCase,
            propertyInfoBuilder,
            hdpRepository,
            hideHomeManager,
            hiddenHomesUtil,
            mappableItemRepository,
            claimHomeAnalytics,
            claimHomeUseCase,
            claimHomeLoginUseCase,
            homeTrackerSaveHomesInterface,
            coroutineScope,
        )
    }
}
