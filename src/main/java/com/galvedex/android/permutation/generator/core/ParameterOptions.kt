package com.galvedex.android.permutation.generator.core

import com.galvedex.android.permutation.generator.config.Variation

/**
 * A set of [variations] for a parameter that are specified when generating permutations.
 *
 * @param variations A set of all variations of the parameter to be used when generating permutations.
 * @param nullable If true, null will be included as an option in the list of variations.
 * @param allowEmpty If true, no value for the parameter will be included by default.
 */
data class ParameterOptions<T, out V : Variation<out T>>(
    val variations: Set<V>,
    val nullable: Boolean,
    val allowEmpty: Boolean,
) {

    //@formatter:off
    val values = variations.map { it.value }

    //@formatter:on
    companion object
}
