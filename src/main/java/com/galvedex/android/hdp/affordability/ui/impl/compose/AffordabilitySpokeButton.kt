/*
 * Draws a full-width outlined button with the caller's text as its label. Its height comes from a
 * dimension resource, and its corner radius, background and text styling come from Constellation
 * tokens.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R

@Composable
fun AffordabilitySpokeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content padding is zero, so the label can use the whole button area.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.affordability_pre_qualification_button_height)),
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        colors = ButtonDefaults.buttonColors(
            containerColor = Constellation.color.bg.neutral
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Labels longer than two lines are cut off with an ellipsis, so they stay inside the fixed
        // button height.
        Text(
            text = text,
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Constellation.textStyle.bodyBold
        )
    }
}
