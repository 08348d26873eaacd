package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the HdpCollectionsFragment object, whose only field is "modules".
 */
object `HdpCollectionsFragmentImpl_ResponseAdapter$HdpCollectionsFragment` : Adapter<HdpCollectionsFragment> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "modules"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpCollectionsFragment {
        var modules: List<HdpCollectionsFragment.Module?>? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The list and each entry may be null; obj(true) buffers each entry so the Module
            // adapter can rewind over it.
            0 -> modules = `HdpCollectionsFragmentImpl_ResponseAdapter$Module`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // If "modules" never appears, the fragment is built with modules set to null.
        return HdpCollectionsFragment(
          modules = modules
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpCollectionsFragment) {
        writer.name("modules")
        `HdpCollectionsFragmentImpl_ResponseAdapter$Module`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
    }
}
