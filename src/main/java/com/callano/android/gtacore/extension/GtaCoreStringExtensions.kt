package com.callano.android.gtacore.extension

/**
 * The phone number as a dialer or a service takes it: every character but the digits dropped,
 * e.g. "(206) 555-0100" gives "2065550100".
 */
fun String.getServiceSafePhoneNumber(): String = replace(Regex("[^0-9]"), "")
