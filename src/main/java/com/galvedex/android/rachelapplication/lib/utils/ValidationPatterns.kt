/*
 * Single shared implementation of ValidationPatternsInterface. The phone and ZIP patterns rely on
 * matches() to cover the whole text, while noEmojis is used with find().
 */
package com.galvedex.android.rachelapplication.lib.utils

import java.util.regex.Pattern

/**
 * Regex patterns used to validate text field input.
 */
internal data object ValidationPatterns : ValidationPatternsInterface {
    override val usPhoneNumber: Pattern = Pattern.compile("[0-9]{10}")
    override val usZipCode: Pattern = Pattern.compile("[0-9]{5}(?:[0-9]{4})?")
    override val noEmojis: Pattern = Pattern.compile("\\p{So}+", Pattern.CASE_INSENSITIVE)
}
