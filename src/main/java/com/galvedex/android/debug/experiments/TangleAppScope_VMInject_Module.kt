package com.galvedex.android.debug.experiments

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key for SplitOverrideViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_SplitOverrideViewModelKey(): Class<out ViewModel> = SplitOverrideViewModel::class.java
}
