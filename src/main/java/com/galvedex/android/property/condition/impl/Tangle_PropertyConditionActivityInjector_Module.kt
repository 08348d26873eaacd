/*
 * The injector-map binding of Tangle_PropertyConditionActivityInjector: the
 * scope's component hands PropertyConditionActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.property.condition.impl

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(PropertyConditionActivityScope::class)
internal interface Tangle_PropertyConditionActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(PropertyConditionActivity::class)
  public fun bindPropertyConditionActivity(injector: Tangle_PropertyConditionActivityInjector): TangleInjector<*>
}
