@file:JvmName("GeneratePermutationsKt")

package com.galvedex.android.permutation.generator.core

import com.galvedex.android.permutation.generator.config.Variation
import com.galvedex.android.permutation.generator.description.generateAbbreviations
import com.galvedex.android.permutation.generator.description.generateTestName
import com.galvedex.android.permutation.generator.internal.PermutationGenerator
import com.galvedex.android.permutation.generator.log.PermutationLog
import com.galvedex.android.permutation.generator.log.PermutationStep

// region Public API ===========================================================================

/**
 * Generates a sequence of permutations of parameters of creating an instance of type [T].
 *
 * Instances of [ParameterOptions] specify a set of values to be used in the parameterization of each parameter of type
 * [T] for creating a new instance.
 *
 * For each [ParameterOptions], a default describer is used to create a descriptor string for each step.
 * [generateAbbreviations] derives a unique abbreviation for each parameter.
 * [generateTestName] can use these descriptors to generate a descriptor string for a given test.
 *
 * @param options An array of [ParameterOptions] instances specifying the set of values to be used for each parameter.
 * @param logger A function that receives each [PermutationLog] produced while generating.
 * @param describer A function that transforms a list of [PermutationStep] instances into a string descriptor.
 * @param create A function that creates an instance of type [T] from a map of parameter key/value pairs.
 * @return A sequence of [PermutationResult] instances, where each instance represents a permutation of the
 * parameters and their corresponding values.
 *
 */
fun <T : Any> generatePermutations(
    vararg options: Pair<String, ParameterOptions<*, out Variation<*>>>,
    logger: (PermutationLog) -> Unit = {},
    describer: (List<PermutationStep>) -> String = {
        generateTestName(it, generateAbbreviations(options.map { option -> option.first }))
    },
    create: (Map<String, Any?>) -> T?,
) = PermutationGenerator(
    options = arrayOf(*options),
    logger = logger,
    creator = create,
    describer = describer
).generate()

//endregion
