/*
 * Supplies Dagger with the Class key for the notification location services view model; get and
 * the @JvmStatic provide method yield the same value, taken from TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.emergetools.reaper.ReaperInternal

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_NotificationLocationServicesViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> {
      return provide_NotificationLocationServicesViewModelKey()
    }

    /**
     * Runs once, on first use of the object, and logs a fixed id through ReaperInternal.
     */
    init {
          ReaperInternal.logMethodEntry(-4868553046289011823L)
    }

    @JvmStatic
    public fun provide_NotificationLocationServicesViewModelKey() :
        Class<out ViewModel> {
      return Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_NotificationLocationServicesViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
    }
}
