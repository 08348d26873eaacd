/*
 * Immutable snapshot of carousel playback, holding the shown item's index, its play state and the
 * video mute flag, defaulting to the first item, resumed and muted.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState

@StabilityInferred(parameters = 1)
data class CarouselMediaState(
    val currentMediaItemIndex: Int = 0,
    val carouselPlayState: CarouselPlayState = CarouselPlayState.RESUMED,
    val isVideoMuted: Boolean = true,
)
