/*
 * Reads and writes HomeDetailsViewer as a JSON object with the keys offerRequests and roles. Each
 * key has a nullable adapter obtained from the Moshi passed in; Roles comes from the bdp package.
 * fromJson matches names through options, skips unknown keys and leaves missing ones null. toJson
 * refuses a null value and otherwise writes both keys in a fixed order.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.webservices.bdp.Roles

internal class HomeDetailsViewerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsViewer>() {
    init {

        ReaperInternal.logMethodEntry(-2702401432917401403)
    }

    /**
     * The positions here, offerRequests at 0 and roles at 1, are the indexes that fromJson
     * branches on.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("offerRequests", "roles")

    /**
     * The List<ViewerOfferRequest> type is assembled with Types.newParameterizedType because a
     * class literal cannot carry the element type.
     */
    private val nullableListOfViewerOfferRequestAdapter:
            JsonAdapter<List<ViewerOfferRequest>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ViewerOfferRequest::class.java),
            emptySet(), "offerRequests")

    private val nullableRolesAdapter: JsonAdapter<Roles?> =
            moshi.adapter(Roles::class.java, emptySet(), "roles")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("HomeDetailsViewer").append(')') }

    override fun fromJson(reader: JsonReader): HomeDetailsViewer {
        var offerRequests: List<ViewerOfferRequest>? = null
        var roles: Roles? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> offerRequests = nullableListOfViewerOfferRequestAdapter.fromJson(reader)
                1 -> roles = nullableRolesAdapter.fromJson(reader)
            }
        }
        // endObject needs every name in the object to have been consumed, and the skip branch
        // takes care of this for unknown keys.
        reader.endObject()
        return HomeDetailsViewer(
            offerRequests = offerRequests,
            roles = roles
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeDetailsViewer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerRequests")
        nullableListOfViewerOfferRequestAdapter.toJson(writer, value_.offerRequests)
        writer.name("roles")
        nullableRolesAdapter.toJson(writer, value_.roles)
        writer.endObject()
    }
}
