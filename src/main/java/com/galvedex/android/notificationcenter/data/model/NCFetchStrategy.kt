package com.galvedex.android.notificationcenter.data.model

/**
 * Where notification settings are read from: Remote fetches them from the server (and stores them
 * locally) first, Cache reads only what is stored locally.
 */
sealed interface NCFetchStrategy {
    data object Remote : NCFetchStrategy
    data object Cache : NCFetchStrategy
}
