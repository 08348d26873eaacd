package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia
import java.io.IOException

@StabilityInferred(parameters = 0)
object `VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment` : Adapter<VirtualTourFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("hasApprovedThirdPartyVirtualTourUrl",
            "virtualTourUrl", "richMedia")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VirtualTourFragment {
        // Starting as null means any key missing from the response leaves that field null rather
        // than failing.
        var _hasApprovedThirdPartyVirtualTourUrl: Boolean? = null
        var _virtualTourUrl: String? = null
        var _richMedia: RichMedia? = null
        loop@ while (true) {
            // Results 0 to 2 index RESPONSE_NAMES; reordering that list requires renumbering these
            // branches to match.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _hasApprovedThirdPartyVirtualTourUrl =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _virtualTourUrl = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                // A null richMedia is kept as null; otherwise the RichMedia adapter reads it as a
                // nested object.
                2 -> _richMedia = `VirtualTourFragmentImpl_ResponseAdapter$RichMedia`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return VirtualTourFragment(
          hasApprovedThirdPartyVirtualTourUrl = _hasApprovedThirdPartyVirtualTourUrl,
          virtualTourUrl = _virtualTourUrl,
          richMedia = _richMedia
        )
    }

    /**
     * No beginObject or endObject here: the caller frames the object, and all three keys are
     * written even when their values are null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VirtualTourFragment) {
        writer.name("hasApprovedThirdPartyVirtualTourUrl")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.hasApprovedThirdPartyVirtualTourUrl)
        writer.name("virtualTourUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTourUrl)
        writer.name("richMedia")
        `VirtualTourFragmentImpl_ResponseAdapter$RichMedia`.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
}
