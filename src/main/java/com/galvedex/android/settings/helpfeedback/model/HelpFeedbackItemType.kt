package com.galvedex.android.settings.helpfeedback.model

/**
 * The rows of the help and feedback screen; each opens its own destination when clicked.
 */
enum class HelpFeedbackItemType {
    FAQ,
    CUSTOMER_SUPPORT,
    THIRD_PARTY_LICENSES,
    MOBILE_CHOICES,
    RATE_THIS_APP,
    SHARE_THIS_APP,
}
