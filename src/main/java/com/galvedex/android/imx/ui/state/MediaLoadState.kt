package com.galvedex.android.imx.ui.state

import android.graphics.Bitmap

/** Loading state of a media bitmap. */
sealed interface MediaLoadState {
  /**
   * Default for a new MediaState, before any load starts.
   */
  data object Initial : MediaLoadState

  data object Loading : MediaLoadState

  data class Loaded(val bitmap: Bitmap) : MediaLoadState

  data object Error : MediaLoadState
}
