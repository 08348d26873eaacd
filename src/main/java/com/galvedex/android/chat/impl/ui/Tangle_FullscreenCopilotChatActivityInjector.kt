/*
 * Adapts the Dagger MembersInjector for FullscreenCopilotChatActivity to Tangle's TangleInjector
 * interface. Calling inject on an activity fills its fields through the wrapped injector.
 */
package com.galvedex.android.chat.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_FullscreenCopilotChatActivityInjector @Inject constructor(
  private val injector: MembersInjector<FullscreenCopilotChatActivity>
) : TangleInjector<FullscreenCopilotChatActivity> {
  init {
    ReaperInternal.logMethodEntry(8531899221219326284L)
  }

  override public fun inject(target: FullscreenCopilotChatActivity) {
    // Delegates directly, so all field resolution happens inside the wrapped injector.
    injector.injectMembers(target)
  }
}
