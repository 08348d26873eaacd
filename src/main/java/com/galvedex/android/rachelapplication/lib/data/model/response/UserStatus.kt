/*
 * One status entry of the user as parsed from the user status query: its type text, status text
 * and expiration dates.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import java.util.Date

@Keep
data class UserStatus(
    val type: String?,
    val status: String?,
    val expiration: Date?,
    val expirationDateTime: Date?,
)
