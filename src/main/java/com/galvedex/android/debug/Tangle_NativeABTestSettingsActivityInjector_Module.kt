/*
 * The injector-map binding of Tangle_NativeABTestSettingsActivityInjector: the
 * scope's component hands NativeABTestSettingsActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_NativeABTestSettingsActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(NativeABTestSettingsActivity::class)
  public fun bindNativeABTestSettingsActivity(injector: Tangle_NativeABTestSettingsActivityInjector): TangleInjector<*>
}
