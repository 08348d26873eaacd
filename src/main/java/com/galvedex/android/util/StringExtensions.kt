package com.galvedex.android.util

import java.util.Locale

/**
 * "MONDAY" and "monday" become "Monday": the first letter upper case, the rest lower case.
 */
fun String.toSentenceCase(): String =
    lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }

/**
 * "singleFamily" becomes "single family": a space before each hump, all lower case.
 */
fun String.camelCaseToLowerCase(): String =
    replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").lowercase(Locale.getDefault())
