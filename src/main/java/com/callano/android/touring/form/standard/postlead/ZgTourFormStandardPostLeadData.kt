/*
 * Carries the lead details handed to the standard post-lead screen and implements Parcelable by
 * hand. writeToParcel and createFromParcel must keep the same field order: lead id, phone, email,
 * contacted flag, zip, price, home type. Changing one side without the other shifts every later
 * read.
 */
package com.callano.android.touring.form.standard.postlead

import android.os.Parcel
import android.os.Parcelable

data class ZgTourFormStandardPostLeadData(
    val leadId: String,
    val phone: String?,
    val email: String?,
    val hasContactedPal: Boolean,
    val zip: String?,
    val price: Int?,
    val homeType: String?
) : Parcelable {
    internal companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZgTourFormStandardPostLeadData> {
            override fun createFromParcel(parcel: Parcel): ZgTourFormStandardPostLeadData {
                // leadId is read with !! because it is non-null and written first; a parcel with a
                // null in that slot throws here.
                return ZgTourFormStandardPostLeadData(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A flag of 1 means a price follows and 0 means null. For example, a price
                        // of 250000 is stored as 1 then 250000.
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ZgTourFormStandardPostLeadData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leadId)
        dest.writeString(phone)
        dest.writeString(email)
        // The boolean is stored as 1 or 0, and any non-zero value is read back as true.
        dest.writeInt(if (hasContactedPal) 1 else 0)
        dest.writeString(zip)
        // writeInt cannot hold null, so a presence flag is written before the nullable price.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        dest.writeString(homeType)
    }
}
