/*
 * The injector-map binding of Tangle_ZillowAccountScreenActivityInjector: the
 * scope's component hands ZillowAccountScreenActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ZillowAccountScreenActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZillowAccountScreenActivity::class)
  public fun bindZillowAccountScreenActivity(injector: Tangle_ZillowAccountScreenActivityInjector): TangleInjector<*>
}
