/*
 * The injector-map binding of Tangle_ContactedRentalsComposeActivityInjector: the
 * scope's component hands ContactedRentalsComposeActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.renterhub.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ContactedRentalsComposeActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ContactedRentalsComposeActivity::class)
  public fun bindContactedRentalsComposeActivity(injector: Tangle_ContactedRentalsComposeActivityInjector): TangleInjector<*>
}
