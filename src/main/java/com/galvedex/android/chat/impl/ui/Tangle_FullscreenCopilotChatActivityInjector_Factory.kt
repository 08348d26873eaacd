/*
 * Builds Tangle_FullscreenCopilotChatActivityInjector instances for Dagger. The factory holds a
 * Provider of the members injector. Each get() call resolves that provider and hands the result to
 * newInstance, which wraps it in a new injector object. create builds the factory from a provider,
 * while newInstance can be called directly with an injector that is already resolved.
 */
package com.galvedex.android.chat.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_FullscreenCopilotChatActivityInjector_Factory :
    Factory<Tangle_FullscreenCopilotChatActivityInjector> {
  private val injector: Provider<MembersInjector<FullscreenCopilotChatActivity>>

  public constructor(injector: Provider<MembersInjector<FullscreenCopilotChatActivity>>) {
    ReaperInternal.logMethodEntry(-5859827811296511296L)
    this.injector = injector
  }

  /**
   * The provider is resolved on every call, so each get() returns a new wrapper object.
   */
  override public fun get(): Tangle_FullscreenCopilotChatActivityInjector =
      newInstance(injector.get())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-5859827811296511296L)
      ReaperInternal.logMethodEntry(7828462461762196206L)
    }

    @JvmStatic
    public fun create(injector: Provider<MembersInjector<FullscreenCopilotChatActivity>>):
        Tangle_FullscreenCopilotChatActivityInjector_Factory {
      return Tangle_FullscreenCopilotChatActivityInjector_Factory(injector)
    }

    @JvmStatic
    public fun newInstance(injector: MembersInjector<FullscreenCopilotChatActivity>):
        Tangle_FullscreenCopilotChatActivityInjector {
      return Tangle_FullscreenCopilotChatActivityInjector(injector)
    }
  }
}
