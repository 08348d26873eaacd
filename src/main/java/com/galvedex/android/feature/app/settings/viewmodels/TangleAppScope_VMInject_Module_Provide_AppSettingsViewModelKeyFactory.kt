/*
 * Hands Dagger the Class object that keys the app settings view model; get forwards to the static
 * provide method, which asks TangleAppScope_VMInject_Module for it. The object keeps no state.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.emergetools.reaper.ReaperInternal

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_AppSettingsViewModelKeyFactory : Factory<Class<out
    ViewModel>> {
    public override fun `get`(): Class<out ViewModel> {
      return provide_AppSettingsViewModelKey()
    }

    init {
          ReaperInternal.logMethodEntry(6849857483849524320L)
    }

    @JvmStatic
    public fun provide_AppSettingsViewModelKey() :
        Class<out ViewModel> {
      // A null from the module throws a NullPointerException with this message rather than
      // reaching Dagger.
      return Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_AppSettingsViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
    }
}
