package com.galvedex.android.permutation.generator.core

/**
 * Represents the result of executing a permutation test case.
 *
 * @property[instance] The object instance created by the permutation.
 * @property[description] A description of the permutation.
 */
data class PermutationResult<T>(val instance: T, private val description: String)
