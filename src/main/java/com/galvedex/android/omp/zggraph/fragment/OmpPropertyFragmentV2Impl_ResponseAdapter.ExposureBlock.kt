/*
 * Converts an exposure block made of four optional strings, an optional list of optional strings
 * called treatments, and an optional list of optional ExtendedInfo objects. Every field is
 * nullable, so a missing key never fails the parse; it only leaves that field null. List fields
 * are built by chaining adapters, with the element adapter innermost and the list's own
 * nullability outermost. toJson writes all six keys in list order, with nulls written explicitly.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$ExposureBlock` : Adapter<OmpPropertyFragmentV2.ExposureBlock> {
  /**
   * Each name's position is the index that selectName returns and the when matches, so this list
   * and the branch numbers must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("randomizationKey", "keyTypeCd", "decisionToken", "assignmentServiceCd", "treatments", "extendedInfo")

  /**
   * @return Create instance of OmpPropertyFragmentV2.ExposureBlock from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.ExposureBlock {
    var randomizationKey: String? = null
    var keyTypeCd: String? = null
    var decisionToken: String? = null
    var assignmentServiceCd: String? = null
    var treatments: List<String?>? = null
    var extendedInfo: List<OmpPropertyFragmentV2.ExtendedInfo?>? = null
    // Later duplicates of a key overwrite earlier values, since each hit just reassigns the
    // variable.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> randomizationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> keyTypeCd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> decisionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> assignmentServiceCd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Example: ["a", null] gives a list holding "a" and null, while a JSON null here gives a
        // null list.
        4 -> treatments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Each element is read through obj() for its braces and nullable(), so a null inside the
        // array is kept as a null entry.
        5 -> extendedInfo = `OmpPropertyFragmentV2Impl_ResponseAdapter$ExtendedInfo`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OmpPropertyFragmentV2.ExposureBlock(
      randomizationKey = randomizationKey,
      keyTypeCd = keyTypeCd,
      decisionToken = decisionToken,
      assignmentServiceCd = assignmentServiceCd,
      treatments = treatments,
      extendedInfo = extendedInfo
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.ExposureBlock into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.ExposureBlock) {
    // Keys are written in RESPONSE_NAMES order and always present, even when the value is null.
    writer.name("randomizationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.randomizationKey)
    writer.name("keyTypeCd")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyTypeCd)
    writer.name("decisionToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.decisionToken)
    writer.name("assignmentServiceCd")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignmentServiceCd)
    writer.name("treatments")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.treatments)
    writer.name("extendedInfo")
    `OmpPropertyFragmentV2Impl_ResponseAdapter$ExtendedInfo`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.extendedInfo)
  }
}
