package com.galvedex.android.multiplayer.analytics

import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.zganalytics.schema.v2.Multiplayer
import com.galvedex.android.zganalytics.schema.v2.SavedHome
import javax.inject.Inject

/**
 * Builds the clickstream blocks that describe the user's shared (multiplayer) saved homes.
 */
class MultiplayerAnalyticsSchemaBuilder @Inject constructor() {

    /**
     * The app holds no pair, shared collection or move state it can read here, so the block is
     * sent with pairId, collectionId and moveId left null.
     */
    fun buildMultiplayerSchemaBlock(): Multiplayer = Multiplayer()

    /**
     * The saved homes block for the user's current favorites.
     */
    fun buildSavedHomeSchemaBlock(): SavedHome = SavedHomeInfo.getBlock()
}
