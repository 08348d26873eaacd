/*
 * Draws a pill-shaped chip with a brand-primary background showing dynamic text in white. Any
 * navigation action raised from inside the text is passed straight back to the caller through
 * onAction.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText

@Composable
fun PropertyTagChip(
    modifier: Modifier = Modifier,
    name: ZgIlluminateHubDynamicText,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(50))
                .background(ConstellationTheme.colors.brandPrimary)
                .padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.tighter),
        contentAlignment = Alignment.TopStart
    ) {
        ZgIlluminateAnnotatedText(
            text = name,
            style = Constellation.textStyle.body.merge(TextStyle(color = ConstellationTheme.colors.white)),
            onAction = onAction,
        )
    }
}
