package com.callano.android.touring

/**
 * Matches every character that is not a digit, e.g. to strip a phone number down to its digits.
 */
val NON_DIGITS_REGEX = Regex("[^0-9]")
