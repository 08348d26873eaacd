/*
 * Binds ZimFeatureFlagViewModel as a ViewModel into the Tangle view model scope map, keyed by its
 * class. The companion builds the instance from a ZimVRFeature rather than relying on an
 * injectable constructor.
 */
package com.galvedex.android.illuminate.featureflag.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(ZimFeatureFlagViewModel::class)
    fun multibind_ZimFeatureFlagViewModel(viewModel: ZimFeatureFlagViewModel): ViewModel

    companion object {
        @Provides
        fun provide_ZimFeatureFlagViewModel(zimVRFeature: Provider<ZimVRFeature>) : ZimFeatureFlagViewModel {
            return ZimFeatureFlagViewModel(zimVRFeature.get())
        }
    }
}
