package com.galvedex.android.permutation.generator.config

/**
 * An enum constant as a parameter value; its description is the constant's name.
 */
data class EnumVariation<T : Enum<T>>(
    override val value: T,
) : InternalVariation<T>
