/*
 * Builds the home details screen's view model from injected repositories, managers, use cases and
 * screen providers, with only the activity supplied at runtime through the assisted factory. The
 * activity acts as the saved-state owner, and its intent extras become the default arguments, so
 * the SavedStateHandle given to create starts out holding the launching intent's extras. create
 * ignores the key and requested class, always builds an HdpComposeViewModel and casts it to T.
 * Callers must therefore request HdpComposeViewModel or one of its supertypes.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.error.reporting.HdpErrorReporterUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.hdpentry.HdpVariantConverter
import com.galvedex.android.hdpentry.usecase.HdpSupportedVariantsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import com.galvedex.android.screen.content.state.builder.HdpScreenContentStateBuilder
import com.galvedex.android.zim.share.sheet.util.ZSSRedirectToConversationAction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The intent extras are read once, when this factory is constructed, so later changes to the
 * activity's intent do not reach view models it creates.
 */
@StabilityInferred(parameters = 0)
class HdpComposeViewModelFactory @AssistedInject constructor(
    @Assisted private val activity: HdpComposeActivity,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlowsImpl,
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpScreenProviders: Map<Class<out HdpLayoutType>, @JvmSuppressWildcards HdpScreenProvider>,
    private val hdpScreenContentStateBuilder: HdpScreenContentStateBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpErrorReporterUseCase: HdpErrorReporterUseCase,
    private val hdpSupportedVariantsUseCase: HdpSupportedVariantsUseCase,
    private val detailFetchers: Set<@JvmSuppressWildcards HdpDetailsFetcher>,
    private val viewTrackers: Set<@JvmSuppressWildcards RentalDetailPageViewTracker>,
    private val zssRedirectToConversationAction: ZSSRedirectToConversationAction,
    private val loginStateRepository: LoginStateRepository
) : AbstractSavedStateViewModelFactory(activity, activity.intent.extras) {

    /**
     * The handle comes from the superclass, restored from saved state or seeded with the extras.
     * Every dependency is passed through unchanged, but hdpScreenProviders comes before
     * hdpVariantConverter here, the reverse of the constructor, to follow the view model's own
     * parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle) =
        HdpComposeViewModel(
            handle,
            hdpRepository,
            mappableItemRepository,
            favoriteStateManager,
            hideHomeManager,
            hdpEventSharedDataFlows,
            hdpScreenProviders,
            hdpVariantConverter,
            hdpScreenContentStateBuilder,
            hdpAnalyticsUseCase,
            hdpTelemetryUseCase,
            hdpErrorReporterUseCase,
            hdpSupportedVariantsUseCase,
            detailFetchers,
            viewTrackers,
            zssRedirectToConversationAction,
            loginStateRepository
        ) as T

    /**
     * Dagger generates the implementation. Callers inject Factory and pass the activity
     * themselves, because the activity is not available from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(activity: HdpComposeActivity): HdpComposeViewModelFactory
    }
}
