/*
 * Thin composable that forwards the disclaimer text, its text attributes, the modifier and two
 * optional link callbacks unchanged to SubmitFormDisclaimer.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.uicomponents.SubmitFormDisclaimer

/**
 * Both click callbacks default to null and are passed through as they are. Each one receives a
 * String from SubmitFormDisclaimer.
 */
@Composable
fun ContactFormDisclaimer(
    disclaimerText: String,
    attributes: List<ContactFormTextAttributeData>,
    modifier: Modifier = Modifier,
    onFirstDisclaimerClick: ((String) -> Unit)? = null,
    onSecondDisclaimerClick: ((String) -> Unit)? = null,
) {
    SubmitFormDisclaimer(
        disclaimerText = disclaimerText,
        attributes = attributes,
        modifier = modifier,
        onLinkClick = onFirstDisclaimerClick,
        onTooltipClick = onSecondDisclaimerClick
    )
}
