/*
 * Checks parameter options before permutations are generated and throws IllegalArgumentException
 * on the first bad option. Each option must either have values or allow null or empty. All of an
 * option's values must share a supertype other than Any. That supertype is found by walking each
 * value class's supertype graph breadth first and intersecting the results.
 */
package com.galvedex.android.permutation.generator.internal

import com.galvedex.android.permutation.generator.config.Variation
import com.galvedex.android.permutation.generator.core.ParameterOptions
import kotlin.reflect.KClass

internal object ParameterValidator {
    fun validate(options: Array<Pair<String, ParameterOptions<*, out Variation<*>>>>) {
        if (options.isEmpty()) {
            throw IllegalArgumentException("No options provided for permutation generation")
        }

        options.forEach { (name, option) ->
            validateOption(name, option)
            // Runs after validateOption, so an option with no values has already been accepted
            // only when null or empty is allowed. The type check then returns early for that
            // option.
            validateTypeConsistency(name, option)
        }
    }

    private fun validateOption(name: String, option: ParameterOptions<*, out Variation<*>>) {
        if (option.values.isEmpty() && !option.nullable && !option.allowEmpty) {
            throw IllegalArgumentException("Option '$name' has no values and is not nullable or empty-allowed")
        }
    }

    private fun validateTypeConsistency(name: String, option: ParameterOptions<*, out Variation<*>>) {
        val values = option.values.filterNotNull()
        if (values.isEmpty()) return

        // Every value is compared with the first value's class, not with each other value.
        val firstKClass = values.first()::class
        if (values.any { !shareCommonSupertype(firstKClass, it::class) }) {
            throw IllegalArgumentException(
                "All values for option '$name' must share a common type, " +
                        "but found ${values.joinToString { it::class.simpleName ?: "" }}"
            )
        }
    }

    // Helper function to check if two KClasses share a common supertype
    private fun shareCommonSupertype(class1: KClass<*>, class2: KClass<*>): Boolean {
        // Short-circuit if they're exactly the same
        if (class1 == class2) {
            return true
        }

        /*
            Walk the inheritance graph for both types and find common supertypes, including interfaces
        */
        val supertypes1 = getAllSupertypes(class1)
        val supertypes2 = getAllSupertypes(class2)

        // Find common supertypes (intersection of hierarchies), excluding base Any
        val commonTypes = supertypes1.intersect(supertypes2).filterNot { it == Any::class }
        // Each set includes the class itself, so a subclass matches its parent directly. Int and
        // Long pass through their shared Number supertype, while classes that share only Any fail.
        return commonTypes.isNotEmpty()
    }

    // Helper function to collect all supertypes (classes and interfaces) of a KClass
    private fun getAllSupertypes(kClass: KClass<*>): Set<KClass<*>> {
        val allSupertypes = mutableSetOf<KClass<*>>()
        val queue: ArrayDeque<KClass<*>> = ArrayDeque()

        // Start from the given class
        queue.add(kClass)

        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            allSupertypes.add(current)

            // Add direct superclass and implemented interfaces to the queue
            val directSupertypes = current.supertypes.mapNotNull { it.classifier as? KClass<*> } // Use Kotlin's KClass API
            // The visited check skips classes already collected. A class queued twice is still
            // stored once, because the result is a set.
            directSupertypes.forEach { if (it !in allSupertypes) queue.add(it) }
        }

        return allSupertypes
    }
}
