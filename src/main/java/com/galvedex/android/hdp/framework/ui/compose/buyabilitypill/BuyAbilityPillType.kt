package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The affordability tier of a property for the user: under the target payment (a filled pill),
 * under the maximum payment (an outlined pill) or not affordable (no decoration). Each tier has its
 * own text style and color.
 */
enum class BuyAbilityPillType {
    UNDER_TARGET,
    UNDER_MAX,
    NOT_AFFORDABLE;

    @Composable
    fun textStyle(): TextStyle = when (this) {
        UNDER_TARGET -> BodySmallBoldTextStyle()
        UNDER_MAX -> BodySmallBoldTextStyleAlt()
        NOT_AFFORDABLE -> BodySmallTextStyle()
    }

    @Composable
    fun textColor(): Color = when (this) {
        UNDER_TARGET -> Constellation.color.text.onHero.neutral
        UNDER_MAX -> Constellation.color.text.express.insight.hero
        NOT_AFFORDABLE -> Constellation.color.text.neutral
    }
}
