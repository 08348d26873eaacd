package com.galvedex.android.illuminate.featureflag.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    /**
     * Returns the class that looks up ZimFeatureFlagViewModel, and never returns null.
     */
    fun provide_ZimFeatureFlagViewModelKey(): Class<out ViewModel> = ZimFeatureFlagViewModel::class.java
}
