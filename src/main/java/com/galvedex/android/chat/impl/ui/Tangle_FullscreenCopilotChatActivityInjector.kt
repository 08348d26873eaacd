package com.galvedex.android.chat.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

/**
 * Holds only the wrapped MembersInjector and adds no ordering, checks or state of its own.
 */
@StabilityInferred(parameters = 0)
public class Tangle_FullscreenCopilotChatActivityInjector @Inject constructor() :
    TangleInjector<FullscreenCopilotChatActivity> {
  private val injector: MembersInjector<FullscreenCopilotChatActivity>

  public constructor(injector: MembersInjector<FullscreenCopilotChatActivity>) {
    ReaperInternal.logMethodEntry(8531899221219326284L)
    this.injector = injector
  }

  override public fun inject(target: FullscreenCopilotChatActivity) {
    injector.injectMembers(target)
  }
}
