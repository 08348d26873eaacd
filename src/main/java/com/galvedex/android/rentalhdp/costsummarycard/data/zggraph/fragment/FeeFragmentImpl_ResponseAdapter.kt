/*
 * Converts the fee fragment between JSON and its data class, along with the small objects it
 * nests: an amount, a counter range, and options that each carry their own amount. Each fromJson
 * gathers fields into nullable locals in whatever order selectName reports them. It then builds
 * the data class, calling missingField for each required field still null. Each toJson writes the
 * keys in RESPONSE_NAMES order. Nested objects go through obj() without buffering, since none of
 * these adapters rewind; list() and nullable() add array and null handling around them.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.FeeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FeeType_ResponseAdapter

object FeeFragmentImpl_ResponseAdapter {
  object FeeFragment : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment> {
    /**
     * The order here fixes the when indexes below: 0 type, 1 displayName, 2 the disclaimer list, 3
     * partnerDisclaimer, 4 amount, 5 counter, 6 options.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "displayName", "zillowDisclaimers", "partnerDisclaimer", "amount", "counter", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment {
      var _type: FeeType? = null
      var _displayName: String? = null
      var _zillowDisclaimers: List<String>? = null
      var _partnerDisclaimer: String? = null
      var _amount: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount? = null
      var _counter: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Counter? = null
      var _options: List<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Option>? = null
      // selectName gives the index of the next matching key, and the else branch ends the loop
      // once nothing more matches. Any key that never appeared is left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = FeeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // A list of strings that may itself be null. nullable() accepts JSON null for the whole
          // list, while StringAdapter requires each element to be a string.
          2 -> _zillowDisclaimers = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _partnerDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // amount and counter are required objects. obj() only adds the object braces around the
          // nested adapter, with no buffering, since Amount and Counter never rewind.
          4 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          5 -> _counter = Counter.obj().fromJson(reader, customScalarAdapters)
          // A nullable list of required option objects. JSON null yields null, and an empty array
          // yields an empty list.
          6 -> _options = Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a fee with type, displayName, amount and counter, but no disclaimer,
      // partnerDisclaimer or options keys, builds a FeeFragment whose three optional fields are
      // null. Leaving out counter instead throws from missingField.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment(
        type = _type ?: missingField(reader, "type"),
        displayName = _displayName ?: missingField(reader, "displayName"),
        zillowDisclaimers = _zillowDisclaimers,
        partnerDisclaimer = _partnerDisclaimer,
        amount = _amount ?: missingField(reader, "amount"),
        counter = _counter ?: missingField(reader, "counter"),
        options = _options
      )
    }

    /**
     * Nullable fields are written even when null, so serialized output keeps every key present,
     * with an explicit JSON null where there is no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment) {
      writer.name("type")
      FeeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("zillowDisclaimers")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.zillowDisclaimers)
      writer.name("partnerDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerDisclaimer)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("counter")
      Counter.obj().toJson(writer, customScalarAdapters, value.counter)
      writer.name("options")
      Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * All three fields are optional, so an empty object parses to an Amount with displayText, min
   * and max all null. min and max are read as doubles.
   */
  object Amount : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf("displayText", "min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount {
      var _displayText: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount(
        displayText = _displayText,
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * min is a required Int and max an optional one. An object with only min set to 1 gives min 1
   * and max null. An object with only max set to 3 fails on min.
   */
  object Counter : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Counter> {
    private val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Counter {
      var _min: Int? = null
      var _max: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when min is absent, so a Counter is never built without a lower bound.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Counter(
        min = _min ?: missingField(reader, "min"),
        max = _max
      )
    }

    /**
     * min goes through IntAdapter with a non-null Int, while max may be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Counter) {
      writer.name("min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Pairs a required display name with a required Amount1, which is the amount object used inside
   * options.
   */
  object Option : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Option {
      var _displayName: String? = null
      var _amount: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Amount1 rather than Amount because each adapter is bound to its own data class,
          // even though both read displayText, min and max the same way.
          1 -> _amount = Amount1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both option fields are required. An option lacking displayName or amount throws, and the
      // exception propagates out of the fee being parsed.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Option(
        displayName = _displayName ?: missingField(reader, "displayName"),
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Option) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("amount")
      Amount1.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads and writes the same three optional keys as Amount, but builds the Amount1 data class
   * used by options. An empty object again yields all nulls.
   */
  object Amount1 : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount1> {
    private val RESPONSE_NAMES: List<String> = listOf("displayText", "min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount1 {
      var _displayText: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount1(
        displayText = _displayText,
        min = _min,
        max = _max
      )
    }

    /**
     * Writes keys in the same order they are read, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment.Amount1) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
}
