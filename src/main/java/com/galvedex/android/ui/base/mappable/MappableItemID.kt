package com.galvedex.android.ui.base.mappable

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Identifies one item shown on the map or in the list (a home, a building, a community …).
 * Ids travel in intents and fragment arguments both as Parcelable and as Serializable.
 * An id with no state of its own (an anonymous object) compares by identity and writes nothing.
 */
abstract class MappableItemID : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
