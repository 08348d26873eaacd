package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Builds a new view model on every call; it takes no dependencies.
     */
    public fun provide_MediaEntryTileViewModel(): MediaEntryTileViewModel = MediaEntryTileViewModel()
  }
}
