package com.galvedex.android.touring.models.form

/**
 * Where a tour or contact form is rendered: in a lightbox (full screen) or inline on a details page.
 */
public enum class TourFormPlacement {
    LIGHTBOX,
    INLINE_FSHDP,
    INLINE_HUB_AND_SPOKE,
    ;

    public fun isInline(): Boolean = this == INLINE_FSHDP || this == INLINE_HUB_AND_SPOKE
}
