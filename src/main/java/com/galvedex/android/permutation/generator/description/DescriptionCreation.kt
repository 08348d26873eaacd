/*
 * Turns a variation into the short label used in generated test names. getDescription dispatches
 * on the variation's kind. Strings and dates map to fixed tokens, and numbers and booleans print
 * their value. Lists, maps and arrays print their size as "n" plus the count. Custom variations
 * prefer their own description and otherwise fall back on the type of their value.
 */
package com.galvedex.android.permutation.generator.description

import com.galvedex.android.permutation.generator.config.BooleanVariation
import com.galvedex.android.permutation.generator.config.CustomVariation
import com.galvedex.android.permutation.generator.config.DateTimeVariation
import com.galvedex.android.permutation.generator.config.EmptyVariation
import com.galvedex.android.permutation.generator.config.EnumVariation
import com.galvedex.android.permutation.generator.config.GeneratorVariation
import com.galvedex.android.permutation.generator.config.IntegerVariation
import com.galvedex.android.permutation.generator.config.InternalVariation
import com.galvedex.android.permutation.generator.config.ListVariation
import com.galvedex.android.permutation.generator.config.NullVariation
import com.galvedex.android.permutation.generator.config.StringVariation

internal fun InternalVariation<*>.getDescription(): String {
    // The when has no else branch, so every subtype of InternalVariation needs a branch here, and
    // a new subtype will not compile until one is added. Generator variations supply their own
    // description text.
    return when(this) {
        is StringVariation -> createDescription()
        is IntegerVariation -> createDescription()
        is BooleanVariation -> createDescription()
        is DateTimeVariation -> createDescription()
        is ListVariation<*> -> createDescription()
        is CustomVariation<*> -> createDescription()
        is GeneratorVariation -> description ?: value.toString()
        is EmptyVariation -> "empty"
        is NullVariation -> "null"
        is EnumVariation<*> -> value.toString()
    }
}

internal fun StringVariation.createDescription(): String {
    return when(this) {
        StringVariation.SINGLE_SPACE -> "space"
        StringVariation.SINGLE_CHAR -> "c"
        StringVariation.NORMAL -> "norm"
        StringVariation.MULTILINE -> "multi"
        StringVariation.SPECIAL_CHARS -> "spec"
        StringVariation.VERY_LONG -> "v_long"
        StringVariation.LONG -> "long"
    }
}

internal fun IntegerVariation.createDescription(): String {
    return value.toInt().toString()
}

internal fun BooleanVariation.createDescription(): String {
    return value.toString()
}

internal fun DateTimeVariation.createDescription(): String {
    return when(this) {
        DateTimeVariation.TODAY -> "0d"
        DateTimeVariation.YESTERDAY -> "-1d"
        DateTimeVariation.LAST_WEEK -> "-1w"
        DateTimeVariation.LAST_MONTH -> "-1m"
        DateTimeVariation.SIX_MONTHS_AGO -> "-6m"
        DateTimeVariation.LAST_YEAR -> "-1y"
        DateTimeVariation.THREE_YEARS_AGO -> "-3y"
        DateTimeVariation.JANUARY_FIRST_2024 -> "01/01/24"
        DateTimeVariation.DECEMBER_TWENTY_FIFTH_2023 -> "12/25/23"
    }
}

internal fun ListVariation<*>.createDescription(): String {
    // A three-element list yields "n3", and an empty one yields "n0".
    return createListDescription(value.size)
}

private fun createListDescription(size: Int): String {
    return "n$size"
}

private fun CustomVariation<*>.createDescription(): String {
    // A non-null description always wins. Otherwise the value is labelled by its type, and
    // anything not matched gets the label "custom".
    return description ?: when(value) {
        is String -> value.createDescription()
        is Number -> value.toString()
        is Boolean -> value.toString()
        is Collection<*> -> createListDescription(value.size)
        is Map<*, *> -> createListDescription(value.size)
        is Array<*> -> createListDescription(value.size)
        else -> "custom"
    }
}

private fun String.createDescription(): String {
    // Labels a string only by its length: 0 gives "empty", 1 to 5 gives "short", 6 to 15 gives
    // "medium", and anything longer gives "long". For example, "hello world" has 11 characters and
    // gives "medium".
    val abbreviated = when {
        length == 0 -> "empty"
        length <= 5 -> "short"
        length <= 15 -> "medium"
        else -> "long"
    }
    return abbreviated
}
