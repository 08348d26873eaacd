/*
 * Maps entries of a Preferences DataStore to ZgIlluminateDataStorePrefItem objects, all built by
 * one create call that takes the store, a lambda returning the key, and a value chosen per item.
 * Three items are fixed fields, and the intro flags are made on each call from key names that
 * embed the given IDs.
 */
package com.galvedex.android.messaging.impl.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import com.galvedex.android.illuminate.common.model.datastore.ZgIlluminateDataStorePrefItem
import com.galvedex.android.messaging.pub.model.ConversationId

class MessagingDataStore(
    private val dataStore: DataStore<Preferences>
) {
    private val shouldShowOnboardingTooltipKey = booleanKey("shouldShowOnboardingTooltip")
    /**
     * The stored name differs from the property name, and changing the string would read a
     * different entry, so values saved under the old name would be lost.
     */
    private val lastProcessedInboxTimetokenKey = longKey("lastProcessedPubNubTimetoken")
    private val lastProcessedGlobalTimetokenKey = longKey("lastProcessedGlobalPubNubTimetoken")

    val shouldShowOnboardingTooltip = ZgIlluminateDataStorePrefItem.create(
        dataStore,
        { shouldShowOnboardingTooltipKey },
        true
    )

    val lastProcessedInboxTimetoken = ZgIlluminateDataStorePrefItem.create(
        dataStore,
        { lastProcessedInboxTimetokenKey },
        0L,
    )

    val lastProcessedGlobalTimetoken = ZgIlluminateDataStorePrefItem.create(
        dataStore,
        { lastProcessedGlobalTimetokenKey },
        0L
    )

    fun getZimIntroShown(userId: String): ZgIlluminateDataStorePrefItem<Boolean> {
        val key = booleanKey("zim_intro_shown_$userId")
        return ZgIlluminateDataStorePrefItem.create(
            dataStore,
            { key },
            false
        )
    }

    fun getConversationIntroShown(userId: String, conversationId: ConversationId): ZgIlluminateDataStorePrefItem<Boolean> {
        // For user "7" and conversation "abc" the key name is "conversation_intro_shown_7_abc",
        // which is separate from every other user and conversation pair.
        val key = booleanKey("conversation_intro_shown_${userId}_${conversationId.value}")
        return ZgIlluminateDataStorePrefItem.create(
            dataStore,
            { key },
            false
        )
    }
}
