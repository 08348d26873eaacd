package com.galvedex.android.premiumlistings.herogallery.ui.state

/**
 * Whether the gallery carousel advances by itself: RESUMED plays, PAUSED is stopped by the user,
 * NO_ANIMATIONS is stopped because the system has animations off, ERROR is stopped by a media
 * failure.
 */
enum class CarouselPlayState {
    RESUMED,
    PAUSED,
    NO_ANIMATIONS,
    ERROR,
}
