/*
 * Adds both tour form ViewModel classes to a set of Class<out ViewModel> keys, which Anvil
 * contributes to components of TangleAppScope.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    // ViewModel classes used as injection keys
    @Provides
    @IntoSet
    fun provide_TourFormScreenViewModelKey(): Class<out ViewModel> {
        return TourFormScreenViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_TourFormActivityViewModelKey(): Class<out ViewModel> {
        return TourFormActivityViewModel::class.java
    }
}
