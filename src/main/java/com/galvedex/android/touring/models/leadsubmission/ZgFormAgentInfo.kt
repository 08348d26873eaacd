/*
 * Holds an agent's name, phone, icon URL, email and encoded zuid as optional strings, and writes
 * them to and reads them back from an Android Parcel through the static CREATOR field.
 */
package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZgFormAgentInfo(
    val name: String? = null,
    val phone: String? = null,
    val iconUrl: String? = null,
    val email: String? = null,
    val encodedAgentZuid: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgFormAgentInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ZgFormAgentInfo> {
        /**
         * Reads the five strings in the same order writeToParcel writes them. Reordering either
         * side shifts every field, so the phone value would land in name.
         */
        override fun createFromParcel(parcel: Parcel): ZgFormAgentInfo {
            return ZgFormAgentInfo(
                name = parcel.readString(),
                phone = parcel.readString(),
                iconUrl = parcel.readString(),
                email = parcel.readString(),
                encodedAgentZuid = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZgFormAgentInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any of these may be null. writeString records the null, and the matching readString then
     * returns null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(iconUrl)
        parcel.writeString(email)
        parcel.writeString(encodedAgentZuid)
    }

    override fun describeContents(): Int {
        return 0
    }
}
