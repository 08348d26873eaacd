/*
 * Wires SplitOverrideViewModel into Tangle's view-model scope in two steps. The companion's
 * provider constructs it from six dependencies, and the binding puts that instance into a
 * ViewModel map keyed by its class. Every dependency arrives as a Provider and is resolved with
 * get() only inside the provider call, so each view-model creation fetches them at that moment.
 */
package com.galvedex.android.debug.experiments

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.FeatureFlagOverride
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagOverride
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Hands SplitOverrideViewModel to Tangle's view-model map, so SplitOverrideActivity's
 * TangleViewModelFactory can build it.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(SplitOverrideViewModel::class)
    fun multibind_SplitOverrideViewModel(viewModel: SplitOverrideViewModel): ViewModel

    companion object {
        /**
         * Each call builds a new SplitOverrideViewModel; arguments stay in constructor order.
         */
        @Provides
        fun provide_SplitOverrideViewModel(
            featureFlagOverride: Provider<FeatureFlagOverride>,
            featureFlagManager: Provider<FeatureFlagManager>,
            zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
            zuidFeatureFlagOverride: Provider<ZuidFeatureFlagOverride>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
        ): SplitOverrideViewModel =
            SplitOverrideViewModel(
                featureFlagOverride.get(),
                featureFlagManager.get(),
                zuidFeatureFlagManager.get(),
                zuidFeatureFlagOverride.get(),
                loginManagerInterface.get(),
                viewModelScopeDelegate.get(),
            )
    }
}
