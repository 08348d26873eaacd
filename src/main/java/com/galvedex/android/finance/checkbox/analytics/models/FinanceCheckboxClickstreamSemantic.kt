/*
 * Carries a clickstream event's semantic name and optional topic tags, parsed from JSON by Moshi
 * and copied through a Parcel in name-then-tags order.
 */
package com.galvedex.android.finance.checkbox.analytics.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinanceCheckboxClickstreamSemantic(
    @Json(name = "semantic_event_nm") val semanticEvent: String,
    @Json(name = "topic_tag_txt") val topicTags: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(semanticEvent)
        // writeStringList records null distinctly, so a null tag list reads back as null and not
        // as an empty list.
        dest.writeStringList(topicTags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinanceCheckboxClickstreamSemantic> {
            // The event name must be non-null in the parcel, while the tags may be null.
            override fun createFromParcel(parcel: Parcel) = FinanceCheckboxClickstreamSemantic(
                parcel.readString()!!,
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<FinanceCheckboxClickstreamSemantic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
