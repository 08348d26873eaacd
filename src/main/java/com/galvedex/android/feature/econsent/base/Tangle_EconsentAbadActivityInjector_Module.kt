/*
 * The injector-map binding of Tangle_EconsentAbadActivityInjector: the
 * scope's component hands EconsentAbadActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.econsent.base

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_EconsentAbadActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(EconsentAbadActivity::class)
  public fun bindEconsentAbadActivity(injector: Tangle_EconsentAbadActivityInjector): TangleInjector<*>
}
