/*
 * Builds a satellite view's image state from a URL that may be null.
 */
package com.galvedex.android.hdp.mediastream.ui

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

interface DefaultSatelliteViewStateBuilder {
    fun create(satelliteViewUrl: String?): MediaImageState
}
