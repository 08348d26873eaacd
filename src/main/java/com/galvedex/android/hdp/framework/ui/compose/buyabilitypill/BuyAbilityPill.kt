/*
 * Renders the state's optional label as text whose decoration depends on the display type and pill
 * type. In PILL mode, the caller's modifier is extended with a rounded fill, a rounded outline or
 * nothing, and then horizontal padding. In TEXT mode, the caller's modifier is used unchanged.
 */
package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun BuyAbilityPill(modifier: Modifier = Modifier, state: BuyAbilityPillState) {
    val totalModifier = when (state.displayType) {
        BuyAbilityPillDisplayType.PILL -> {
            // The caller's modifier comes first, then the decoration, then the padding, so the
            // padding sits inside the fill or outline.
            modifier.then(
                when (state.type) {
                    // Clipping before the background keeps the fill within the rounded corners.
                    BuyAbilityPillType.UNDER_TARGET ->
                        Modifier.clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                            .background(color = Constellation.color.bg.express.insight.hero)
                    BuyAbilityPillType.UNDER_MAX ->
                        Modifier.border(
                            border = BorderStroke(
                                Constellation.size.border.default,
                                Constellation.color.bg.express.insight.hero
                            ),
                            shape = RoundedCornerShape(Constellation.size.radius.obj.default)
                        )
                    // This type adds no decoration but still gets the padding.
                    BuyAbilityPillType.NOT_AFFORDABLE -> Modifier
                }
            ).then(Modifier.padding(horizontal = Constellation.size.spacing.tighter))
        }

        BuyAbilityPillDisplayType.TEXT -> modifier
    }

    // A null label draws nothing at all.
    state.label?.let {
        // Style and colour come from the pill type in both display modes.
        Text(
            text = it,
            modifier = totalModifier,
            style = state.type.textStyle(),
            color = state.type.textColor()
        )
    }
}
