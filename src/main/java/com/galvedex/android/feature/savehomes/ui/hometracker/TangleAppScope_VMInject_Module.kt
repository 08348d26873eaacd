/*
 * Adds HomeTrackerPageViewModel and SavedHomesTrackerViewModel as ViewModel classes into a set
 * bound in TangleAppScope. Each provider contributes exactly one class entry to that set.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_HomeTrackerPageViewModelKey(): Class<out ViewModel> =
      HomeTrackerPageViewModel::class.java

  @Provides
  @IntoSet
  public fun provide_SavedHomesTrackerViewModelKey(): Class<out ViewModel> =
      SavedHomesTrackerViewModel::class.java
}
