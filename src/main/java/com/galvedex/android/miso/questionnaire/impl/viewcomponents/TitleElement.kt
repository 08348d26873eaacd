/*
 * Renders a questionnaire heading as one headingXS Text with a top padding from dimension
 * resources, stretched across the available width but never wider than the address content
 * maximum.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.impl.R

/**
 * TitleElement - A reusable composable component for displaying questionnaire titles
 * Centralized title rendering logic with consistent styling and padding across the questionnaire UI
 */
@Composable
internal fun TitleElement(
    modifier: Modifier = Modifier,
    titleText: String
) {
    // The caller's modifier comes first, and the top padding is added outside the width rules. The
    // text then fills its parent up to the cap: a parent narrower than the cap is filled, and a
    // wider one is capped.
    Text(
        text = titleText,
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.miso_questionnaire_title_top_padding))
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width))
            .fillMaxWidth(),
        style = Constellation.textStyle.headingXS,
    )
}
