package com.galvedex.android.permutation.generator.config

/**
 * An internal representation of a variation.
 */
sealed interface InternalVariation<T> : Variation<T>
