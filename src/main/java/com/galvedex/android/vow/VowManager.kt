package com.galvedex.android.vow

/**
 * Tells whether the signed-in user may see restricted (VOW) listings, for the named entry point.
 */
interface VowManager {
    suspend fun getVowStatus(entryPoint: String): VowStatus
}
