/*
 * Wraps a preferences DataStore to expose the onboarding banner flag as a
 * ZgIlluminateDataStorePrefItem stored under a boolean key.
 */
package com.galvedex.android.inbox.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.galvedex.android.illuminate.common.model.datastore.ZgIlluminateDataStorePrefItem

class InboxTabDataStore(
    dataStore: DataStore<Preferences>,
) {
    /**
     * The key's name is what identifies the stored value, so renaming it would lose values saved
     * under the old name.
     */
    private val shouldShowOnboardingBannerKey = booleanPreferencesKey("showOnboardingBanner")

    /**
     * Whether the onboarding banner should be shown; defaults to true.
     */
    val shouldShowOnboardingBanner = ZgIlluminateDataStorePrefItem.create(dataStore,
        { shouldShowOnboardingBannerKey }, true
    )
}
