/*
 * Builds a full-width card that confirms an instant tour from a nullable state, and draws nothing
 * when that state is null. Inside the card, a success-tinted icon sits beside one text block
 * holding a bold title, a line break and a plain description. The card and its contents take their
 * corner radius, border, background, spacing, icon size and text styles from Constellation design
 * tokens.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.RentalInstantTourConfirmationState

/**
 * A null state leaves the composition empty, so callers may pass it without checking. The given
 * modifier styles only the outer card, while the inner row uses its own padding and spacing.
 */
@Composable
fun RentalInstantTourConfirmationBox(
    state: RentalInstantTourConfirmationState?,
    modifier: Modifier = Modifier
) {
    if (state != null) {
        val cornerRadius = Constellation.size.radius.obj.default
        val boxShape = RoundedCornerShape(cornerRadius)

        // The border uses the default width with the muted border color, and it follows the same
        // rounded shape as the card.
        val border = BorderStroke(
            Constellation.size.border.default,
            Constellation.color.border.muted
        )

        NeutralCard(
            modifier = modifier
                .fillMaxWidth(),
            shape = boxShape,
            containerColor = Constellation.color.bg.softest,
            border = border,
        ) {
            // Top alignment keeps the icon level with the title line when the description wraps
            // onto more lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.spacedBy(
                    Constellation.size.spacing.default
                ),
                verticalAlignment = Alignment.Top
            ) {
                // With a null content description the icon is treated as decorative, so screen
                // readers announce only the title and description.
                Icon(
                    painter = painterResource(id = state.tourIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.md),
                    tint = Constellation.color.icon.feedback.success.heroAlt
                )

                Text(
                    text = buildAnnotatedString {
                        // The bold span covers only the title, and the description after the
                        // newline keeps the body style of the Text.
                        withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
                            append(state.title)
                        }
                        append('\n')
                        append(state.description)
                    },
                    style = Constellation.textStyle.body
                )
            }
        }
    }
}
