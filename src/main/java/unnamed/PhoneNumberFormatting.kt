/*
 * US phone numbers of the rental application: the server takes and gives them in E.164 form
 * ("+12065551234"); fields hold them without the country code and screens show "(206) 555-1234".
 */
package unnamed

private const val US_COUNTRY_CODE = "+1"

/** Drops a leading "+1": "+12065551234" gives "2065551234"; other text is returned trimmed. */
fun String.removeUSCountryCode(): String = trim().removePrefix(US_COUNTRY_CODE)

/**
 * E.164 form of a US number: its 10 digits (or 11 starting with 1) get the "+1" code. Text with any
 * other count of digits is returned unchanged.
 */
fun String.formatToUSPhoneNumber(): String {
    val digits = filter { it.isDigit() }
    return when {
        digits.length == 10 -> US_COUNTRY_CODE + digits
        digits.length == 11 && digits.startsWith("1") -> "+$digits"
        else -> this
    }
}

@JvmName("formatToUSPhoneNumberOf")
fun formatToUSPhoneNumber(phoneNumber: String): String = phoneNumber.formatToUSPhoneNumber()

/** Display form of a US number: "+12065551234" gives "(206) 555-1234"; other text is returned unchanged. */
fun String.formatE164ToDisplayPhoneNumber(): String {
    val digits = removeUSCountryCode().filter { it.isDigit() }
    if (digits.length != 10) return this
    return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
}

@JvmName("formatE164ToDisplayPhoneNumberOf")
fun formatE164ToDisplayPhoneNumber(phoneNumber: String): String = phoneNumber.formatE164ToDisplayPhoneNumber()
