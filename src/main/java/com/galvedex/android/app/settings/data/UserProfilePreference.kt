package com.galvedex.android.app.settings.data

import com.galvedex.android.feature.app.settings.analytics.UserProfilePreferenceUtil
import com.galvedex.android.feature.app.settings.analytics.UserProfilePreferenceUtilImpl
import javax.inject.Inject

/**
 * The signed-in user's profile fields as the settings feature keeps them in preferences
 * ([UserProfilePreferenceUtil]); forms read them to prefill the user's name and email.
 * A field that was never saved reads as null.
 */
class UserProfilePreference @Inject constructor() {
    private val store: UserProfilePreferenceUtil = UserProfilePreferenceUtilImpl()

    val name: String?
        get() = listOfNotNull(store.firstName, store.lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifBlank { null }

    val email: String?
        get() = store.email?.ifBlank { null }
}
