package com.galvedex.android.renters.insurance.impl.ui.state

/**
 * Why the user turned the insurance offer down (NO_RESPONSE: no reason chosen).
 */
enum class DeclineReason {
    NO_RESPONSE,
    ALREADY_HAVE,
    WILL_LATER,
    NOT_THROUGH_ZILLOW,
    OTHER,
}

/**
 * One choice on the decline screen: its label and the reason it stands for.
 */
data class DeclineOption(
    val uiString: String,
    val declineReason: DeclineReason,
)
