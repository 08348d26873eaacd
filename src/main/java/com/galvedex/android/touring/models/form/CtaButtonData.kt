/*
 * Gives a call-to-action button a label, an optional action URL, optional help text and an
 * optional error event, and lets it pass through an Android Parcel. writeToParcel and
 * createFromParcel must handle the four values in the same order, because a Parcel carries no
 * field names.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamEvent

data class CtaButtonData(
    val label: String,
    private val onLaunchUrlCtaActionUrl: String?,
    val helpText: String?,
    val onErrorEvent: TcpaCheckboxClickstreamEvent?
) : Parcelable {
    /**
     * The private URL is written too, so it survives the round trip even though it is hidden from
     * callers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(onLaunchUrlCtaActionUrl)
        parcel.writeString(helpText)
        parcel.writeParcelable(onErrorEvent, flags)
    }

    /**
     * Returning 0 says the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CtaButtonData> {

        override fun createFromParcel(parcel: Parcel): CtaButtonData {
            return CtaButtonData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CtaButtonData::class.java.classLoader)
            )
        }
        override fun newArray(size: Int): Array<CtaButtonData?> {
            return arrayOfNulls(size)
        }
    }
}
