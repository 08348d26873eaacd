/*
 * The injector-map binding of Tangle_NativeBethCopilotActivityInjector: the
 * scope's component hands NativeBethCopilotActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.conversationalai.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_NativeBethCopilotActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(NativeBethCopilotActivity::class)
  public fun bindNativeBethCopilotActivity(injector: Tangle_NativeBethCopilotActivityInjector): TangleInjector<*>
}
