/*
 * Maps a saved note and save date, from JSON or from a Home message, into UserSaved, returning
 * null when the input is null or neither field is present.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.UserSaved
import com.galvedex.android.webservices.property.data.UserSavedJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.HomeInfo

object UserSavedMapper: Mapper<UserSavedJson, UserSaved> {
    override fun map(json: UserSavedJson?): UserSaved? {
        return json?.run { UserSaved(note, savedDate) }
    }

    fun map(from: HomeInfo.Home): UserSaved? {
        // Either field alone is enough, so the other is read as whatever its getter returns.
        return if (from.hasFavoriteNote() || from.hasSavedDate()) {
            val note = from.getFavoriteNote()?.getNote()
            val savedDate = from.getSavedDate()
            UserSaved(note, savedDate)
        } else {
            null
        }
    }
}
