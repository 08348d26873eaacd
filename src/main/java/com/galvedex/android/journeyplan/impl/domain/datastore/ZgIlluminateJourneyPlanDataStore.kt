/*
 * Groups the journey-plan preference items over one DataStore and scopes their keys to the
 * signed-in user's zuid, read from the auth contract.
 */
package com.galvedex.android.journeyplan.impl.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galvedex.android.illuminate.common.model.datastore.ZgIlluminateDataStorePrefItem
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.util.enumValueOfOrNull
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import javax.inject.Inject
import javax.inject.Named

class ZgIlluminateJourneyPlanDataStore @Inject constructor(
    @Named("zg-illuminate-journey-plan") private val dataStore: DataStore<Preferences>,
    private val authContract: ZgIlluminateAuthContract
) {
    /**
     * The key getter is passed as a reference, so the current zuid is not captured when this
     * object is built. Stored strings are mapped back to an enum through enumValueOfOrNull.
     */
    val moveGoalPref =
        ZgIlluminateDataStorePrefItem.createEnum<ZgIlluminateMoveGoal>(dataStore, ::moveGoalKey, ::enumValueOfOrNull)

    val resourceCompletionStatusItem =
        ZgIlluminateJourneyPlanResourceCompletionStatusPrefItem(dataStore, ::zuid)

    /**
     * Read from the auth data on every access, so switching accounts changes the keys used from
     * then on.
     */
    private val zuid: String
        get() = authContract.getAuthData().zuid

    // Keyed per user so each account keeps its own move goal
    private val moveGoalKey: Preferences.Key<String>
        get() = stringPreferencesKey(name = "$zuid|module")
}
