/*
 * Registers SavedHomesViewModel's class among the Tangle view model keys.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Anvil contributes this module to TangleAppScope, so its bindings join that scope's component
 * without being listed there.
 */
@Module
@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {
    /**
     * Adds only the class object to a set of ViewModel classes; no view model is built here.
     */
    @Provides
    @IntoSet
    fun provide_SavedHomesViewModelKey(): Class<out ViewModel> = SavedHomesViewModel::class.java
}
