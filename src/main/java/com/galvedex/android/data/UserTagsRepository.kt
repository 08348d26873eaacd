package com.galvedex.android.data

import kotlinx.coroutines.flow.StateFlow

/**
 * The user's tags on the one home being viewed: set up for a zpid, observed while shown, cleared
 * when the screen goes.
 */
interface UserTagsRepository {
    suspend fun initialize(zpid: Int)

    /**
     * Null until [initialize] has run.
     */
    fun observeUserTagsStatus(): StateFlow<List<PropertyTag>>?

    fun onCleared()
}
