/*
 * Converts the cost totals fragment between JSON and its data class. The top-level adapter reads
 * moveIn, monthly and baseRent in whatever order they arrive and passes each to a nested adapter
 * wrapped with obj(true). It builds the result only after the loop ends. Each nested adapter reads
 * __typename, rewinds, and lets CostFragmentImpl_ResponseAdapter parse the same object a second
 * time. That only works because obj(true) buffers the whole nested object first. Writing mirrors
 * this: each nested object gets __typename followed by the fragment's own fields.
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

object CostTotalsFragmentImpl_ResponseAdapter {
  object CostTotalsFragment : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment> {
    /**
     * The position in this list is what selectName returns: 0 is moveIn, 1 is monthly and 2 is
     * baseRent. Reordering the list without changing the when branches would send fields to the
     * wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("moveIn", "monthly", "baseRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment {
      var _moveIn: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.MoveIn? = null
      var _monthly: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.Monthly? = null
      var _baseRent: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.BaseRent? = null
      // Each pass handles one matched key. Any result without a branch ends the loop. If a key
      // appears twice, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that MoveIn.fromJson can rewind it. rewind
          // needs a buffered object to go back to.
          0 -> _moveIn = MoveIn.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _monthly = Monthly.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _baseRent = BaseRent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are non-null, so a key absent from the JSON makes missingField throw
      // rather than return a partial object. For example, a response holding only moveIn and
      // monthly fails on baseRent.
      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment(
        moveIn = _moveIn ?: missingField(reader, "moveIn"),
        monthly = _monthly ?: missingField(reader, "monthly"),
        baseRent = _baseRent ?: missingField(reader, "baseRent")
      )
    }

    /**
     * Writes only names and values. The caller supplies the braces of this object, while obj(true)
     * opens and closes each nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment) {
      writer.name("moveIn")
      MoveIn.obj(true).toJson(writer, customScalarAdapters, value.moveIn)
      writer.name("monthly")
      Monthly.obj(true).toJson(writer, customScalarAdapters, value.monthly)
      writer.name("baseRent")
      BaseRent.obj(true).toJson(writer, customScalarAdapters, value.baseRent)
    }
  }

  object MoveIn : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.MoveIn> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass looks only for __typename among the buffered keys. The check makes a missing
     * type fail with an IllegalStateException before the fragment is parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.MoveIn {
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

      // The loop above has run to the end of the object, so without this rewind the fragment
      // adapter would find no keys to read.
      reader.rewind()
      val _costFragment = CostFragmentImpl_ResponseAdapter.CostFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.MoveIn(
        __typename = ___typename,
        costFragment = _costFragment
      )
    }

    /**
     * There is no beginObject here, because obj(true) at the call site wraps these writes. As a
     * result, __typename and the fragment's fields end up as siblings in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.MoveIn) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostFragmentImpl_ResponseAdapter.CostFragment.toJson(writer, customScalarAdapters, value.costFragment)
    }
  }

  /**
   * Uses the same two-pass read as MoveIn: find __typename, rewind, then parse CostFragment from
   * the same object. It therefore depends on the obj(true) wrapper where it is called.
   */
  object Monthly : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.Monthly> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.Monthly {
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

      reader.rewind()
      val _costFragment = CostFragmentImpl_ResponseAdapter.CostFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.Monthly(
        __typename = ___typename,
        costFragment = _costFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.Monthly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostFragmentImpl_ResponseAdapter.CostFragment.toJson(writer, customScalarAdapters, value.costFragment)
    }
  }

  /**
   * Uses the same two-pass read as MoveIn for the base rent entry. The three nested adapters
   * differ only in the data class they build.
   */
  object BaseRent : Adapter<com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.BaseRent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.BaseRent {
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

      reader.rewind()
      val _costFragment = CostFragmentImpl_ResponseAdapter.CostFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.BaseRent(
        __typename = ___typename,
        costFragment = _costFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment.BaseRent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostFragmentImpl_ResponseAdapter.CostFragment.toJson(writer, customScalarAdapters, value.costFragment)
    }
  }
}
