/*
 * Declares the three compiled regexes that validate reads, so another set can be injected.
 */
package com.galvedex.android.rachelapplication.lib.utils

import java.util.regex.Pattern

interface ValidationPatternsInterface {
    val usPhoneNumber: Pattern
    val usZipCode: Pattern
    val noEmojis: Pattern
}
