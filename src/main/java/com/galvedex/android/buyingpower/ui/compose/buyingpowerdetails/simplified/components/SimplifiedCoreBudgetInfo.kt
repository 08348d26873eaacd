/*
 * Draws a rounded info box with an icon on the left and, beside it, a column holding an optional
 * bold title above an optional body. The caller supplies the colors and the icon resource.
 * Spacing, corner radius, icon size and text styles come from the Constellation theme. A null
 * title or body is left out, so passing both as null leaves only the icon inside the box.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Budget info Composable.
 *
 * @param backgroundColor - background color of the info box
 * @param iconTint - icon tint color
 * @param iconRes - icon resource id
 * @param title - title text
 * @param body - body text
 */
@Composable
fun SimplifiedCoreBudgetInfo(
    backgroundColor: Color,
    iconTint: Color,
    iconRes: Int,
    title: String?,
    body: String?,
) {
    // Background comes before padding so that the colored rounded shape also covers the padded
    // area. Top alignment keeps the icon level with the first text line when the texts wrap.
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(Constellation.size.radius.obj.sharp))
            .padding(Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the texts beside it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Constellation.size.spacing.tight)
                .size(Constellation.size.dimension.icon.md),
            tint = iconTint
        )
        // text
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start,
        ) {
            // When title is null, no Text is emitted and spacedBy adds no gap for it, so the body
            // moves up to the top of the column.
            title?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.bodyBold,
                )
            }
            body?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
