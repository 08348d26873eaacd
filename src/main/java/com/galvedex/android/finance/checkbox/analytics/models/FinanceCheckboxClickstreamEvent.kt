/*
 * Groups a clickstream trigger, an envelope and a semantic section into one event, which Moshi
 * parses from nested JSON objects and which travels in a Parcel. Parceling delegates to each
 * part's own writeToParcel and CREATOR. The three parts therefore share one flat stream with no
 * markers between them.
 */
package com.galvedex.android.finance.checkbox.analytics.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinanceCheckboxClickstreamEvent(
    @Json(name = "clickstream_trigger") val clickstreamTrigger: FinanceCheckboxClickstreamTrigger,
    @Json(name = "envelope") val envelope: FinanceCheckboxClickstreamEnvelope,
    @Json(name = "semantic") val semantic: FinanceCheckboxClickstreamSemantic
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each part appends its fields in turn, trigger first, so the parcel holds them back to back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        clickstreamTrigger.writeToParcel(dest, flags)
        envelope.writeToParcel(dest, flags)
        semantic.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinanceCheckboxClickstreamEvent> {
            // Reads the parts in the same trigger, envelope, semantic order used when writing; any
            // other order would misread the shared stream.
            override fun createFromParcel(parcel: Parcel) = FinanceCheckboxClickstreamEvent(
                FinanceCheckboxClickstreamTrigger(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!),
                FinanceCheckboxClickstreamEnvelope.CREATOR.createFromParcel(parcel),
                FinanceCheckboxClickstreamSemantic.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FinanceCheckboxClickstreamEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
