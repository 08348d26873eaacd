/*
 * Binds EnableNotificationsOptInViewModel into TangleViewModelScope's ViewModel map under its
 * class key, and builds it from an analytics client and the store named "has_seen_srp_opt_in".
 */
package com.galvedex.android.pushoptin.bottomsheet

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.store.ValueStore
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(EnableNotificationsOptInViewModel::class)
    fun multibind_EnableNotificationsOptInViewModel(viewModel: EnableNotificationsOptInViewModel): ViewModel

    companion object {

        /**
         * Unscoped, so Dagger runs this for each request and returns a new view model; both
         * providers are read at that moment with get().
         */
        @Provides
        fun provide_EnableNotificationsOptInViewModel(
            analytics: Provider<ZillowAnalyticsInterface>,
            @Named("has_seen_srp_opt_in") hasSeenSRPPromptValueStore: Provider<ValueStore<Boolean>>
        ): EnableNotificationsOptInViewModel {
            return EnableNotificationsOptInViewModel(
                analytics.get(),
                hasSeenSRPPromptValueStore.get()
            )
        }
    }
}
