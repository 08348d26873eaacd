package com.galvedex.android.permutation.generator.config

/**
 * An internal representation of a variation.
 */
interface InternalVariation<T> : Variation<T>
