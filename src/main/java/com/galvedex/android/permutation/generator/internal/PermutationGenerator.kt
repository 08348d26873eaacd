/*
 * Lazily enumerates every combination of parameter values by walking the parameters depth-first in
 * array order. For each parameter, the walk branches into its listed variations, then into null if
 * the option is nullable, then into an empty value if the option allows one. Each branch extends
 * an immutable value map and a step path. At a leaf, the creator builds an object from the map and
 * the logger records success or failure. Only built objects are yielded, each with the describer's
 * text.
 */
package com.galvedex.android.permutation.generator.internal

import com.galvedex.android.permutation.generator.config.EmptyVariation
import com.galvedex.android.permutation.generator.config.NullVariation
import com.galvedex.android.permutation.generator.config.Variation
import com.galvedex.android.permutation.generator.core.ParameterOptions
import com.galvedex.android.permutation.generator.core.PermutationResult
import com.galvedex.android.permutation.generator.log.PermutationLog
import com.galvedex.android.permutation.generator.log.PermutationStep
import com.galvedex.android.permutation.generator.log.StepType
import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence

internal class PermutationGenerator<T>(
    private val options: Array<Pair<String, ParameterOptions<*, out Variation<*>>>>,
    private val logger: (PermutationLog) -> Unit,
    private val creator: (Map<String, Any?>) -> T?,
    private val describer: (List<PermutationStep>) -> String,
) {
    init {
        // The parameter table is checked once, at construction, before any sequence is requested.
        ParameterValidator.validate(options)
    }

    /**
     * Nothing runs until iteration, and each new iteration restarts the walk from an empty map, so
     * the creator and logger are called again on every pass.
     */
    fun generate(): Sequence<PermutationResult<T>> =
        sequence {
            generatePermutationsRecursive(scope = this, current = emptyMap(), remaining = options.toList())
        }

    private suspend fun SequenceScope<PermutationResult<T>>.generatePermutationsRecursive(
        scope: SequenceScope<PermutationResult<T>>,
        current: Map<String, Any?>,
        remaining: List<Pair<String, ParameterOptions<*, out Variation<*>>>>,
        path: List<PermutationStep> = emptyList(),
    ) {
        if (remaining.isEmpty()) {
            handleLeafNode(scope, current, path)
            return
        }

        val (property, option) = remaining.first()
        val rest = remaining.drop(1)

        // This call order fixes the output order. If A has a1 and a2 and is nullable, and B has
        // only b1, results come as (a1,b1), (a2,b1), (null,b1), which is 3 × 1 = 3 leaves.
        generateRegularValues(scope, property, option, current, rest, path)
        generateNullValue(scope, property, option, current, rest, path)
        generateEmptyValue(scope, property, option, current, rest, path)
    }

    private suspend fun SequenceScope<PermutationResult<T>>.handleLeafNode(
        scope: SequenceScope<PermutationResult<T>>,
        current: Map<String, Any?>,
        path: List<PermutationStep>,
    ) {
        // If the creator returns null, the combination is logged as failed but not yielded, so the
        // sequence can be shorter than the branch product.
        val obj: T? = creator(current)

        if (obj != null) {
            logger(PermutationLog(path.last(), current, true))
            val description = describer(path)
            // Yield suspends the walk until the consumer asks for the next element.
            yield(PermutationResult(obj, description))
        } else {
            logger(PermutationLog(path.last(), current, false))
        }
    }

    private suspend fun SequenceScope<PermutationResult<T>>.generateRegularValues(
        scope: SequenceScope<PermutationResult<T>>,
        property: String,
        option: ParameterOptions<*, out Variation<*>>,
        current: Map<String, Any?>,
        rest: List<Pair<String, ParameterOptions<*, out Variation<*>>>>,
        path: List<PermutationStep>,
    ) {
        // Map and list plus operators return new collections, so sibling branches never see each
        // other's entries.
        option.variations.forEach { variation ->
            generatePermutationsRecursive(
                scope = scope,
                current = current + (property to variation.value),
                remaining = rest,
                path = path + PermutationStep(property = property, value = variation.value, variation = variation, type = StepType.REGULAR_VALUE),
            )
        }
    }

    private suspend fun SequenceScope<PermutationResult<T>>.generateNullValue(
        scope: SequenceScope<PermutationResult<T>>,
        property: String,
        option: ParameterOptions<*, out Variation<*>>,
        current: Map<String, Any?>,
        rest: List<Pair<String, ParameterOptions<*, out Variation<*>>>>,
        path: List<PermutationStep>,
    ) {
        if (option.nullable) {
            generatePermutationsRecursive(
                scope = scope,
                current = current + (property to null),
                remaining = rest,
                path = path + PermutationStep(property, null, variation = NullVariation as Variation<Any?>, type = StepType.NULL_VALUE),
            )
        }
    }

    private suspend fun SequenceScope<PermutationResult<T>>.generateEmptyValue(
        scope: SequenceScope<PermutationResult<T>>,
        property: String,
        option: ParameterOptions<*, out Variation<*>>,
        current: Map<String, Any?>,
        rest: List<Pair<String, ParameterOptions<*, out Variation<*>>>>,
        path: List<PermutationStep>,
    ) {
        if (option.allowEmpty) {
            // The empty value's type comes from the runtime class of the first variation's value.
            // If there are no variations, the first value is null, or the type is unsupported, no
            // empty branch is made.
            val firstValue = option.variations.firstOrNull()?.value
            val emptyValue = firstValue?.let { getEmptyValue(it::class) }

            emptyValue?.let {
                // Skip when the empty value is already one of the regular variations
                if (option.variations.any { variation -> variation.value == emptyValue }) {
                    return
                }

                // A String option with "a" and "b" gains a third branch holding "", recorded as an
                // EMPTY_VALUE step.
                generatePermutationsRecursive(
                    scope = scope,
                    current = current + (property to emptyValue),
                    remaining = rest,
                    path = path + PermutationStep(property, emptyValue, variation = EmptyVariation(it), type = StepType.EMPTY_VALUE),
                )
            }
        }
    }
}
