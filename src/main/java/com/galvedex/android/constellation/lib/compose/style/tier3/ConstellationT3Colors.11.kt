package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ConstellationT3Colors {

    /**
     * Every field defaults to Color.Unspecified, so a value left out reads as not set rather than
     * as a real color such as black.
     */
    @Immutable
    data class ProgressMeterColors(
        val tick: Color = Color.Unspecified,
        val node: Color = Color.Unspecified,
        val nodeIconCurrent: Color = Color.Unspecified,
        val nodeIconIncomplete: Color = Color.Unspecified,
        val nodeIconComplete: Color = Color.Unspecified,
        val trackActive: Color = Color.Unspecified,
        val trackInactive: Color = Color.Unspecified,
        val labelActive: Color = Color.Unspecified,
        val labelNotStarted: Color = Color.Unspecified
    )

    @Immutable
    data class PropertyCardColors(
        val textInfo: Color = Color.Unspecified,
        val textFinePrint: Color = Color.Unspecified,
        val textDataDivider: Color = Color.Unspecified,
        val bgImagePlaceholder: Color = Color.Unspecified,
        val iconImagePlaceholder: Color = Color.Unspecified,
        val badge: BadgeColors = BadgeColors()
    ) {
        /**
         * The four badge styles share one shape, and the defaults nest, so PropertyCardColors()
         * yields fully Unspecified badges.
         */
        @Immutable
        data class BadgeColors(
            val standard: BadgeElementColors = BadgeElementColors(),
            val notify: BadgeElementColors = BadgeElementColors(),
            val brand: BadgeElementColors = BadgeElementColors(),
            val buyability: BadgeElementColors = BadgeElementColors()
        ) {
            @Immutable
            data class BadgeElementColors(
                val bg: Color = Color.Unspecified,
                val label: Color = Color.Unspecified,
                private val icon: Color = Color.Unspecified
            )
        }
    }

    @Immutable
    data class RadioButtonColors(
        val selected: Color = Color.Unspecified,
        val unselected: Color = Color.Unspecified,
        val disabled: Color = Color.Unspecified
    )

    @Immutable
    data class RatingStarsColors(
        val icon: Color = Color.Unspecified,
        val iconZeroRating: Color = Color.Unspecified,
        val label: Color = Color.Unspecified,
        val labelZeroRating: Color = Color.Unspecified
    )
}
