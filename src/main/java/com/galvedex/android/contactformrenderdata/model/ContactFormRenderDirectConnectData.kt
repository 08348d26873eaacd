/*
 * Holds three optional eligibility flags, read from JSON by a Moshi-generated adapter under the
 * snake_case keys in the annotations, and carries them across Android parcels. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: each flag becomes a presence int (0 for null, 1
 * otherwise), followed when present by the boolean as 1 or 0, in declaration order.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderDirectConnectData(
    @Json(name = "tour_eligible")
    val isTourV1Eligible: Boolean?,
    @Json(name = "tour_eligible_v2")
    val isTourV2Eligible: Boolean?,
    @Json(name = "contact_agent_eligible_v2")
    val isContactAgentV2Eligible: Boolean?,
): Parcelable {
    override fun describeContents() = 0
    /**
     * Example: true, null, false is written as 1,1 then 0 then 1,0, five ints in all, so
     * reordering or dropping a branch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (isTourV1Eligible == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isTourV1Eligible) 1 else 0)
            }
            if (isTourV2Eligible == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isTourV2Eligible) 1 else 0)
            }
            if (isContactAgentV2Eligible == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isContactAgentV2Eligible) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactFormRenderDirectConnectData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderDirectConnectData {
            // Named arguments evaluate top to bottom, so each field reads its presence int and
            // then, only if it is nonzero, one more int, matching the write order.
            return ContactFormRenderDirectConnectData(
                isTourV1Eligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isTourV2Eligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isContactAgentV2Eligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderDirectConnectData?> {
            return Array(size) { _ ->
                null
            }
        }
    }
}
