/*
 * Wraps the app-scope module's view model key provider as a Dagger Factory. get delegates to the
 * static provider, which calls the module and fails with the given message if it gets null.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object TangleAppScope_VMInject_Module_Provide_SaveHomesBottomSheetViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_SaveHomesBottomSheetViewModelKey()

  /**
   * JvmStatic lets Java callers invoke this without the object instance.
   */
  @JvmStatic
  public fun provide_SaveHomesBottomSheetViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_SaveHomesBottomSheetViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
