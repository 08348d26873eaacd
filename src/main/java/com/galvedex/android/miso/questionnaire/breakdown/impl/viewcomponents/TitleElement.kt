/*
 * Shows a question title as an extra-small heading with a top padding from resources, stretched to
 * the available width but capped at the address content maximum width.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
internal fun TitleElement(modifier: Modifier = Modifier, titleText: String) {
    // The caller's modifier comes first, and padding precedes widthIn, so the top padding is not
    // counted against the width cap; fillMaxWidth then takes the full width up to that cap.
    Text(
        text = titleText,
        modifier = modifier
            .padding(
                top = dimensionResource(id = R.dimen.miso_questionnaire_title_top_padding)
            )
            .widthIn(
                max = dimensionResource(id = R.dimen.miso_address_content_max_width)
            )
            .fillMaxWidth(),
        style = Constellation.textStyle.headingXS
    )
}
