/*
 * Converts StickyHeaderFragment and its nested cta object between JSON and data classes. The outer
 * adapter reads monthlyCost and cta by name in any order, and leaves absent ones null. It passes
 * the cta object to the Cta adapter as a buffered, nullable object. Cta reads only __typename in a
 * first pass, then rewinds so the MortgageCTAFragment adapter can read the same object again from
 * its start, and toJson mirrors this path.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object StickyHeaderFragmentImpl_ResponseAdapter {
  public object StickyHeaderFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("monthlyCost", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment {
      var _monthlyCost: String? = null
      var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthlyCost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the cta object so that Cta.fromJson can rewind it, and nullable()
          // turns a JSON null into a null cta without calling Cta at all.
          1 -> _cta = Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is required, so an empty object {} yields a fragment with monthlyCost and
      // cta both null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment(
        monthlyCost = _monthlyCost,
        cta = _cta,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment,
    ) {
      writer.name("monthlyCost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.monthlyCost)
      writer.name("cta")
      Cta.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.cta)
    }
  }

  public object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is required: without it, check throws IllegalStateException before the
      // fragment is read.
      check(___typename != null) { "__typename was not found" }

      // The first pass left the reader past every field, and rewinding lets MortgageCTAFragment
      // see the whole object, including fields this adapter skipped.
      reader.rewind()
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta(
        __typename = ___typename,
        mortgageCTAFragment = _mortgageCTAFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No name is written for the fragment, so its fields go into the same cta object right after
      // __typename rather than into a nested object.
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, `value`.mortgageCTAFragment)
    }
  }
}
