/*
 * Reads and writes the JSON of VowHubAndSpokeHdpQuery's response: Data holds the nullable
 * "property" object, and Property holds its __typename plus four fragments. Property reads
 * __typename in one pass, then rewinds to the start of the object before each fragment adapter,
 * which relies on Data handing it a buffered obj(true) reader. toJson writes the same keys in the
 * same order, with the fragments' fields inside the property object.
 */
package com.galvedex.android.forsalehdp.vow.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.vow.zggraph.VowHubAndSpokeHdpQuery
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragmentImpl_ResponseAdapter

object VowHubAndSpokeHdpQuery_ResponseAdapter {
  object Data : Adapter<VowHubAndSpokeHdpQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VowHubAndSpokeHdpQuery.Data {
      var _property: VowHubAndSpokeHdpQuery.Property? = null

      while (true) {
        // Any index other than 0 ends the loop and Data is built after it, so a missing "property"
        // key leaves _property null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Property's rewinds can replay it; nullable() maps
          // an explicit JSON null to a null property.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VowHubAndSpokeHdpQuery.Data(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VowHubAndSpokeHdpQuery.Data) {
      // property is always named, so a null value is written as "property": null rather than being
      // left out.
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<VowHubAndSpokeHdpQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VowHubAndSpokeHdpQuery.Property {
      var ___typename: String? = null

      while (true) {
        // The loop consumes the whole property object, skipping the names it does not list, so
        // only the rewinds below let the fragment adapters see its fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // PalsIdFragment is read first, but each fragment starts from the rewound start of the
      // object, so their order here carries no dependency.
      val _palsIdFragment = PalsIdFragmentImpl_ResponseAdapter.PalsIdFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpMediaStreamModuleFragment = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpAtAGlanceModuleFragment = HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.fromJson(reader, customScalarAdapters)

      // missingField throws when no __typename was read, so the property fails to parse instead of
      // being built without a type name.
      return VowHubAndSpokeHdpQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        palsIdFragment = _palsIdFragment,
        hdpMediaStreamModuleFragment = _hdpMediaStreamModuleFragment,
        hdpDataChipModuleFragment = _hdpDataChipModuleFragment,
        hdpAtAGlanceModuleFragment = _hdpAtAGlanceModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VowHubAndSpokeHdpQuery.Property) {
      // __typename goes first, then each fragment's fields, all inside the object that obj(true)
      // opened around this call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PalsIdFragmentImpl_ResponseAdapter.PalsIdFragment.toJson(writer, customScalarAdapters, value.palsIdFragment)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
      HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.toJson(writer, customScalarAdapters, value.hdpAtAGlanceModuleFragment)
    }
  }
}
