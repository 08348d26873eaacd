package com.galvedex.android.experimentation.impl.split

/**
 * Reported when Split is not ready within the start-up time-out while the network is up.
 */
class SplitInitializationTimeOutException(message: String) : Exception(message)

/**
 * Reported when a flag is read before Split is ready.
 */
class SplitIllegalAccessException(message: String) : Exception(message)
