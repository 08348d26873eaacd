/*
 * Pairs a clickstream semantic event name with optional topic tags. The pair is read from JSON
 * through a Moshi adapter and can also be carried in a Parcel.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitFlowClickstreamSemantic(
    @Json(name = "semantic_event_nm") val semanticEvent: String,
    @Json(name = "topic_tag_txt") val topicTags: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeStringList records a null list as null, and createStringArrayList returns null for it,
     * so a missing tag list survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(semanticEvent)
        dest.writeStringList(topicTags)
    }

    class Creator : Parcelable.Creator<SubmitFlowClickstreamSemantic> {
        /**
         * Reads the event name first and the tag list second, matching writeToParcel. A null name
         * fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): SubmitFlowClickstreamSemantic =
            SubmitFlowClickstreamSemantic(parcel.readString()!!, parcel.createStringArrayList())

        override fun newArray(size: Int): Array<SubmitFlowClickstreamSemantic?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowClickstreamSemantic> = Creator()
    }
}
