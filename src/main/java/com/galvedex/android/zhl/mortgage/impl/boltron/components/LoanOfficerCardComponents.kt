/*
 * Draws the loan officer card in Compose, either for an assigned officer or for the wait before
 * one is assigned. The data-class overload wraps the string overload in a Box that carries the
 * caller's modifier. Both cards share one title string and the ContactButton helper, which draws
 * nothing for a blank or "null" value. Each button sends its value back through onEvent, wrapped
 * in that button's LoanOfficerCardEvent. Nothing here opens a URI; the caller decides what each
 * event does.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.zhl.mortgage.R
import com.galvedex.android.zhl.mortgage.impl.boltron.data.LoanOfficerCardData
import com.galvedex.android.zhl.mortgage.impl.boltron.data.LoanOfficerCardEvent

/**
 * The assigned loan officer's card: photo, name and NMLS id, then one button per contact way the
 * officer has (call, text, email, booking page). A blank or "null" value hides its button.
 */
@Composable
fun AssignedLoanOfficerCardComponent(
    profileImageUrl: String,
    name: String,
    nmlsId: String,
    phoneUri: String,
    phoneSmsUri: String,
    emailUri: String,
    zohoBookingUrl: String,
    onEvent: (LoanOfficerCardEvent) -> Unit,
) {
    // This column builds its own Modifier, so caller layout reaches it only through the Box of the
    // data overload.
    Column(
        modifier = Modifier.fillMaxWidth().padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        // The section title is shown even when every other field is hidden.
        Text(
            text = stringResource(R.string.zhl_quick_app_loan_officer_title),
            style = Constellation.textStyle.bodySmallBold,
            color = Constellation.color.text.subtle,
        )
        // Photo beside the name block; without a present image URL the Row holds only the text
        // column.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        ) {
            if (profileImageUrl.isPresent()) {
                // contentDescription is null, so accessibility services treat the photo as
                // decorative.
                AsyncImage(
                    model = profileImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(Constellation.size.dimension.obj.md).clip(CircleShape),
                )
            }
            Column {
                // The name and the NMLS line are each skipped on their own, so a card can show a
                // name without an id.
                if (name.isPresent()) {
                    Text(text = name, style = Constellation.textStyle.headingSmall)
                }
                if (nmlsId.isPresent()) {
                    // The NMLS id is the string resource's single format argument.
                    Text(
                        text = stringResource(R.string.zhl_quick_app_loan_officer_nmls, nmlsId),
                        style = Constellation.textStyle.bodyXS,
                        color = Constellation.color.text.subtle,
                    )
                }
            }
        }
        // Each button gets its own value back on click, so the event carries exactly that value;
        // "tel:123" becomes OnPhoneClick("tel:123").
        ContactButton(phoneUri, R.string.zhl_quick_app_loan_officer_call) { onEvent(LoanOfficerCardEvent.OnPhoneClick(it)) }
        ContactButton(phoneSmsUri, R.string.zhl_quick_app_loan_officer_text) { onEvent(LoanOfficerCardEvent.OnMessageClick(it)) }
        ContactButton(emailUri, R.string.zhl_quick_app_loan_officer_email) { onEvent(LoanOfficerCardEvent.OnEmailClick(it)) }
        // The booking link is sent as a generic OnUrlClick, not as an event of its own.
        ContactButton(zohoBookingUrl, R.string.zhl_quick_app_loan_officer_schedule) { onEvent(LoanOfficerCardEvent.OnUrlClick(it)) }
    }
}

/** The assigned loan officer's card, drawn from the card's data. */
@Composable
fun AssignedLoanOfficerCardComponent(
    modifier: Modifier = Modifier,
    data: LoanOfficerCardData,
    onEvent: (LoanOfficerCardEvent) -> Unit,
) {
    // The Box applies the caller's modifier around the card, since the string overload takes no
    // modifier.
    Box(modifier = modifier) {
        // The arguments are positional and all Strings, so reordering LoanOfficerCardData's fields
        // or the overload's parameters still compiles but swaps values between parts of the card.
        AssignedLoanOfficerCardComponent(
            data.profileImageUrl, data.name, data.nmlsId, data.phoneUri, data.phoneSmsUri, data.emailUri, data.zohoBookingUrl,
            onEvent = onEvent,
        )
    }
}

/**
 * The card shown while no loan officer is assigned: it says one will be, and offers a call to the
 * phone number when one is given.
 */
@Composable
fun UnassignedLoanOfficerCardComponent(
    modifier: Modifier = Modifier,
    phoneNumber: String = "",
    onEvent: (LoanOfficerCardEvent) -> Unit,
) {
    // Unlike the assigned card, this one applies the caller's modifier directly.
    Column(
        modifier = modifier.fillMaxWidth().padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        Text(
            text = stringResource(R.string.zhl_quick_app_loan_officer_title),
            style = Constellation.textStyle.bodySmallBold,
            color = Constellation.color.text.subtle,
        )
        Text(
            text = stringResource(R.string.zhl_quick_app_loan_officer_unassigned),
            style = Constellation.textStyle.body,
        )
        // The number gets a tel: scheme unless it already has one, so "555" becomes "tel:555" and
        // "tel:555" is kept as it is.
        val phoneUri = if (phoneNumber.startsWith("tel:")) phoneNumber else "tel:$phoneNumber"
        // Whether the button shows depends on the raw phoneNumber, but the click sends phoneUri
        // from above rather than the value ContactButton passes in. With the default empty number,
        // no button appears.
        ContactButton(phoneNumber, R.string.zhl_quick_app_loan_officer_call) { onEvent(LoanOfficerCardEvent.OnPhoneClick(phoneUri)) }
    }
}

/** The form view reads missing map entries as the text "null". */
private fun String.isPresent(): Boolean = isNotBlank() && this != "null"

/**
 * One full-width outlined button whose label is a string resource id, or nothing when uri is
 * absent.
 */
@Composable
private fun ContactButton(uri: String, label: Int, onClick: (String) -> Unit) {
    // An early return emits nothing, so an absent value adds no extra spacing to the parent
    // column.
    if (!uri.isPresent()) return
    // The click lambda captures uri, so the event reports the value given at composition.
    StyledOutlinedButton(
        state = ButtonState(text = stringResource(label)),
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(uri) },
    )
}
