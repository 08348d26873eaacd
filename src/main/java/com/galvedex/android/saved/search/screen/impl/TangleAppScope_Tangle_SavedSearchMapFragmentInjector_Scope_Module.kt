/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by SavedSearchMapFragment's class whose value is AppScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.saved.search.screen.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_SavedSearchMapFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(SavedSearchMapFragment::class)
  fun provideSavedSearchMapFragmentScope(): Class<*> = AppScope::class.java
}
