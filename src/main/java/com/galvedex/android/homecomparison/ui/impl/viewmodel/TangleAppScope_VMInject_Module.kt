/*
 * Adds the HomeComparisonViewModel class to a set of ViewModel classes in TangleAppScope, so the
 * app-level graph can recognise it as an injectable view model.
 */
package com.galvedex.android.homecomparison.ui.impl.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_HomeComparisonViewModelKey(): Class<out ViewModel> =
        HomeComparisonViewModel::class.java

}
