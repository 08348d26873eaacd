/*
 * The injector-map binding of Tangle_ApplyNowActivityInjector: the
 * scope's component hands ApplyNowActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.renterhub

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ApplyNowActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ApplyNowActivity::class)
  public fun bindApplyNowActivity(injector: Tangle_ApplyNowActivityInjector): TangleInjector<*>
}
