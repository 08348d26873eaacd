/*
 * The injector-map binding of Tangle_NativeImxViewerActivityInjector: the
 * scope's component hands NativeImxViewerActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.imx.launcher

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_NativeImxViewerActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(NativeImxViewerActivity::class)
  public fun bindNativeImxViewerActivity(injector: Tangle_NativeImxViewerActivityInjector): TangleInjector<*>
}
