/*
 * Holds one process-wide registry of ZDocsFeature objects keyed by their name, built by the first
 * init call and read through feature.
 */
package com.galvedex.zdocs.common

import com.galvedex.zdocs.common.error.ZDocsFeatureNotInitializedException

class ZDocs private constructor(features: Map<String, ZDocsFeature>) {

    private val features: Map<String, ZDocsFeature> = features

    companion object {
        @Volatile
        private var instance: ZDocs? = null

        /**
         * Only the first call builds the registry; later calls return that instance and ignore
         * their arguments, and duplicate names keep the last feature.
         */
        fun init(vararg features: ZDocsFeature): ZDocs {
            return if (instance == null) {
                val featureMap = features.map { it.name to it }.toMap()
                ZDocs(featureMap).apply {
                    instance = this
                }
            } else {
                instance!!
            }
        }
    }

    /**
     * Throws ZDocsFeatureNotInitializedException for unknown names; the cast to T is unchecked.
     */
    fun <T : ZDocsFeature> feature(name: String): T = (
        features[name]
            ?: throw ZDocsFeatureNotInitializedException(name)
        ) as T
}
