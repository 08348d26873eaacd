package com.galvedex.android.rentalconnections.visualtransformation

private val WHITESPACE = Regex("\\s+")

/**
 * A name as the contact forms send and validate it: outer whitespace dropped and each run of
 * whitespace inside made one space, so "  Jane   Doe " gives "Jane Doe".
 */
public fun String.sanitizeName(): String = trim().replace(WHITESPACE, " ")

@JvmName("sanitizeNameOf")
public fun sanitizeName(name: String): String = name.sanitizeName()

/**
 * Display form of a US phone number: its 10 digits (or 11 starting with 1) give "(206) 555-0100";
 * any other text is returned unchanged.
 */
public fun String.formatToPhoneNumber(): String {
    val digits = filter { it.isDigit() }.let { if (it.length == 11 && it.startsWith("1")) it.substring(1) else it }
    if (digits.length != 10) return this
    return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
}

@JvmName("formatToPhoneNumberOf")
public fun formatToPhoneNumber(phoneNumber: String): String = phoneNumber.formatToPhoneNumber()
