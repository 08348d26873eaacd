/*
 * Builds a readable test name from the chain of property and variation choices.
 * generateAbbreviations precomputes unique short property names, and generateTestName looks them
 * up. When a name is missing from the map, it falls back to truncating the name to eight
 * characters.
 */
package com.galvedex.android.permutation.generator.description

import com.galvedex.android.permutation.generator.config.InternalVariation
import com.galvedex.android.permutation.generator.log.PermutationStep

/**
 * Creates a name for a test from its permutation path. A step like
 *
 * PermutationStep(property = "Title", variation = StringVariation.SINGLE_SPACE)
 *
 * would be represented by the name "(Title=space)"
 */
internal fun generateTestName(
    path: List<PermutationStep>,
    abbreviationsMap: Map<String, String>
): String {
    // Steps are joined in path order, so two steps give a name such as "(Title=space)-(Count=3)".
    return path.joinToString(separator = "-") { step ->
        val abbreviatedName = abbreviationsMap[step.property] ?: step.property.abbreviate()
        val value = when(step.variation) {
            is InternalVariation<*> -> (step.variation as InternalVariation<*>).getDescription()
            else -> step.variation.value.toString().abbreviate()
        }

        "($abbreviatedName=$value)"
    }
}

internal fun generateAbbreviations(names: List<String>): Map<String, String> {
    var map = mapOf<String, String>()

    names.forEach { name ->
        val currentAbbreviations = map.values.toSet()
        val abbreviation = name.abbreviate().let {
            // On a clash the full name is used: "PropertyA" and "PropertyB" both truncate to
            // "Property", so the second one keeps "PropertyB".
            if(currentAbbreviations.contains(it)) {
                name
            } else {
                it
            }
        }
        map = map.plus(name to abbreviation)
    }

    return map
}

internal fun String.abbreviate() = take(8)
