package com.galvedex.android.premiumlistings.herogallery.ui.state

/**
 * The direction of a swipe in the gallery carousel.
 */
enum class CarouselSwipeDirection {
    NEXT,
    PREVIOUS,
}
