package com.galvedex.android.session.counter.data

/**
 * The number of app sessions started on this install, kept across launches.
 */
interface SessionCounterRepository {

    suspend fun getSessionCount(): Int

    suspend fun incrementSessionCount()
}
