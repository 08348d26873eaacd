/*
 * Sealed, so implementations stay within this module; each holds one parameter value.
 */
package com.galvedex.android.permutation.generator.config

/**
 * Represents a parameter set for application configuration.
 */
sealed interface Variation<T> {
    val value: T
}
