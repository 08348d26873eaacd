/*
 * Helpers that map a nullable wire string to a ResponseTypes entry and check a string against the
 * US phone-number pattern.
 */
package com.galvedex.android.rachelapplication.lib.utils.extension

import com.galvedex.android.rachelapplication.lib.data.model.response.ResponseTypes
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatterns

/**
 * A null receiver or a string matching no entry's value yields ResponseTypes.Unknown, so callers
 * never receive null.
 */
fun String?.toResponseType(): ResponseTypes = this?.let { type -> ResponseTypes.entries.firstOrNull { it.value == type } } ?: ResponseTypes.Unknown

fun String.isValidPhoneNumber(): Boolean {
    return (isBlank().not() && ValidationPatterns.usPhoneNumber.matcher(this).matches())
}
