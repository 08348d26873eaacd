package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

public interface DoubleFeatureFlag : FeatureFlag<Double> {

    override fun convert(value: String): Double = value.toDoubleOrNull() ?: defaultValue
    override val defaultValue: Double
        get() = 0.0
}
