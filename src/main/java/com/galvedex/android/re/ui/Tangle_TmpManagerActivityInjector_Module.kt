/*
 * The injector-map binding of Tangle_TmpManagerActivityInjector: the
 * scope's component hands TmpManagerActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_TmpManagerActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(TmpManagerActivity::class)
  public fun bindTmpManagerActivity(injector: Tangle_TmpManagerActivityInjector): TangleInjector<*>
}
