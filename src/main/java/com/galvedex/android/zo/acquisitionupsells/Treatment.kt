package com.galvedex.android.zo.acquisitionupsells

/**
 * The kind of offer an upsell shows; [key] is the treatment the upsell treatments carry (the cash
 * offer's as the upsell codes spell it).
 */
enum class Treatment(val key: String) {
    CASH_OFFER("CASH_OFFER"),
    COVID("COVID"),
    COVID_V2("COVID_V2"),

    /** A slot the server turned off: no upsell shows in it. */
    DISABLED("DISABLED"),
}
