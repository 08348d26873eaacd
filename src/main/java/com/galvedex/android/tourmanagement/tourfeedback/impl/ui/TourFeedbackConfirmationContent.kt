/*
 * Renders a confirmation panel as a padded vertical stack of an optional icon, heading and
 * subheading taken from a TourFeedbackConfirmation, then reports completion through a callback.
 * Each of the three parts is drawn only when its field is non-null, so a confirmation with all
 * three null leaves an empty padded column. The callback does not wait for any user input: showing
 * the panel is itself the completion signal.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackConfirmation

@Composable
internal fun TourFeedbackConfirmationContent(
    modifier: Modifier = Modifier,
    data: TourFeedbackConfirmation,
    onComplete: () -> Unit,
) {
    Column(
        modifier = modifier.padding(Constellation.size.spacing.layout.tight),
        verticalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.layout.tight,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon gets extra top padding on top of the column's own padding. Its painter and its
        // accessibility description both come from resource ids on the icon's image resource.
        data.icon?.let { icon ->
            Image(
                modifier = Modifier
                    .padding(
                        top = Constellation.size.spacing.layout.tight,
                    )
                    .testTag("tour_checklist_subsection_icon"),
                painter = painterResource(id = icon.imageResource.id),
                contentDescription = stringResource(id = icon.imageResource.description),
            )
        }
        data.heading?.let {
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag("tour_checklist_subsection_heading"),
                text = it,
                style = Constellation.textStyle.headingSmall,
            )
        }
        data.subheading?.let {
            ZgIlluminateAnnotatedText(
                modifier = Modifier.testTag("tour_checklist_subsection_spacer"),
                text = it,
                style = Constellation.textStyle.body,
            )
        }
    }

    // This runs as an effect once the content enters composition, not on a user action. It
    // fires once and not again on recomposition of this content.
    LaunchedEffect(Unit) {
        // The block keeps the onComplete captured at first composition, because the Unit key never
        // restarts it with a newer lambda.
        onComplete()
    }
}
