/*
 * Manager contact details; only name and phone are used by CurrentResidence.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class Manager(
    val email: String?,
    val name: String?,
    val phone: String?,
)
