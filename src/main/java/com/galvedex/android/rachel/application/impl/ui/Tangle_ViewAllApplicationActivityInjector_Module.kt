/*
 * The injector-map binding of Tangle_ViewAllApplicationActivityInjector: the
 * scope's component hands ViewAllApplicationActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.rachel.application.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ViewAllApplicationActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ViewAllApplicationActivity::class)
  public fun bindViewAllApplicationActivity(injector: Tangle_ViewAllApplicationActivityInjector): TangleInjector<*>
}
