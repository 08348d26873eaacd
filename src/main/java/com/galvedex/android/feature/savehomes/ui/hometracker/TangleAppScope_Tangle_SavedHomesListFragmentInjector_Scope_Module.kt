/*
 * Contributes to TangleAppScope a map entry keyed by the SavedHomesListFragmentInjector.Scope
 * class. Its value is the AppScope class, which ties that injector's scope to AppScope.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey

import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_Tangle_SavedHomesListFragmentInjector_Scope_Module {
  @Provides
  @ClassKey(SavedHomesListFragmentInjector.Scope::class)
  @IntoMap
  public fun provideSavedHomesListFragmentScope(): Class<*> =
      com.galvedex.android.anvil.AppScope::class.java
}
