/*
 * Exposes the companion provider as a Dagger Factory of SaveHomesBottomSheetViewModel. Each get
 * call goes through a null check and returns a new instance, because the provider constructs one
 * every time.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object TangleViewModelScope_VMInject_Module_Companion_Provide_SaveHomesBottomSheetViewModelFactory :
    Factory<SaveHomesBottomSheetViewModel> {
  override fun `get`(): SaveHomesBottomSheetViewModel = provide_SaveHomesBottomSheetViewModel()

  /**
   * create returns the singleton object itself, since the factory holds no dependencies.
   */
  @JvmStatic
  public fun create():
      TangleViewModelScope_VMInject_Module_Companion_Provide_SaveHomesBottomSheetViewModelFactory =
      this

  @JvmStatic
  public fun provide_SaveHomesBottomSheetViewModel(): SaveHomesBottomSheetViewModel =
      Preconditions.checkNotNull(
          TangleViewModelScope_VMInject_Module.provide_SaveHomesBottomSheetViewModel(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
