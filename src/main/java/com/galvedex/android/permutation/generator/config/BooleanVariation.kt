/*
 * Supplies both boolean values as variations for trying a boolean parameter.
 */
package com.galvedex.android.permutation.generator.config

/**
 * Both boolean values.
 */
enum class BooleanVariation(override val value: Boolean) : InternalVariation<Boolean> {
    TRUE(true),
    FALSE(false),
}
