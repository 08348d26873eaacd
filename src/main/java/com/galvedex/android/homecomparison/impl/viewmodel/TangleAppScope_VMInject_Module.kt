/*
 * Adds HomeComparisonViewModel's class to a Dagger multibound set in TangleAppScope, which marks
 * it as a view model that consumers of that set can find. The object keeps no state.
 */
package com.galvedex.android.homecomparison.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(
    scope = TangleAppScope::class
)
@StabilityInferred(
    parameters = 1
)
@Module
public object TangleAppScope_VMInject_Module {
    init {
        ReaperInternal.logMethodEntry(-1641700892383251426L)
    }

    @Provides
    @IntoSet
    public fun provide_HomeComparisonViewModelKey(): Class<out ViewModel> =
            HomeComparisonViewModel::class.java
}
