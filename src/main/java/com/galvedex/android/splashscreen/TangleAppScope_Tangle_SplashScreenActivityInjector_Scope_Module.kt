/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by SplashScreenActivity's class whose value is AppScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.splashscreen

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_SplashScreenActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(SplashScreenActivity::class)
  fun provideSplashScreenActivityScope(): Class<*> = AppScope::class.java
}
