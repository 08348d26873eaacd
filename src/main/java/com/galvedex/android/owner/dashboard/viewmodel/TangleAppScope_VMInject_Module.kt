/*
 * Contributes OwnerDashboardViewModel's class to the app-wide Tangle scope so the view model can
 * be found by its key.
 */
package com.galvedex.android.owner.dashboard.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Suppress("unused", "UNUSED_PARAMETER")
@Module
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_OwnerDashboardViewModelKey(): Class<out ViewModel> = OwnerDashboardViewModel::class.java
}
