package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpCommuterModuleFragmentImpl_ResponseAdapter {
  object HdpCommuterModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment> {

      /**
       * The index in this list is the branch taken in fromJson, so the order must match.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "longitude",
          "latitude",
          "zpid",
          "commute"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment {
          var longitude: Double? = null
          var latitude: Double? = null
          var zpid: Int? = null
          var commute: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute?>? = null
          // Fields may come in any order; any field not present stays null.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              1 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              2 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              // A null list and null entries are both accepted; obj(true) buffers each entry.
              3 -> commute = HdpCommuterModuleFragmentImpl_ResponseAdapter.Commute.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment(
            longitude = longitude,
            latitude = latitude,
            zpid = zpid,
            commute = commute
          )
      }

      /**
       * Every key is written, with an explicit null when a value is absent, so the output always has
       * all four fields.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment) {
          writer.name("longitude")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

          writer.name("latitude")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

          writer.name("zpid")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

          writer.name("commute")
          HdpCommuterModuleFragmentImpl_ResponseAdapter.Commute.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.commute)
      }
  }

  /**
   * One commute entry: its __typename, then the same object read again through CommuteFragment.
   */
  object Commute : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val commuteFragment = CommuteFragmentImpl_ResponseAdapter.CommuteFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute(
        __typename = __typename,
        commuteFragment = commuteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment.Commute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommuteFragmentImpl_ResponseAdapter.CommuteFragment.toJson(writer, customScalarAdapters, value.commuteFragment)
    }
  }
}
