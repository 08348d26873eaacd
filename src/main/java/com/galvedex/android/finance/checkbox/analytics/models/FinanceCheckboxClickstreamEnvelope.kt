/*
 * Holds the four identifiers of a clickstream event's envelope. A Moshi-generated adapter maps
 * them from snake_case JSON keys, and a hand-written Parcelable carries them between Android
 * components. Writing and reading must keep the same field order.
 */
package com.galvedex.android.finance.checkbox.analytics.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinanceCheckboxClickstreamEnvelope(
    @Json(name = "event_template_id") val eventTemplateId: String,
    @Json(name = "event_template_version_id") val eventTemplateVersionId: String,
    @Json(name = "event_type_id") val eventTypeId: String,
    @Json(name = "event_type_version_id") val eventTypeVersionId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is template id, template version, type id, type version, and
     * createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventTemplateId)
        dest.writeString(eventTemplateVersionId)
        dest.writeString(eventTypeId)
        dest.writeString(eventTypeVersionId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinanceCheckboxClickstreamEnvelope> {
            // Each readString is asserted non-null, so a parcel holding a null string throws here.
            override fun createFromParcel(parcel: Parcel) = FinanceCheckboxClickstreamEnvelope(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<FinanceCheckboxClickstreamEnvelope?> {
                return arrayOfNulls(size)
            }
        }
    }
}
