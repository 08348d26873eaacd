/*
 * Shows a rating as stars beside its numeric text, followed by a dynamic label that can carry
 * navigation actions. A flow row holds both, so the label wraps onto the next line when the row
 * runs out of width.
 */
package com.galvedex.android.yourteam.impl.ui.compose.components

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.ratingstars.LabeledRatingStars
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText

@Composable
fun YourTeamReviewStars(
    modifier: Modifier = Modifier,
    rawRating: Float,
    rawRatingText: String,
    contentDescription: String,
    label: ZgIlluminateHubDynamicText,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    FlowRow(modifier = modifier) {
        // The bullet appended to the rating text separates the number from the label that follows,
        // and the test tag lets UI tests find the stars.
        LabeledRatingStars(
            "$rawRatingText \u2022 ",
            modifier = Modifier.testTag("YOUR_TEAM_RATING_STARS_TAG"),
            rating = rawRating,
            contentDescription = contentDescription,
        )
        // onAction is passed through unchanged, so the caller decides how the label's navigation
        // actions are handled.
        ZgIlluminateAnnotatedText(
            text = label,
            onAction = onAction,
        )
    }
}
