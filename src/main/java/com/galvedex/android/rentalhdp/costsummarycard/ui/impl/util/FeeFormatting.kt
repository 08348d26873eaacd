package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util

import java.util.Locale

private val nonAlphanumeric = Regex("[^A-Z0-9]+")

/**
 * Key form of a fee or option name, so saved choices match however the name is spaced or cased:
 * "Pet rent (cat)" becomes "PET_RENT_CAT".
 */
fun String.toFormattedFee(): String =
    trim().uppercase(Locale.ROOT).replace(nonAlphanumeric, "_").trim('_')
