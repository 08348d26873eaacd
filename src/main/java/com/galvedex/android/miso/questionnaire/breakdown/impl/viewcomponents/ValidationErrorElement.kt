/*
 * Draws one full-width row with a critical-tinted exclamation icon followed by italic,
 * critical-coloured message text, for showing a validation error. The caller's modifier is applied
 * only to the text, while the row always fills the available width.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

/**
 * Element that displays a validation error message next to an error icon.
 *
 * @param validationText The error message to be displayed.
 * @param modifier The modifier to be applied to the error text.
 */
@Composable
fun ValidationErrorElement(
    validationText: String,
    modifier: Modifier = Modifier,
) {
    // The row fills the width whatever the caller passes and centres icon and text vertically, so
    // the icon lines up with a single line of message.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The top padding of spacingSmall nudges the icon down, and the end padding of
        // spacingXXSmall is what separates it from the text. The tint reuses the text's critical
        // colour so both match.
        Image(
            painter = painterResource(id = R.drawable.exclamation_circle),
            contentDescription = stringResource(id = R.string.miso_tooltip_content_description),
            modifier = Modifier.padding(
                start = 0.dp,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingXXSmall,
                bottom = 0.dp
            ),
            colorFilter = ColorFilter.tint(Constellation.color.text.feedback.critical.hero)
        )

        // This takes the caller's modifier, so any padding or size the caller sets affects only
        // the message, not the icon or the row.
        Text(
            text = validationText,
            modifier = modifier,
            color = Constellation.color.text.feedback.critical.hero,
            fontStyle = FontStyle.Italic,
            style = Constellation.textStyle.body
        )
    }
}
