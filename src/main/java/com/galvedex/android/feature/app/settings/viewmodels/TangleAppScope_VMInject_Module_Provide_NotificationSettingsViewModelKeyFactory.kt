/*
 * Gives Dagger the Class key for the notification settings view model by forwarding get to a
 * static provide method that reads it from TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.emergetools.reaper.ReaperInternal

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_NotificationSettingsViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> {
      return provide_NotificationSettingsViewModelKey()
    }

    init {
          ReaperInternal.logMethodEntry(1358696178866296520L)
    }

    @JvmStatic
    public fun provide_NotificationSettingsViewModelKey() :
        Class<out ViewModel> {
      // A null from the module never escapes: checkNotNull throws with the message below.
      return Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_NotificationSettingsViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
    }
}
