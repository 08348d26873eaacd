package com.galvedex.android.homecomparison.ui.impl.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    /**
     * Registers HomeComparisonViewModel's class as a key in the app-scoped graph.
     */
    fun provide_HomeComparisonViewModelKey(): Class<out ViewModel> =
        HomeComparisonViewModel::class.java

}
