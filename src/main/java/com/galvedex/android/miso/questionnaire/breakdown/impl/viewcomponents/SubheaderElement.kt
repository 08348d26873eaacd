/*
 * Shows subheader text in the theme's bold body style and neutral text colour, below a small top
 * gap. Its width is capped by a dimension resource.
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
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
internal fun SubHeaderElement(subHeaderText: String) {
    // The modifier order matters. Padding comes first, so the gap sits outside the width limits.
    // widthIn then sets the cap and fillMaxWidth stretches up to it, so the text fills narrow
    // parents but stops at the max width on wide ones.
    Text(
        text = subHeaderText,
        modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingSmall
        ).widthIn(
            max = dimensionResource(id = R.dimen.miso_address_content_max_width)
        ).fillMaxWidth(),
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.bodyBold
    )
}
