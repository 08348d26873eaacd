package com.galvedex.zdocs.common.error

/**
 * Thrown when a feature is asked for by a name that was not passed to ZDocs.init.
 */
class ZDocsFeatureNotInitializedException(featureName: String) :
    IllegalStateException("ZDocs feature '$featureName' was not initialized")
