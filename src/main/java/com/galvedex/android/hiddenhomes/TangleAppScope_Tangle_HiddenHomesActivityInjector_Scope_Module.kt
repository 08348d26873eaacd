/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by HiddenHomesActivity's class whose value is ActivityScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.hiddenhomes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.ActivityScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_HiddenHomesActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(HiddenHomesActivity::class)
  fun provideHiddenHomesActivityScope(): Class<*> = ActivityScope::class.java
}
