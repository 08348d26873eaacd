/*
 * Renders a card that summarizes a requested tour, showing its date and time and its tour type,
 * with a full-width button to change them. The caller passes the date and time already formatted
 * as a string, while the tour type is mapped to a localized label here. No state is held: each
 * recomposition shows whatever values the caller supplies, and the button only forwards clicks to
 * the caller's callback.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.newcon.tourform.domain.TourType

/**
 * Emits a bold label and a body-style value as two sibling Texts with no container, so they stack
 * inside the caller's Column.
 */
@Composable
private fun RequestedTourInfoContent(label: String, value: String) {
    Text(
        text = label,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.bodyBold,
    )
    Text(
        text = value,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.body,
    )
}

@Composable
fun TourDateTimeSection(
    formattedDateTime: String,
    tourType: TourType,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first and fillMaxWidth is chained after it, so the card
    // always spans the available width.
    NeutralCard(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RequestedTourInfoContent(
                label = stringResource(com.galvedex.android.newcon.tourform.ui.impl.R.string.tour_form_requested_date_time_title),
                value = formattedDateTime,
            )

            // Default spacing separates the two label and value pairs, while the tighter spacing
            // further down sits before the button.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

            RequestedTourInfoContent(
                label = stringResource(com.galvedex.android.newcon.tourform.ui.impl.R.string.tour_form_requested_tour_type_title),
                value = when (tourType) {
                    // The when is used as a value, so it must cover every TourType constant, and a
                    // new constant will not compile until it gets a label here.
                    TourType.IN_PERSON -> stringResource(com.galvedex.android.newcon.tourform.ui.impl.R.string.tour_form_type_in_person)
                    TourType.VIDEO_CHAT -> stringResource(com.galvedex.android.newcon.tourform.ui.impl.R.string.tour_form_type_video_chat)
                },
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            // The button text comes from a fixed resource, and taps go straight to onChangeClick
            // with no handling in this component.
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(com.galvedex.android.newcon.tourform.ui.impl.R.string.tour_form_change_button)
                ),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                type = OutlinedButtonColorType.Neutral,
                onClick = onChangeClick,
            )
        }
    }
}
