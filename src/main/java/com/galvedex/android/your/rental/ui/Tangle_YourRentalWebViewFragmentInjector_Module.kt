/*
 * The injector-map binding of Tangle_YourRentalWebViewFragmentInjector: the
 * scope's component hands YourRentalWebViewFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.your.rental.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_YourRentalWebViewFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(YourRentalWebViewFragment::class)
  public fun bindYourRentalWebViewFragment(injector: Tangle_YourRentalWebViewFragmentInjector): TangleInjector<*>
}
