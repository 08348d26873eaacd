/*
 * The injector-map binding of Tangle_SplashScreenActivityInjector: the
 * scope's component hands SplashScreenActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.splashscreen

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SplashScreenActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity::class)
  public fun bindSplashScreenActivity(injector: Tangle_SplashScreenActivityInjector): TangleInjector<*>
}
