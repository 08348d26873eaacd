/*
 * The injector-map binding of Tangle_ContactedRentalsContainerFragmentInjector: the
 * scope's component hands ContactedRentalsContainerFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.renterhub.impl.ui.fragment

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ContactedRentalsContainerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ContactedRentalsContainerFragment::class)
  public fun bindContactedRentalsContainerFragment(injector: Tangle_ContactedRentalsContainerFragmentInjector): TangleInjector<*>
}
