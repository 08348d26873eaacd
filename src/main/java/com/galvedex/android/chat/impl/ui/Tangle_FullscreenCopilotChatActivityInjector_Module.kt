/*
 * The injector-map binding of Tangle_FullscreenCopilotChatActivityInjector: the
 * scope's component hands FullscreenCopilotChatActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.chat.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_FullscreenCopilotChatActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(FullscreenCopilotChatActivity::class)
  public fun bindFullscreenCopilotChatActivity(injector: Tangle_FullscreenCopilotChatActivityInjector): TangleInjector<*>
}
