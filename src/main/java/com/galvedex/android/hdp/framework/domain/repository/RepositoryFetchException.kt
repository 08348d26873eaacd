package com.galvedex.android.hdp.framework.domain.repository

/**
 * Thrown when fetching the listing page's data gives no usable response.
 */
class RepositoryFetchException(message: String?) : Exception(message)
