/*
 * The injector-map binding of Tangle_ClaimHomePlanActivityInjector: the
 * scope's component hands ClaimHomePlanActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.claim.home.view.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ClaimHomePlanActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ClaimHomePlanActivity::class)
  public fun bindClaimHomePlanActivity(injector: Tangle_ClaimHomePlanActivityInjector): TangleInjector<*>
}
