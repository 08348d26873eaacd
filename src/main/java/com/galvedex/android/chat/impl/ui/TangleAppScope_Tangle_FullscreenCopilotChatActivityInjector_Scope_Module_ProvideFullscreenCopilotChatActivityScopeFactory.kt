/*
 * Exposes the module's activity-to-scope binding as a Dagger Factory. Callers get the AppScope
 * class either through get() or through the static method.
 */
package com.galvedex.android.chat.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
internal object
TangleAppScope_Tangle_FullscreenCopilotChatActivityInjector_Scope_Module_ProvideFullscreenCopilotChatActivityScopeFactory :
    Factory<Class<*>> {
  init {
    ReaperInternal.logMethodEntry(3295214615399821257L)
  }

  override public fun get(): Class<*> = provideFullscreenCopilotChatActivityScope()

  @JvmStatic
  public fun provideFullscreenCopilotChatActivityScope(): Class<*> {
    // Throws with the given message if the module method returns null. That method returns a class
    // literal, so this check always passes.
    return Preconditions.checkNotNull(TangleAppScope_Tangle_FullscreenCopilotChatActivityInjector_Scope_Module.provideFullscreenCopilotChatActivityScope(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
