/*
 * Dagger Factory that wraps the companion provider from TangleViewModelScope_VMInject_Module. That
 * provider has no scope annotation and calls the constructor on each use, so every get returns a
 * fresh MediaEntryTileViewModel.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress("NAME_SHADOWING", "DEPRECATION")
public object TangleViewModelScope_VMInject_Module_Companion_Provide_MediaEntryTileViewModelFactory : Factory<MediaEntryTileViewModel> {
  public override fun get(): MediaEntryTileViewModel = provide_MediaEntryTileViewModel()

  @JvmStatic
  public fun create():
      TangleViewModelScope_VMInject_Module_Companion_Provide_MediaEntryTileViewModelFactory = this

  @JvmStatic
  public fun provide_MediaEntryTileViewModel(): MediaEntryTileViewModel =
      Preconditions.checkNotNull(
          TangleViewModelScope_VMInject_Module.provide_MediaEntryTileViewModel(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
