package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

public interface DoubleFeatureFlag : FeatureFlag<Double> {

    override fun convert(value: String): Double = value.toDoubleOrNull() ?: defaultValue
    val defaultValue: Double
        get() = 0.0
}

/**
 * Generates a [DoubleFeatureFlag] named [trialName] that falls back to [defaultValue].
 */
public fun DoubleFeatureFlag(trialName: String, defaultValue: Double = 0.0): DoubleFeatureFlag =
    object : DoubleFeatureFlag {
        override val trialName: String = trialName
        override val defaultValue: Double = defaultValue
    }
