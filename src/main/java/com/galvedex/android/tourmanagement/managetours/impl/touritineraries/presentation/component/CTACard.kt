/*
 * Draws a tour itinerary tab's call-to-action card in Compose: a full-width neutral card holding a
 * centred column of an optional image, a heading, a subheading and an optional filled button. The
 * image and the button appear only when their data is non-empty, so a card with a blank URL and no
 * action text shows just the two texts. The button click goes to the caller's lambda, and the card
 * never reads data.action itself.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.CTACardData

/**
 * The empty-state card of a tour itinerary tab: an image, a heading, a subheading and, when the
 * data has action text, a button that calls [onInfoIconClick].
 */
@Composable
fun CTACard(
    data: CTACardData,
    onInfoIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the card, which always fills the width. The inner column
    // starts from a fresh Modifier, so the caller's padding is not applied twice.
    NeutralCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty URL skips the image entirely instead of reserving a 96 dp square with
            // nothing in it.
            if (data.imageUrl.isNotEmpty()) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                AsyncImage(
                    model = data.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(CTA_CARD_IMAGE_SIZE),
                )
            }
            Text(
                text = data.heading,
                style = Constellation.textStyle.headingSmall,
                textAlign = TextAlign.Center,
            )
            Text(
                text = data.subheading,
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )
            // Both a null and an empty action text drop the button.
            data.actionText?.takeIf { it.isNotEmpty() }?.let { actionText ->
                StyledFilledButton(
                    state = ButtonState(text = actionText),
                    onClick = onInfoIconClick,
                )
            }
        }
    }
}

/**
 * Width and height of the card image, applied through Modifier.size.
 */
private val CTA_CARD_IMAGE_SIZE = 96.dp
