package com.galvedex.android.rentalhdp.contactform.analytics

/** The page type a contact form click-stream event is reported for. */
enum class FormType {
    HDP,
    BDP,
}
