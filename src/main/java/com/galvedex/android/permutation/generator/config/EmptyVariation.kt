package com.galvedex.android.permutation.generator.config

/**
 * Represents the exclusion of a parameter from the parameter
 * list when testing different combinations of parameters.
 * @property[value] Used as a placeholder parameter value to help with descriptions.
 */
internal data class EmptyVariation<T>(
    override val value: T,
) : InternalVariation<T>
