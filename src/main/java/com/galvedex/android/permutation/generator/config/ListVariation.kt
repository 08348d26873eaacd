package com.galvedex.android.permutation.generator.config

/**
 * A list value of a parameter; its description is its size.
 */
data class ListVariation<T>(
    override val value: List<T>,
) : InternalVariation<List<T>>
