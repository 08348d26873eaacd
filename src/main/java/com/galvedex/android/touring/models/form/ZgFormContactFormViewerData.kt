/*
 * A Parcelable pair of a viewer's name and email, with hand-written value equality, hashing and
 * toString. The name and email are written in that order and read back in the same order by the
 * nested Creator, which is exposed through CREATOR.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ZgFormContactFormViewerData(val name: String, val email: String) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZgFormContactFormViewerData) return false

        if (name != other.name) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Both fields are combined with the 31 multiplier, so objects that equals treats as the
        // same always get the same hash.
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgFormContactFormViewerData(name=$name, email=$email)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<ZgFormContactFormViewerData> {
        /**
         * Both reads use !!, so a null string in either slot makes createFromParcel throw
         * NullPointerException. It never builds an object with a null field.
         */
        override fun createFromParcel(parcel: Parcel) = ZgFormContactFormViewerData(
            name = parcel.readString()!!,
            email = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ZgFormContactFormViewerData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZgFormContactFormViewerData> = Creator()
    }
}
