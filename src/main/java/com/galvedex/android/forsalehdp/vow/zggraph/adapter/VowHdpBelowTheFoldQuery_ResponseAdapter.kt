/*
 * Turns the JSON of VowHdpBelowTheFoldQuery's response into its Data and Property types, and
 * writes them back in the same shape. Data reads the single "property" key and hands that object
 * to Property through a buffered obj(true) wrapper. Property reads __typename, then rewinds the
 * reader to the start of the same object before each of its six fragment adapters, so every
 * fragment reads the whole object and keeps the fields it selects. toJson mirrors this: the
 * property key, then __typename, then each fragment's fields, in the order fromJson reads them.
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
import com.galvedex.android.forsalehdp.vow.zggraph.VowHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragmentImpl_ResponseAdapter

/**
 * Parses and writes the response data for VowHdpBelowTheFoldQuery.
 */
object VowHdpBelowTheFoldQuery_ResponseAdapter   {
  object Data : Adapter<VowHdpBelowTheFoldQuery.Data> {
    private val RESPONSE_NAMES = listOf<String>("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VowHdpBelowTheFoldQuery.Data {
      var property: VowHdpBelowTheFoldQuery.Property? = null
      while(true) {
        // Any index other than 0 means the object is done, and Data is built right there; property
        // is still null when the key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole property object before Property reads it, which Property's
          // calls to rewind depend on; nullable() turns an explicit JSON null into a null property
          // without calling Property.
          0 -> property = VowHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return VowHdpBelowTheFoldQuery.Data(property)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VowHdpBelowTheFoldQuery.Data) {
      // The key is written even when value.property is null, so a null property comes out as
      // "property": null, and the same obj(true).nullable() chain as fromJson keeps both
      // directions in the same shape.
      writer.name("property")
      VowHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Reads __typename, then each fragment spread on the property from the rewound reader.
   */
  object Property : Adapter<VowHdpBelowTheFoldQuery.Property> {
    /**
     * Only __typename is read directly; every other field of the property object is left to the
     * fragment adapters after each rewind.
     */
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VowHdpBelowTheFoldQuery.Property {
      var __typename: String? = null
      // selectName skips names not in RESPONSE_NAMES, so this loop runs to the end of the object
      // and finds __typename wherever it sits among the fragments' fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop the reader is at the end of the object, and the fragment adapter would find
      // no fields without going back to its start; rewind can do this only because Data wrapped
      // Property in obj(true).
      reader.rewind()
      // Every fragment read is preceded by its own rewind, so each one starts from the same
      // position and none depends on another having been read first.
      val hdpFactsAndFeaturesModuleFragment = HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpPriceAndTaxHistoryHubModuleFragment = HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.HdpPriceAndTaxHistoryHubModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpMarketValueFragment = HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpListingAttributionFragment = HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpNearbyHomesFragment = HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.fromJson(reader, customScalarAdapters)

      // missingField throws, so a property object without __typename fails the whole parse instead
      // of producing a Property; the fragment values are passed through as read.
      return VowHdpBelowTheFoldQuery.Property(
        __typename = __typename ?: missingField(reader, "__typename"),
        hdpFactsAndFeaturesModuleFragment = hdpFactsAndFeaturesModuleFragment,
        hdpPriceAndTaxHistoryHubModuleFragment = hdpPriceAndTaxHistoryHubModuleFragment,
        hdpNeighborhoodFragment = hdpNeighborhoodFragment,
        hdpMarketValueFragment = hdpMarketValueFragment,
        hdpListingAttributionFragment = hdpListingAttributionFragment,
        hdpNearbyHomesFragment = hdpNearbyHomesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VowHdpBelowTheFoldQuery.Property) {
      // No begin or end of object is written here: obj(true) opened the property object around
      // this call, and __typename and then each fragment's fields go into it in fromJson's order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.hdpFactsAndFeaturesModuleFragment)
      HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.HdpPriceAndTaxHistoryHubModuleFragment.toJson(writer, customScalarAdapters, value.hdpPriceAndTaxHistoryHubModuleFragment)
      HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      HdpMarketValueFragmentImpl_ResponseAdapter.HdpMarketValueFragment.toJson(writer, customScalarAdapters, value.hdpMarketValueFragment)
      HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.toJson(writer, customScalarAdapters, value.hdpListingAttributionFragment)
      HdpNearbyHomesFragmentImpl_ResponseAdapter.HdpNearbyHomesFragment.toJson(writer, customScalarAdapters, value.hdpNearbyHomesFragment)
    }
  }
}
