/*
 * Draws the questionnaire's header as one full-width, top-aligned row, with the given text on the
 * left and an illustration on the right. The text fills whatever width the image leaves and
 * carries a test tag for UI tests.
 */
package com.galvedex.android.touring.questionnaire.ui.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.submitflow.questionnaire.impl.R

/**
 * Header card UI for Questionnaire Module.
 */
@Composable
public fun QuestionnaireHeaderCard(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the row fills the
    // width it is given.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the text take the width left after the image, so long text wraps
        // instead of pushing the image out.
        Text(
            text = text,
            modifier = Modifier
                .weight(weight = 1.0f)
                .padding(end = Constellation.size.spacing.looser)
                .testTag("QUESTIONNAIRE_HEADING_TAG"),
            style = Constellation.textStyle.body
        )

        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_people_talk_illustration),
            contentDescription = null
        )
    }
}
