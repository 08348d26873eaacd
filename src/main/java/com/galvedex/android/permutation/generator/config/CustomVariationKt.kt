@file:JvmName("CustomVariationKt")

package com.galvedex.android.permutation.generator.config

import com.galvedex.android.permutation.generator.core.ParameterOptions

/**
 * Creates [ParameterOptions] holding a [CustomVariation] for each of the given values.
 *
 * @param values The set of values to be used in generating variations.
 * @param describeValue An optional lambda function that takes a value of type [T] and returns a string description of the value.
 * @param nullable Specifies whether the variations should include null.
 * @param allowEmpty Specifies whether an empty parameterization is permitted, where `None` is used instead of a variation.
 */
fun <T> ParameterOptions.Companion.custom(
    values: Set<T>,
    describeValue: ((T) -> String)? = null,
    nullable: Boolean = false,
    allowEmpty: Boolean = false,
) = ParameterOptions(
    variations = values.map { CustomVariation(it, describeValue?.invoke(it)) }.toSet(),
    nullable = nullable,
    allowEmpty = allowEmpty,
)
