package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragmentImpl_ResponseAdapter

object RecalculatePaymentsQuery_ResponseAdapter {
  /*
   * Reads and writes the top-level data of the recalculate-payments query. This data holds a single
   * nullable property object, which is delegated to the property adapter.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<RecalculatePaymentsQuery.Data> {
    init {
      // Usage instrumentation: one entry for class init, one for construction
      ReaperInternal.logMethodEntry(7564340822067619767L)
      ReaperInternal.logMethodEntry(7564340822067619767L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecalculatePaymentsQuery.Data {
      var property: RecalculatePaymentsQuery.Property? = null
      // Only "property" is recognized. The loop ends at the first other name or at the end of the
      // object. A response without the key leaves property null rather than failing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the property adapter read a nested JSON object. NullableAdapter turns a JSON
          // null into a null property before that adapter is reached.
          0 -> property = NullableAdapter(RecalculatePaymentsQuery_ResponseAdapter.Property.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecalculatePaymentsQuery.Data(
          property = property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecalculatePaymentsQuery.Data,
    ) {
      // The key is always written, as a JSON null when property is null.
      writer.name("property")
      NullableAdapter(RecalculatePaymentsQuery_ResponseAdapter.Property.obj()).toJson(writer, customScalarAdapters, value.property)
    }

    private val RESPONSE_NAMES: List<String> = listOf("property")
  }

  /*
   * Reads and writes the property object of the recalculate-payments response. Its only field,
   * affordabilityEstimate, is delegated to the affordability-estimate adapter as a nullable nested
   * object.
   */
  @StabilityInferred(parameters = 0)
  public object Property : Adapter<RecalculatePaymentsQuery.Property> {
    init {
      // Usage instrumentation: one entry for class init, one for construction
      ReaperInternal.logMethodEntry(2250449270198608393L)
      ReaperInternal.logMethodEntry(2250449270198608393L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecalculatePaymentsQuery.Property {
      var affordabilityEstimate: RecalculatePaymentsQuery.AffordabilityEstimate? = null
      // The loop reads only affordabilityEstimate and stops at the first other field name or at the
      // end of the object. A missing or null value leaves the field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered nested object. This lets an adapter that rewinds, as the
          // type-conditioned adapters here do, re-read that object's fields. Unlike the property
          // field one level up, which uses plain obj(), this one is buffered.
          0 -> affordabilityEstimate =
              NullableAdapter(RecalculatePaymentsQuery_ResponseAdapter.AffordabilityEstimate.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecalculatePaymentsQuery.Property(
          affordabilityEstimate = affordabilityEstimate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecalculatePaymentsQuery.Property,
    ) {
      // The key is always emitted, even when the estimate is null.
      writer.name("affordabilityEstimate")
      NullableAdapter(RecalculatePaymentsQuery_ResponseAdapter.AffordabilityEstimate.obj(true)).toJson(writer, customScalarAdapters, value.affordabilityEstimate)
    }

    private val RESPONSE_NAMES: List<String> = listOf("affordabilityEstimate")
  }

  /*
   * Reads the estimate's own fields, then rewinds the buffered object once for each fragment
   * spread on AffordabilityEstimate, so each fragment adapter reads the same object.
   */
  public object AffordabilityEstimate : Adapter<RecalculatePaymentsQuery.AffordabilityEstimate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "totalMonthlyCost")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecalculatePaymentsQuery.AffordabilityEstimate {
      var __typename: String? = null
      var totalMonthlyCost: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalMonthlyCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) throw IllegalStateException("__typename was not found")

      reader.rewind()
      val usedInputFragment = UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val personalizedPaymentDataFragment = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.PersonalizedPaymentDataFragment.fromJson(reader, customScalarAdapters)

      return RecalculatePaymentsQuery.AffordabilityEstimate(
        __typename = __typename,
        totalMonthlyCost = totalMonthlyCost,
        usedInputFragment = usedInputFragment,
        personalizedPaymentDataFragment = personalizedPaymentDataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecalculatePaymentsQuery.AffordabilityEstimate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("totalMonthlyCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalMonthlyCost)

      UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.toJson(writer, customScalarAdapters, value.usedInputFragment)

      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.PersonalizedPaymentDataFragment.toJson(writer, customScalarAdapters, value.personalizedPaymentDataFragment)
    }
  }
}
