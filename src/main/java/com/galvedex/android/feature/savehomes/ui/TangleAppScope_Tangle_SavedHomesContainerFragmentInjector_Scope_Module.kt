/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by SavedHomesContainerFragment's class whose value is TabFragmentScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.feature.savehomes.ui

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_SavedHomesContainerFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(SavedHomesContainerFragment::class)
  fun provideSavedHomesContainerFragmentScope(): Class<*> = TabFragmentScope::class.java
}
