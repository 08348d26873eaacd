package com.galvedex.android.omp

/**
 * What an onsite message's component does when the user acts on it.
 */
sealed interface OmpAction {
    /** One call to action; [ctaOnClick] gets the link the CTA points to (empty when none). */
    data class SingleCTAAction(val ctaOnClick: (String) -> Unit = {}) : OmpAction
}
