/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by PropertyConditionActivity's class whose value is PropertyConditionActivityScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.property.condition.impl

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_PropertyConditionActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(PropertyConditionActivity::class)
  fun providePropertyConditionActivityScope(): Class<*> = PropertyConditionActivityScope::class.java
}
