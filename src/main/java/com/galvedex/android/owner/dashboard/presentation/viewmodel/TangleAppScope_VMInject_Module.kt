/*
 * Adds the OwnerDashboardViewModel class object to a Dagger set of ViewModel classes, and Anvil
 * merges this module into the component for TangleAppScope.
 */
package com.galvedex.android.owner.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Provides the [OwnerDashboardViewModel] class key, contributed to [TangleAppScope].
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  fun provide_OwnerDashboardViewModelKey(): Class<out ViewModel> = OwnerDashboardViewModel::class.java
}
