/*
 * Copies a ZUser's email and names into the preference object's matching properties and rebuilds a
 * ZUser from them.
 */
package com.galvedex.android.feature.app.settings.analytics

import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZUser

open class UserProfileUtil(private val fetcher: UserProfilePreferenceUtil) {

    fun getUserFromDisk(): ZUser? {
        // Never returns null, even if nothing was saved.
        return ZUser(fetcher.email, ZName(fetcher.firstName, fetcher.lastName), null)
    }

    fun saveUserToDisk(user: ZUser) {
        fetcher.firstName = user.name?.firstName
        fetcher.lastName = user.name?.lastName
        fetcher.email = user.email
    }
}
