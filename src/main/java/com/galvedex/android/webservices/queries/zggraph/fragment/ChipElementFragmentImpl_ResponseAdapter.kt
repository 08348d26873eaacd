/*
 * Moves a chip element between JSON and its data class. The top adapter reads five optional fields
 * and hands the three label objects to the PrefixLabel, Value and SuffixLabel adapters. Each of
 * those reads a full and an abbreviated string. No field is required, and no adapter here reads
 * __typename or rewinds, so every nested object goes through an unbuffered obj() wrapped in
 * nullable(). toJson writes every field back under its name in the order of RESPONSE_NAMES, nulls
 * included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object ChipElementFragmentImpl_ResponseAdapter {
  object ChipElementFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment> {
    /**
     * Indices 0 to 4 follow this list; the when branches below must stay in step with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("elementType", "prefixLabel", "value", "contentDescription", "suffixLabel")

    /**
     * The underscore-prefixed locals collect values as the keys arrive; a key that never arrives
     * leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment {
      var _elementType: String? = null
      var _prefixLabel: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel? = null
      var _value: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value? = null
      var _contentDescription: String? = null
      var _suffixLabel: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel? = null
      // selectName gives the index of the next known key; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // elementType and contentDescription use the nullable string adapter, so a JSON null and
          // an absent key both end as null.
          0 -> _elementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each label object is optional: nullable() maps a JSON null to null, and otherwise
          // obj() reads the object with the matching nested adapter.
          1 -> _prefixLabel = ChipElementFragmentImpl_ResponseAdapter.PrefixLabel.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _value = ChipElementFragmentImpl_ResponseAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _contentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _suffixLabel = ChipElementFragmentImpl_ResponseAdapter.SuffixLabel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is never called here, so even an empty object {} yields a ChipElementFragment
      // whose five properties are all null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment(
        elementType = _elementType,
        prefixLabel = _prefixLabel,
        value = _value,
        contentDescription = _contentDescription,
        suffixLabel = _suffixLabel
      )
    }

    /**
     * Every key is written even when its value is null, so writing an all-null chip gives an
     * object with five explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment) {
      writer.name("elementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementType)
      writer.name("prefixLabel")
      ChipElementFragmentImpl_ResponseAdapter.PrefixLabel.obj().nullable().toJson(writer, customScalarAdapters, value.prefixLabel)
      writer.name("value")
      ChipElementFragmentImpl_ResponseAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("contentDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentDescription)
      writer.name("suffixLabel")
      ChipElementFragmentImpl_ResponseAdapter.SuffixLabel.obj().nullable().toJson(writer, customScalarAdapters, value.suffixLabel)
    }
  }

  /**
   * Prefix label: two strings, either of which may be missing or null.
   */
  object PrefixLabel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel> {
    private val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"fullValue":"From"} gives fullValue "From" and abbreviatedValue null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }

  /**
   * Same shape as PrefixLabel but bound to ChipElementFragment.Value, so the two adapters can't be
   * swapped even though their JSON looks alike.
   */
  object Value : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value> {
    private val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the prefix label, nothing is required, and an empty object gives both forms null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }

  /**
   * Suffix label: the same two optional strings, bound to its own data class.
   */
  object SuffixLabel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel> {
    private val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    /**
     * Both keys are written in the same order as they are read, with null for a missing form.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }
}
