/*
 * Builds a virtual tour's image state from a photo URL and a nullable virtualTourIsLms flag.
 */
package com.galvedex.android.hdp.mediastream.ui

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

interface DefaultVirtualTourStateBuilder {
    fun create(
        photoUrl: String,
        virtualTourIsLms: Boolean?,
    ): MediaImageState
}
