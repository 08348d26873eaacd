package com.galvedex.android.showcase.module.demolistings.networking

/**
 * Loads a showcase demo listing's data, as JSON text, from the remote demo store.
 */
interface ShowcaseDemoRemoteDataLoader {
    suspend fun loadJsonFromRemote(demoName: String): String
}
