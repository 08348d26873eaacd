/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by YourHomesListFragmentV2's class whose value is BottomNavGraphScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_YourHomesListFragmentV2Injector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(YourHomesListFragmentV2::class)
  fun provideYourHomesListFragmentV2Scope(): Class<*> = BottomNavGraphScope::class.java
}
