/*
 * Reads and writes AllFeesFragment JSON through Apollo's Adapter interface: the top-level adapter
 * picks the three section fields by name and hands each to its wrapper adapter, which reads
 * __typename and then the section's fee fields through FeeSectionFragmentImpl_ResponseAdapter.
 * Each section is read through obj(true), which buffers that object so the wrapper can rewind and
 * read it a second time. All three sections are required, and a missing one fails the whole parse.
 * Writing mirrors reading, putting each section's type name and fragment fields into one JSON
 * object.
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

object AllFeesFragmentImpl_ResponseAdapter {
  /**
   * Parses the top-level object made of three required section fields.
   */
  object AllFeesFragment : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment> {
    /**
     * The order of this list fixes the indexes matched below: 0 is moveIn, 1 monthly, 2 whenUsed.
     */
    private val RESPONSE_NAMES: List<String> = listOf("moveIn", "monthly", "whenUsed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment {
      var _moveIn: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.MoveIn? = null
      var _monthly: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.Monthly? = null
      var _whenUsed: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.WhenUsed? = null
      // Reads fields until selectName returns an index outside 0 to 2; a field seen twice keeps
      // its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the section so its adapter can call rewind, which needs a buffered
          // reader.
          0 -> _moveIn = MoveIn.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _monthly = Monthly.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _whenUsed = WhenUsed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a section never appeared, so a response without, for example,
      // monthly fails here instead of giving a partial fragment.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment(
        moveIn = _moveIn ?: missingField(reader, "moveIn"),
        monthly = _monthly ?: missingField(reader, "monthly"),
        whenUsed = _whenUsed ?: missingField(reader, "whenUsed")
      )
    }

    /**
     * Writes the three sections in fixed order, each under its own name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment) {
      writer.name("moveIn")
      MoveIn.obj(true).toJson(writer, customScalarAdapters, value.moveIn)
      writer.name("monthly")
      Monthly.obj(true).toJson(writer, customScalarAdapters, value.monthly)
      writer.name("whenUsed")
      WhenUsed.obj(true).toJson(writer, customScalarAdapters, value.whenUsed)
    }
  }

  /**
   * Reads the same buffered JSON object twice: once for __typename, then once more for the fee
   * section.
   */
  object MoveIn : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.MoveIn> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.MoveIn {
      // The first pass matches only __typename.
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object had no __typename, because the wrapper
      // needs it.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns to the start of the buffered object so the fragment adapter sees all of its
      // fields.
      reader.rewind()
      // The fragment adapter parses the fee section fields from that same object.
      val _feeSectionFragment = FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.MoveIn(
        __typename = ___typename,
        feeSectionFragment = _feeSectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.MoveIn) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename without a name of their own, so they share one
      // JSON object, as on read.
      FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.toJson(writer, customScalarAdapters, value.feeSectionFragment)
    }
  }

  /**
   * Same two-pass read as MoveIn, for the monthly section.
   */
  object Monthly : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.Monthly> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.Monthly {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws before the rewind when __typename is missing.
      check(___typename != null) {
        "__typename was not found"
      }

      // Needs the buffering that obj(true) gave this object.
      reader.rewind()
      val _feeSectionFragment = FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.Monthly(
        __typename = ___typename,
        feeSectionFragment = _feeSectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.Monthly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.toJson(writer, customScalarAdapters, value.feeSectionFragment)
    }
  }

  /**
   * Same two-pass read as MoveIn, for the when-used section.
   */
  object WhenUsed : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.WhenUsed> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.WhenUsed {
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

      // Rewinds so the fragment adapter reads the object from its start.
      reader.rewind()
      val _feeSectionFragment = FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.WhenUsed(
        __typename = ___typename,
        feeSectionFragment = _feeSectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment.WhenUsed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields land in the same object right after __typename.
      FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.toJson(writer, customScalarAdapters, value.feeSectionFragment)
    }
  }
}
