package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour
import java.io.IOException

@StabilityInferred(parameters = 0)
object `VirtualTourFragmentImpl_ResponseAdapter$RichMedia` : Adapter<RichMedia> {
    private val RESPONSE_NAMES: List<String> = listOf("virtualTour")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RichMedia {
        var _virtualTour: List<VirtualTour?>? = null
        loop@ while (true) {
            // selectName yields a position in RESPONSE_NAMES; any other result ends the loop, and
            // a field not yet read stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters wrap inside-out: each entry may be null, then the list itself may be
                // null, matching List<VirtualTour?>?.
                0 -> _virtualTour = `VirtualTourFragmentImpl_ResponseAdapter$VirtualTour`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RichMedia(
          virtualTour = _virtualTour
        )
    }

    /**
     * Writes only the name/value pair; the caller opens and closes the enclosing object.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RichMedia) {
        writer.name("virtualTour")
        `VirtualTourFragmentImpl_ResponseAdapter$VirtualTour`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.virtualTour)
    }
}
