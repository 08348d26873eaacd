package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

/**
 * State of the "multiple contacts" section of the contact form.
 *
 * @param[headerText] The title/header of the listings list.
 * @param[bodyText] The informational body text accompanying the header.
 * @param[buttonText] The text rendered on the CTA button.
 * @param[messageText] The message text.
 * @param[multiContactProperties] The rental properties that will be rendered in card form under the header.
 * @param[isSubmitInProgress] Whether a submission is currently in progress.
 */
data class MultiContactState(
    val headerText: String,
    val bodyText: String,
    val buttonText: String,
    val messageText: String,
    val multiContactProperties: List<MultiContactPropertyState>,
    val isSubmitInProgress: Boolean = false
) {
    // Enabled when at least one selected property has not been contacted yet.
    val isButtonEnabled = multiContactProperties.any { it.isSelectedForContact && !it.hasBeenContacted }
}
