/*
 * Describes one step: the property, the value it is given, the source variation and its StepType.
 */
package com.galvedex.android.permutation.generator.log

import com.galvedex.android.permutation.generator.config.Variation

data class PermutationStep(
    val property: String,
    private val value: Any?,
    val variation: Variation<*>,
    private val type: StepType
)
