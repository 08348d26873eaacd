/*
 * Parcelable bundle of what a contact form starts from: zpid, form location and optional agent
 * info.
 */
package com.galvedex.android.showcase.module.contactform

import android.os.Parcelable
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryData(
    val zpid: Int,
    val contactFormLocation: ContactFormLocation,
    val agentInfo: ZgFormAgentInfo?
) : Parcelable
