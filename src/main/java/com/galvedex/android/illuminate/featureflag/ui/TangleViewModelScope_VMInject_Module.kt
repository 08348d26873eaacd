package com.galvedex.android.illuminate.featureflag.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
internal interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Calls zimVRFeature.get() on each call and builds a new view model every time.
         */
        fun provide_ZimFeatureFlagViewModel(zimVRFeature: Provider<ZimVRFeature>) : ZimFeatureFlagViewModel {
            return ZimFeatureFlagViewModel(zimVRFeature.get())
        }
    }
}
