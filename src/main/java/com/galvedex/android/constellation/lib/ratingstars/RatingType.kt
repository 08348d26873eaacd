package com.galvedex.android.constellation.lib.ratingstars

/**
 * How a [RatingStarsView] shows its rating: LABELED adds the view's label text after the stars.
 */
enum class RatingType {
    LABELED,
}
