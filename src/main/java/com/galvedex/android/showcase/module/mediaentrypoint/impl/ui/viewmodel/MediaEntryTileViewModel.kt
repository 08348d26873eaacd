/*
 * Keeps the video tile's view state in a MutableStateFlow and exposes it read-only. Observers
 * collect the state, and only updateVideoTileViewState can swap in a whole new state object.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel

import androidx.compose.animation.core.MutableTransitionState
import androidx.lifecycle.ViewModel
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryVideoTileViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class MediaEntryTileViewModel : ViewModel() {
  private val _videoTileViewState: MutableStateFlow<MediaEntryVideoTileViewState> =
      MutableStateFlow(MediaEntryVideoTileViewState(MutableTransitionState(true), false, false))

  public val videoTileViewState: StateFlow<MediaEntryVideoTileViewState> = _videoTileViewState

  public fun updateVideoTileViewState(newViewState: MediaEntryVideoTileViewState) {
    // StateFlow compares values for equality, so assigning a state equal to the current one emits
    // nothing.
    _videoTileViewState.value = newViewState
  }
}
