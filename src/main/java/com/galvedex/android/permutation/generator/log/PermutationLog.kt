/*
 * Records the outcome of one permutation step: the resulting values, whether it succeeded, and an
 * optional error.
 */
package com.galvedex.android.permutation.generator.log

data class PermutationLog(
    val step: PermutationStep,
    val currentValues: Map<String, Any?>,
    val isSuccess: Boolean,
    val error: Throwable? = null
)
