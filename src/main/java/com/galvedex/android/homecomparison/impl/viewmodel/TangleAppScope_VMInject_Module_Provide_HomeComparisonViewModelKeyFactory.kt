/*
 * Exposes the view model class key from TangleAppScope_VMInject_Module through Dagger's Factory
 * interface. Both get() and the static method delegate to the module, so every call returns the
 * same class reference.
 */
package com.galvedex.android.homecomparison.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(
    parameters = 1
)
public object
TangleAppScope_VMInject_Module_Provide_HomeComparisonViewModelKeyFactory: Factory<Class<out
        ViewModel>> {
  init {
    ReaperInternal.logMethodEntry(-6544829113944274526L)
  }

  override fun `get`(): Class<out ViewModel> = provide_HomeComparisonViewModelKey()

  // checkNotNull throws with the given message if the module's provider ever returns null.
  @JvmStatic
  public fun provide_HomeComparisonViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_HomeComparisonViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
