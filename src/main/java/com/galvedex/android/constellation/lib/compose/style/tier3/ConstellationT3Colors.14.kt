package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ConstellationT3Colors(
    val topAppBarColors: TopAppBarColors = TopAppBarColors(),
    val navigationBarColors: NavigationBarColors = NavigationBarColors(),
    val upsellBannerColors: UpsellBannerColors = UpsellBannerColors(),
    val upsellCardColors: UpsellCardColors = UpsellCardColors(),
) {

    /**
     * The internal constructor means only this module can create instances.
     */
    data class TopAppBarColors internal constructor(
        val bg: Color = Color.Unspecified,
        val bgScrolled: Color = Color.Unspecified,
        val title: Color = Color.Unspecified,
    )

    @Immutable
    data class UpsellBannerColors internal constructor(
        private val neutral: UpsellBannerElements = UpsellBannerElements(),
        private val soft: UpsellBannerElements = UpsellBannerElements(),
        private val hero: UpsellBannerElements = UpsellBannerElements(),
        private val impact: UpsellBannerElements = UpsellBannerElements(),
    ) {
        @Immutable
        data class UpsellBannerElements internal constructor(
            private val bg: Color = Color.Unspecified,
            private val icon: Color = Color.Unspecified,
            private val text: Color = Color.Unspecified,
            private val textLink: Color = Color.Unspecified,
            private val textLegal: Color = Color.Unspecified,
        )
    }

    /**
     * Unlike the other groups, this constructor is public, so code outside the module can build
     * card colors.
     */
    @Immutable
    data class UpsellCardColors(
        val neutralBgElevated: Color = Color.Unspecified,
        val neutralBorderElevated: Color = Color.Unspecified,

        val neutral: UpsellCardElements = UpsellCardElements(),
        val soft: UpsellCardElements = UpsellCardElements(),
        val hero: UpsellCardElements = UpsellCardElements(),
        val impact: UpsellCardElements = UpsellCardElements(),
    ) {
        @Immutable
        data class UpsellCardElements(
            val bg: Color = Color.Unspecified,
            val icon: Color = Color.Unspecified,
            val text: Color = Color.Unspecified,
            val textLink: Color = Color.Unspecified,
            val textLegal: Color = Color.Unspecified,
            val border: Color = Color.Unspecified,
        )
    }

    @Immutable
    data class PopoverColors internal constructor(
        val bg: Color = Color.Unspecified,
        private val bgBtnTextOverlay: Color = Color.Unspecified,
        private val textHeader: Color = Color.Unspecified,
        private val textBody: Color = Color.Unspecified,
        private val iconOverlay: Color = Color.Unspecified,
    )
}
