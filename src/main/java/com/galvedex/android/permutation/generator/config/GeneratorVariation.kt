/*
 * Wraps one parameter value with an optional description for permutation generation. Equality and
 * hashing go by value and nestedDescription only, so two instances holding the same value but
 * different descriptions count as equal and collapse into one entry of a set.
 */
package com.galvedex.android.permutation.generator.config

/**
 * A variation of a parameter value used when automatically generating permutations of parameters.
 *
 * @param value The parameter value to be used as one of several variations of the parameter.
 * @param description A custom description of the parameter value.
 */
internal class GeneratorVariation<T> : InternalVariation<T> {
    override var value: T
        private set

    /**
     * A custom description of the parameter value.
     */
    var description: String? = null
        private set

    /**
     * If this is a nested parameter configuration, the description of that configuration.
     */
    private var nestedDescription: String = ""

    //region Primitives

    /**
     * For primitive types, sets the parameter value. Has an optional description.
     */
    constructor(value: T, description: String? = null) {
        this.value = value
        this.description = description
    }

    //endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any type argument passes this check, so variations of different declared types are equal
        // when their values are equal.
        if (other !is GeneratorVariation<*>) return false

        if (value != other.value) return false
        if (nestedDescription != other.nestedDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 mixes the two fields; a null value contributes 0, matching equals,
        // which treats two null values as equal.
        return (value?.hashCode() ?: 0) * 31 + nestedDescription.hashCode()
    }

    override fun toString(): String {
        return "GeneratorVariation(value=$value, nestedDescription=$nestedDescription)"
    }
}
