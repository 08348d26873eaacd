/*
 * Renders the contact form's disclaimer, taking text and attributes from the TCPA disclaimer when
 * that object exists and otherwise from the form itself, and composes nothing when the chosen text
 * is null. On entering composition it reports a disclaimer impression through onIntent. Link taps
 * are forwarded as ClickUrlIntent, and tooltip taps open a message dialog whose text and
 * visibility are kept in saveable state.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ClickUrlIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.DisclaimerImpressionIntent
import com.galvedex.android.touring.uicomponents.SubmitFormDisclaimer
import com.callano.android.touring.compose.components.ZgTourMessageDialog

@Composable
fun ContactFormDisclaimer(
    formData: LeadSubmitFormData,
    onIntent: (ContactFormScreenIntent) -> Unit,
) {
    val disclaimer = formData.tcpa?.telephoneConsumerProtectionActDisclaimer
    // Text and attributes always come from the same source: a present TCPA disclaimer with a null
    // text is used as is and leads to the early return, with no fallback to the form-level text.
    val (disclaimerText, disclaimerAttributes) = if (disclaimer != null) {
        disclaimer.disclaimerText to disclaimer.disclaimerAttributes
    } else {
        formData.disclaimerText to formData.disclaimerAttributes
    }

    // Returning here skips the impression effect too, so no impression is reported for a form
    // without disclaimer text.
    if (disclaimerText == null) return

    // rememberSaveable keeps an open dialog and its message across activity recreation.
    var dialogMessage by rememberSaveable { mutableStateOf("") }
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // Send impression intent when disclaimer is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the disclaimer enters composition, not on every
        // recomposition.
        onIntent(DisclaimerImpressionIntent)
    }

    // The link callback is remembered per onIntent, so it keeps the same lambda instance across
    // recompositions until onIntent changes.
    SubmitFormDisclaimer(
        disclaimerText = disclaimerText,
        attributes = disclaimerAttributes,
        modifier = Modifier
            .padding(
                vertical = Constellation.size.spacing.default,
            )
            .testTag("TEST_TAG_CONTACT_FORM_DISCLAIMER"),
        onLinkClick = remember(onIntent) { { url -> onIntent(ClickUrlIntent(url)) } },
        onTooltipClick = { text ->
            dialogMessage = text
            showDialog = true
        },
    )

    // A tooltip with blank text sets showDialog without showing a dialog; dismissing resets only
    // showDialog and leaves the last message stored.
    if (showDialog && dialogMessage.isNotBlank()) {
        ZgTourMessageDialog(
            title = null,
            message = dialogMessage,
            style = Constellation.textStyle.bodySmall,
            onDismiss = { showDialog = false },
        )
    }
}
