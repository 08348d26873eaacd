/*
 * Shows a single validation message as one full-width row: an error-tinted exclamation icon
 * followed by the message in italic, error-coloured body text. Both the icon tint and the text
 * colour come from the theme's textError colour, so the two always match.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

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

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.impl.R

/**
 * The modifier argument is applied only to the message Text; the surrounding Row always uses its
 * own full-width modifier.
 */
@Composable
internal fun ValidationErrorElement(
    validationText: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The top padding nudges the icon down so it lines up with the first line of text in the
        // vertically centred row, and the end padding separates it from the message.
        Image(
            painter = painterResource(R.drawable.exclamation_circle),
            contentDescription = stringResource(R.string.miso_tooltip_content_description),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textError),
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingXXSmall
            )
        )
        Text(
            text = validationText,
            modifier = modifier,
            color = ConstellationTheme.colors.textError,
            style = Constellation.textStyle.body,
            fontStyle = FontStyle.Italic
        )
    }
}
