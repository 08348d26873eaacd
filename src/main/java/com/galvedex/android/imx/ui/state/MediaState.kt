package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.MediaId

/**
 * State for a media bitmap and its associated url and attribution
 *
 * @param id id of the media
 * @param mediaAttributionIconRes optional resource id for an attribution icon
 */
data class MediaState<M : MediaId>(
  val id: M,
  val url: String,
  val loadState: MediaLoadState = MediaLoadState.Initial,
  val contentDescription: String? = null,
  val mediaAttributionIconRes: Int? = null,
)
