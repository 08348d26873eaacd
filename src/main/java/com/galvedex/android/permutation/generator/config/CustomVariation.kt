package com.galvedex.android.permutation.generator.config

/**
 * A [Variation] that represents a custom value of type [T].
 *
 * Use this class to define custom variations for a particular parameter.
 */
data class CustomVariation<T>(
    override val value: T,
    val description: String?,
) : InternalVariation<T>
