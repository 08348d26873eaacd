/*
 * Parses and writes the financial-data query's result. The Data adapter reads the optional
 * property and refiEstimate objects. Each of those reads its own plain fields first, then rewinds
 * the buffered object for each fragment it spreads. The property gets its country code in the
 * first pass and two fragments afterward, while refiEstimate gets one fragment. A missing
 * __typename on either nested object throws through missingField, while absent root fields and an
 * absent country simply stay null.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpFinancialDataQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter

object PaidBuilderHdpFinancialDataQuery_ResponseAdapter {
  object Data : Adapter<PaidBuilderHdpFinancialDataQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below rely on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "refiEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaidBuilderHdpFinancialDataQuery.Data {
      var property: PaidBuilderHdpFinancialDataQuery.Property? = null
      var refiEstimate: PaidBuilderHdpFinancialDataQuery.RefiEstimate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each object so the nested adapter can rewind it, and nullable()
          // turns a JSON null into a null field.
          0 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> refiEstimate = RefiEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaidBuilderHdpFinancialDataQuery.Data(
        property = property,
        refiEstimate = refiEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaidBuilderHdpFinancialDataQuery.Data
    ) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("refiEstimate")
      RefiEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.refiEstimate)
    }
  }

  object Property : Adapter<PaidBuilderHdpFinancialDataQuery.Property> {
    /**
     * country is read in the first pass beside __typename, unlike the fragments, because it is a
     * plain field of the property object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaidBuilderHdpFinancialDataQuery.Property {
      var __typename: String? = null
      var country: CountryCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // country is nullable: an absent key or a JSON null leaves it null, with no error.
          1 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each rewind returns to the top of the buffered property so the fragment adapter sees all
      // of the object's keys, including those read in the first pass.
      reader.rewind()
      val listingSubTypeFragment =
          ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val buyAbilityFragment =
          BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.fromJson(reader,
          customScalarAdapters)

      // missingField throws only after both fragments have been parsed, so an error inside a
      // fragment is reported first.
      return PaidBuilderHdpFinancialDataQuery.Property(
        __typename = __typename ?: missingField(reader, "__typename"),
        country = country,
        listingSubTypeFragment = listingSubTypeFragment,
        buyAbilityFragment = buyAbilityFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaidBuilderHdpFinancialDataQuery.Property
    ) {
      // The write order (__typename, listing sub-type fields, country, buy-ability fields) differs
      // from the read order; readers match keys by name, so the order has no effect on parsing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer,
          customScalarAdapters, value.listingSubTypeFragment)
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.toJson(writer, customScalarAdapters,
          value.buyAbilityFragment)
    }
  }

  object RefiEstimate : Adapter<PaidBuilderHdpFinancialDataQuery.RefiEstimate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaidBuilderHdpFinancialDataQuery.RefiEstimate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The HdpRefiModuleFragment pass is the only one after the __typename read, so a single
      // rewind is enough.
      reader.rewind()
      val hdpRefiModuleFragment =
          HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader,
          customScalarAdapters)

      return PaidBuilderHdpFinancialDataQuery.RefiEstimate(
        __typename = __typename ?: missingField(reader, "__typename"),
        hdpRefiModuleFragment = hdpRefiModuleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaidBuilderHdpFinancialDataQuery.RefiEstimate
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object that obj() opened, right after __typename.
      HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer,
          customScalarAdapters, value.hdpRefiModuleFragment)
    }
  }
}
