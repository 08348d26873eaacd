/*
 * Converts the financial-data query's JSON response to and from its Kotlin model objects. Data
 * reads the top-level "property" and "refiEstimate" objects and hands each one to the Property or
 * RefiEstimate adapter. Those adapters first read their own fields. They then rewind the reader to
 * the start of the same object so that each fragment adapter can read its keys again. When
 * writing, each adapter emits its own keys and lets the fragment adapters add their fields into
 * the same JSON object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter

object ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter   {
  object Data : Adapter<ForSaleHubAndSpokeFinancialDataQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so this list and the
     * numbered branches below must stay in the same order.
     */
    private val RESPONSE_NAMES = listOf<String>("property", "refiEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeFinancialDataQuery.Data {
      var property: ForSaleHubAndSpokeFinancialDataQuery.Property? = null
      var refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate? = null
      while(true) {
        // Keys that are not in RESPONSE_NAMES are passed over. Any result other than a listed
        // index ends the object. A key missing from the response leaves its variable null, and
        // Data is built with that null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers the nested object, which lets Property.fromJson rewind
          // over it. The nullable wrapper turns a JSON null into a Kotlin null.
          0 -> property = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> refiEstimate = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.RefiEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return ForSaleHubAndSpokeFinancialDataQuery.Data(property, refiEstimate)
        }
      }
    }

    /**
     * Both keys are always written, and a null value is written as JSON null. The surrounding
     * braces come from the obj wrapper of whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeFinancialDataQuery.Data) {
      writer.name("property")
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("refiEstimate")
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.RefiEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.refiEstimate)
    }
  }

  object Property : Adapter<ForSaleHubAndSpokeFinancialDataQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeFinancialDataQuery.Property {
      var ___typename: String? = null
      var _country: CountryCode? = null

      // This first pass picks up only __typename and country. Any other key in the object is left
      // for the fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind moves the reader back to the first key of this object so the fragment adapter
      // sees every key again. This works only because Data wrapped this adapter with obj(true),
      // which buffers the object.
      reader.rewind()
      val _listingSubTypeFragment = ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader, customScalarAdapters)

      // A second rewind is needed because the previous fragment read moved the reader forward
      // through the object.
      reader.rewind()
      val _buyAbilityFragment = BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.fromJson(reader, customScalarAdapters)

      // A response without __typename makes missingField raise an error, while a missing or null
      // country is allowed.
      return ForSaleHubAndSpokeFinancialDataQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        country = _country,
        listingSubTypeFragment = _listingSubTypeFragment,
        buyAbilityFragment = _buyAbilityFragment
      )
    }

    /**
     * The fragment adapters write their fields straight into this object without a key of their
     * own. Keys are matched by name when read, so the order they are written in does not matter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeFinancialDataQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.toJson(writer, customScalarAdapters, value.buyAbilityFragment)
    }
  }

  object RefiEstimate : Adapter<ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * RefiEstimate follows the same two-pass pattern with a single fragment: read __typename,
     * rewind, then let the fragment adapter read the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _hdpRefiModuleFragment = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)

      return ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpRefiModuleFragment = _hdpRefiModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer, customScalarAdapters, value.hdpRefiModuleFragment)
    }
  }
}
