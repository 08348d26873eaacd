/*
 * Contributes a Dagger module to TangleAppScope. It puts an entry into a class-keyed multibound
 * map that pairs FullscreenCopilotChatActivity with the AppScope class, recording that scope for
 * the activity.
 */
package com.galvedex.android.chat.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
public object TangleAppScope_Tangle_FullscreenCopilotChatActivityInjector_Scope_Module {
  init {
    ReaperInternal.logMethodEntry(-162811577889317592L)
  }

  @ClassKey(FullscreenCopilotChatActivity::class)
  @IntoMap
  @Provides
  public fun provideFullscreenCopilotChatActivityScope(): Class<*> {
    // Returns the AppScope class object itself, not an instance of it.
    return AppScope::class.java
  }
}
