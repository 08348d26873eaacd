package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour
import java.io.IOException

@StabilityInferred(parameters = 0)
object `VirtualTourFragmentImpl_ResponseAdapter$VirtualTour` : Adapter<VirtualTour> {
    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "isLmsTour")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VirtualTour {
        var _viewerUrl: String? = null
        var _isLmsTour: Boolean? = null
        // Keys may arrive in any order; the loop stops at the first result that is neither 0 nor
        // 1.
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; reordering that list without these
            // branches would swap viewerUrl and isLmsTour.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _viewerUrl = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                1 -> _isLmsTour = NullableBooleanAdapter.fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }
        return VirtualTour(
          viewerUrl = _viewerUrl,
          isLmsTour = _isLmsTour
        )
    }

    /**
     * Both keys are always written, null values as JSON null, in RESPONSE_NAMES order, without
     * opening or closing an object.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VirtualTour) {
        writer.name("viewerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
        writer.name("isLmsTour")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
    }
}
