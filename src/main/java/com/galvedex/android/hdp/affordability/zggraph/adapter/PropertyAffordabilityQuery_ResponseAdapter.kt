/*
 * Converts the affordability query's response data between JSON and the query's Data and Property
 * types. Data.fromJson reads the "property" object and the "vaLoanStatus" string by name and
 * passes the property object to Property. Property reads "__typename", then rewinds to hand the
 * same object to the personalized-payment fragment adapter and then the finance-modules fragment
 * adapter. Writing mirrors this: Data names its two fields, and Property writes __typename
 * followed by the fields of both fragments.
 */
package com.galvedex.android.hdp.affordability.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.affordability.zggraph.PropertyAffordabilityQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter

public object PropertyAffordabilityQuery_ResponseAdapter {
  public object Data : Adapter<PropertyAffordabilityQuery.Data> {
    /**
     * The position in this list is the selectName index each when branch matches: 0 for property,
     * 1 for vaLoanStatus.
     */
    public val RESPONSE_NAMES: List<String> = listOf("property", "vaLoanStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyAffordabilityQuery.Data {
      var _property: PropertyAffordabilityQuery.Property? = null
      var _vaLoanStatus: String? = null

      // Fields missing from the JSON keep their null start values, and any selectName result other
      // than 0 or 1 ends the loop, so both fields may come out null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so Property.fromJson can rewind over it;
          // nullable() turns a JSON null into a null property.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PropertyAffordabilityQuery.Data(
        property = _property,
        vaLoanStatus = _vaLoanStatus,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyAffordabilityQuery.Data,
    ) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.property)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.vaLoanStatus)
    }
  }

  public object Property : Adapter<PropertyAffordabilityQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyAffordabilityQuery.Property {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required here: a property object without it fails with IllegalStateException
      // before any fragment is read.
      check(___typename != null) { "__typename was not found" }

      // Each rewind returns the reader to the start of the buffered property object, so both
      // fragment adapters see all of its fields, in this order.
      reader.rewind()
      val _personalizedPaymentFragment = PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpFinanceModulesPropertyFragment = HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(reader, customScalarAdapters)

      return PropertyAffordabilityQuery.Property(
        __typename = ___typename,
        personalizedPaymentFragment = _personalizedPaymentFragment,
        hdpFinanceModulesPropertyFragment = _hdpFinanceModulesPropertyFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyAffordabilityQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No field name is written for either fragment here; their adapters write straight after
      // __typename.
      PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.toJson(writer, customScalarAdapters, `value`.personalizedPaymentFragment)
      HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.toJson(writer, customScalarAdapters, `value`.hdpFinanceModulesPropertyFragment)
    }
  }
}
