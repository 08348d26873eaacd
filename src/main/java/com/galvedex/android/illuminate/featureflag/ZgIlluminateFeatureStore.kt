/*
 * Returns a feature's value, typed by its key's parameter.
 */
package com.galvedex.android.illuminate.featureflag

interface ZgIlluminateFeatureStore {
    fun <T> getValue(feature: ZgIlluminateFeature<T>): T
}
