/*
 * Converts the fee section fragment between JSON and its data classes on three levels. The section
 * adapter reads a name and a list of fee groups. Each group adapter reads a type, a name and a
 * list of fees. Each fee adapter reads __typename, then rewinds so FeeFragmentImpl_ResponseAdapter
 * can parse the same object. Only fees are wrapped with obj(true), because only the fee adapter
 * rewinds; sections and groups stream straight through.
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
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FeeGroupType_ResponseAdapter

object FeeSectionFragmentImpl_ResponseAdapter {
  object FeeSectionFragment : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment> {
    /**
     * Index 0 is displayName and index 1 is feeGroup, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "feeGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment {
      var _displayName: String? = null
      var _feeGroup: List<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.FeeGroup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses list() without nullable(), so the groups array is required. An empty array is
          // accepted and yields an empty list.
          1 -> _feeGroup = FeeGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // displayName may be absent or null, but an absent feeGroup makes missingField throw.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment(
        displayName = _displayName,
        feeGroup = _feeGroup ?: missingField(reader, "feeGroup")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("feeGroup")
      FeeGroup.obj().list().toJson(writer, customScalarAdapters, value.feeGroup)
    }
  }

  object FeeGroup : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.FeeGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "displayName", "fees")

    /**
     * Example: an object with type and an empty fees array but no displayName builds a FeeGroup
     * with a null name and no fees. Dropping fees or type throws from missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.FeeGroup {
      var _type: FeeGroupType? = null
      var _displayName: String? = null
      var _fees: List<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.Fee>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = FeeGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each fee object because Fee.fromJson rewinds after finding
          // __typename. Plain obj() would give that rewind no buffered object.
          2 -> _fees = Fee.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.FeeGroup(
        type = _type ?: missingField(reader, "type"),
        displayName = _displayName,
        fees = _fees ?: missingField(reader, "fees")
      )
    }

    /**
     * Writes type, displayName and fees in read order. The fees list uses the same buffered
     * wrapper as on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.FeeGroup) {
      writer.name("type")
      FeeGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("fees")
      Fee.obj(true).list().toJson(writer, customScalarAdapters, value.fees)
    }
  }

  object Fee : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.Fee> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one buffered fee object. The first pass keeps only __typename and
     * fails with IllegalStateException if it is absent. After a rewind, the second pass hands
     * every key to the FeeFragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.Fee {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      // The first loop has already reached the end of the object, so the fragment adapter would
      // see nothing without this rewind.
      reader.rewind()
      val _feeFragment = FeeFragmentImpl_ResponseAdapter.FeeFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.Fee(
        __typename = ___typename,
        feeFragment = _feeFragment
      )
    }

    /**
     * Writes __typename and then the fee fragment's keys into the same object. The object's braces
     * come from obj(true) in the group adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment.Fee) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeeFragmentImpl_ResponseAdapter.FeeFragment.toJson(writer, customScalarAdapters, value.feeFragment)
    }
  }
}
