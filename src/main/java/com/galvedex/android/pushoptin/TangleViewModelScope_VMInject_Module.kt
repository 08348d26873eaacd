/*
 * Lets Tangle build PushOptInViewModel inside TangleViewModelScope, which Anvil contributes this
 * module to. The single @Provides method takes a Provider for each dependency, calls get() on each
 * one in constructor order, and passes the results straight to the PushOptInViewModel constructor.
 */
package com.galvedex.android.pushoptin

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.pushoptin.clickstream.PushOptInAnalytics
import com.galvedex.android.pushoptin.experimentation.PushOptInFeatureFlagProvider
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.store.ValueStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(PushOptInViewModel::class)
    fun multibind_PushOptInViewModel(viewModel: PushOptInViewModel): ViewModel

    public companion object {
        /**
         * A new PushOptInViewModel is built on each call. The two ValueStore<String> providers
         * share a type, so the treatment store must come before the click-source store to match
         * the constructor.
         */
        @Provides
        public fun provide_PushOptInViewModel(
            @Named("push_opt_in_treatment_version") treatmentValueStore: Provider<ValueStore<String>>,
            @Named("push_opt_in_click_source") clickSourceValueStore: Provider<ValueStore<String>>,
            pushOptInFeatureFlagProvider: Provider<PushOptInFeatureFlagProvider>,
            pushOptInAnalytics: Provider<PushOptInAnalytics>,
            pushOptInTelemetry: Provider<PushOptInTelemetry>
        ): PushOptInViewModel = PushOptInViewModel( treatmentValueStore.get(),
            clickSourceValueStore.get(),
            pushOptInFeatureFlagProvider.get(),
            pushOptInAnalytics.get(),
            pushOptInTelemetry.get())
    }
}
