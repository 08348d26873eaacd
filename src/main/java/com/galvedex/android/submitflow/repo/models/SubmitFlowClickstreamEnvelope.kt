/*
 * Holds four clickstream template and type identifiers. A Moshi-generated adapter maps them from
 * snake_case JSON keys, and they can also pass through a Parcel. All four strings are non-nullable
 * and travel through the Parcel in one fixed order.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitFlowClickstreamEnvelope(
    @Json(name = "event_template_id") val eventTemplateId: String,
    @Json(name = "event_template_version_id") val eventTemplateVersionId: String,
    @Json(name = "event_type_id") val eventTypeId: String,
    @Json(name = "event_type_version_id") val eventTypeVersionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is template id, template version, type id, type version. Creator reads by
     * position, so reordering either side swaps the values without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventTemplateId)
        dest.writeString(eventTemplateVersionId)
        dest.writeString(eventTypeId)
        dest.writeString(eventTypeVersionId)
    }

    class Creator : Parcelable.Creator<SubmitFlowClickstreamEnvelope> {
        /**
         * Each !! throws a NullPointerException if a null string was written, because every
         * property here is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): SubmitFlowClickstreamEnvelope =
            SubmitFlowClickstreamEnvelope(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SubmitFlowClickstreamEnvelope?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowClickstreamEnvelope> = Creator()
    }
}
