/*
 * Turns a flag's raw string value into a V by parsing it as JSON with the given Moshi adapter.
 */
package com.galvedex.android.experimentation.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagConfig
import com.galvedex.android.util.Logger
import java.io.IOException

class JsonAdapterFeatureFlagConfig<T : Any, V : Any>(
    featureFlag: FeatureFlag<T>,
    private val jsonAdapter: JsonAdapter<V>,
    private val logger: Logger,
) : FeatureFlagConfig<T, V?> {
    override val featureFlag: FeatureFlag<T> = featureFlag
    /**
     * Malformed JSON or a shape mismatch is logged and yields null, as does a literal JSON null;
     * any other exception still propagates.
     */
    override fun convert(value: String): V? = try {
        jsonAdapter.fromJson(value)
    } catch (e: IOException) {
        logger.error(e)
        null
    } catch (e: JsonDataException) {
        logger.error(e)
        null
    }
}
