/*
 * Holds an optional submit-error enum and an optional list of messages, read from JSON through
 * Moshi's generated adapter and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must agree on field order: a presence flag, then the enum name if
 * present, then the string list. CREATOR is the static field the platform looks up to rebuild
 * instances.
 */
package com.callano.android.touring.form.standard.contactform

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError

@Keep
@JsonClass(generateAdapter = true)
data class ZgTourFormStandardContactSubmitErrorData(
  val error: ZgFormLeadSubmitError?,
  val messages: List<String>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them; reordering one side
     * misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the error enum name follows
        error?.apply {
            dest.writeInt(1)
            dest.writeString(name)
        } ?: dest.writeInt(0)
        // A null list is written as length -1, which createStringArrayList reads back as null.
        dest.writeStringList(messages)
    }

    class Creator : Parcelable.Creator<ZgTourFormStandardContactSubmitErrorData> {
        override fun createFromParcel(parcel: Parcel): ZgTourFormStandardContactSubmitErrorData {
            return ZgTourFormStandardContactSubmitErrorData(
                if (parcel.readInt() == 0) null else {
                    // valueOf throws if the stored name no longer matches an enum constant.
                    ZgFormLeadSubmitError.valueOf(parcel.readString()!!)
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ZgTourFormStandardContactSubmitErrorData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourFormStandardContactSubmitErrorData> = Creator()
    }

}
