/*
 * Holds four optional eligibility flags for a contact form. A generated Moshi adapter fills them
 * from JSON, and the class can be passed between Android components as a Parcelable. Because
 * Parcel has no nullable boolean, writeToParcel writes each Boolean? as a presence int. Only when
 * the flag is present does a 0/1 value int follow. Creator.createFromParcel decodes these pairs in
 * the same field order.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ContactFormRenderOneAdvisorData(
    @Json(name = "tour_abc_eligible")
    val isTourAbcEligible: Boolean?,
    @Json(name = "tour_eligible")
    val isTourEligible: Boolean?,
    @Json(name = "contact_agent_abc_eligible")
    val isContactAgentAbcEligible: Boolean?,
    @Json(name = "contact_agent_eligible")
    val isContactAgentEligible: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormRenderOneAdvisorData> = Creator()
    }

    class Creator : Parcelable.Creator<ContactFormRenderOneAdvisorData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderOneAdvisorData {
            return ContactFormRenderOneAdvisorData(
                if (parcel.readInt()!= 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderOneAdvisorData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the four blocks must match the constructor argument order in createFromParcel.
     * Swapping two of them would shift every later int and give the flags the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        isTourAbcEligible?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        isTourEligible?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        isContactAgentAbcEligible?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        isContactAgentEligible?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
