/*
 * Makes InboxMessagingSubTabViewModel available in the view model scope. The companion's provides
 * method builds it from five providers, and the binds method enters it into the ViewModel map
 * under its own class. Each dependency is fetched from its provider only when a view model is
 * built.
 */
package com.galvedex.android.inbox.messaging

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.inbox.InboxFollowOnFeature
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    /**
     * Keyed by InboxMessagingSubTabViewModel's class, so a lookup by that class reaches this
     * entry. The argument comes from the provides method below.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxMessagingSubTabViewModel::class)
    fun multibind_InboxMessagingSubTabViewModel(viewModel: InboxMessagingSubTabViewModel): ViewModel

    public companion object {
        /**
         * Takes Providers rather than instances and calls get only here, so dependencies are
         * resolved at construction. The arguments are passed by position, in the view model
         * constructor's order.
         */
        @Provides
        public fun provide_InboxMessagingSubTabViewModel(
            eventProcessor: Provider<InboxMessagingSubTabEventProcessor>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            analyticsTracker: Provider<InboxTabAnalyticsTracker>,
            inboxFollowOnFeature: Provider<InboxFollowOnFeature>,
        ): InboxMessagingSubTabViewModel = InboxMessagingSubTabViewModel(
            eventProcessor.get(),
            externalRouteProvider.get(),
            telemetryContract.get(),
            analyticsTracker.get(),
            inboxFollowOnFeature.get(),
        )
    }
}
