package com.galvedex.android.data

import java.io.Serializable

/**
 * What the user saved with a home: the note and when it was saved.
 */
data class UserSaved(
    var note: String?,
    val savedDate: Long?
) : Serializable
