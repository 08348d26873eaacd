/*
 * The injector-map binding of Tangle_HiddenHomesActivityInjector: the
 * scope's component hands HiddenHomesActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.hiddenhomes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.ActivityScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(ActivityScope::class)
public interface Tangle_HiddenHomesActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HiddenHomesActivity::class)
  public fun bindHiddenHomesActivity(injector: Tangle_HiddenHomesActivityInjector): TangleInjector<*>
}
