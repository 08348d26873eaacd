package com.galvedex.android.permutation.generator.config

/**
 * The standard integer values a parameter can be tried with.
 */
enum class IntegerVariation(override val value: Int) : InternalVariation<Int> {
    NEGATIVE(-1),
    ZERO(0),
    ONE(1),
    MANY(42),
    MAX(Int.MAX_VALUE),
}
