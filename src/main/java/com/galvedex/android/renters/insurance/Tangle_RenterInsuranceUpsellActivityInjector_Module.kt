/*
 * The injector-map binding of Tangle_RenterInsuranceUpsellActivityInjector: the
 * scope's component hands RenterInsuranceUpsellActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.renters.insurance

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_RenterInsuranceUpsellActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(RenterInsuranceUpsellActivity::class)
  public fun bindRenterInsuranceUpsellActivity(injector: Tangle_RenterInsuranceUpsellActivityInjector): TangleInjector<*>
}
