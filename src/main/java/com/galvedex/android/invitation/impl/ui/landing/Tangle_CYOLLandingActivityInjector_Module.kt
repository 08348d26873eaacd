/*
 * The injector-map binding of Tangle_CYOLLandingActivityInjector: the
 * scope's component hands CYOLLandingActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.invitation.impl.ui.landing

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_CYOLLandingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(CYOLLandingActivity::class)
  public fun bindCYOLLandingActivity(injector: Tangle_CYOLLandingActivityInjector): TangleInjector<*>
}
