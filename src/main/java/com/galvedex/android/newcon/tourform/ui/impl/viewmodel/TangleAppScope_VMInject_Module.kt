package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import tangle.inject.internal.TangleAppScope

/**
 * Anvil merges this object into the component built for TangleAppScope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    // ViewModel classes used as injection keys
    fun provide_TourFormScreenViewModelKey(): Class<out ViewModel> {
        return TourFormScreenViewModel::class.java
    }

    fun provide_TourFormActivityViewModelKey(): Class<out ViewModel> {
        return TourFormActivityViewModel::class.java
    }
}
