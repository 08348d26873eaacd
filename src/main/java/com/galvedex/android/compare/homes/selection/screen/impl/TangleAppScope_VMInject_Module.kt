/*
 * Adds CompareHomesSelectionViewModel's class to the app scope's set of view model classes.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

// This Module class is generated via code generation.
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    /**
     * This is a set binding, so the same class contributed twice still appears only once.
     */
    @Provides
    @IntoSet
    fun provide_CompareHomesSelectionViewModelKey(): Class<out ViewModel?> {
        return CompareHomesSelectionViewModel::class.java
    }
}
