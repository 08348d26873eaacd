package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

/** How a rental contact form is shown: inline on the page, or full screen for one purpose. */
enum class RentalContactFormVariant {
    INLINE,
    FULL_SCREEN_QUESTION,
    FULL_SCREEN_TOUR,
    FULL_SCREEN_REQUEST_TO_APPLY,
}
