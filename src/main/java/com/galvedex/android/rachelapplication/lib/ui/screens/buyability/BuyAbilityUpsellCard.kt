/*
 * Shows a neutral card with a bold heading and a message sentence that embeds the rent amount
 * passed in by the caller. The message is built as an annotated string so that only the amount and
 * its per-month suffix are bold while the rest uses the normal body style.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.rentalsapplications.pub.R as RentalsApplicationR

@Composable
fun BuyAbilityUpsellCard(
    rentAmount: String
) {
    NeutralCard {
        Text(
            text = stringResource(RentalsApplicationR.string.while_you_wait),
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodyBold
        )

        // Pieces join in order: lead-in text, a space, the bold span, a space, then the closing
        // message; rentAmount goes in exactly as given, so any currency formatting must happen
        // before the call.
        val messageText = buildAnnotatedString {
            append(stringResource(RentalsApplicationR.string.upsell_buyability_how_far))
            append(" ")
            // Bold applies only to text appended inside this block, and the per-month string
            // follows the amount with no separating space.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(rentAmount)
                append(stringResource(RentalsApplicationR.string.upsell_buyability_per_month))
            }
            append(" ")
            append(stringResource(RentalsApplicationR.string.upsell_buyability_message))
        }
        
        // Uses the same full-width default padding as the heading so both texts line up inside the
        // card.
        Text(
            text = messageText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = Constellation.size.spacing.default),
            style = Constellation.textStyle.body
        )
    }
}
