/*
 * Maps the MortgagePersonalizedPaymentDataFragment selection between JSON and Kotlin. The outer
 * adapter reads two optional objects, hub and spoke, and passes each to its own wrapper adapter.
 * Both wrappers follow the same steps: read __typename, insist it exists, rewind, and let the
 * spread fragment adapter (MortgageHubFragment or MortgageSpokeFragment) parse the whole object
 * again. The rewind works only because the outer adapter wraps each wrapper in obj(true), which
 * buffers the object first. toJson writes the same shape back in hub, spoke order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgagePersonalizedPaymentDataFragmentImpl_ResponseAdapter {
  public object MortgagePersonalizedPaymentDataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment> {
    /**
     * Index 0 is hub and 1 is spoke in fromJson's when; either key may be absent, which leaves
     * that field null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hub", "spoke")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment {
      var _hub: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub? = null
      var _spoke: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the hub object so Hub.fromJson can rewind it; nullable() maps JSON
          // null to null without calling Hub.
          0 -> _hub = Hub.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _spoke = Spoke.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment(
        hub = _hub,
        spoke = _spoke,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment,
    ) {
      writer.name("hub")
      // A null hub is written as JSON null; otherwise obj opens and closes the object around
      // Hub.toJson.
      Hub.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.hub)
      writer.name("spoke")
      Spoke.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.spoke)
    }
  }

  public object Hub : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if the hub object lacks __typename, which aborts the parse of
      // the whole fragment.
      check(___typename != null) { "__typename was not found" }

      // The typename loop has already moved through the object, so the reader goes back to its
      // start before MortgageHubFragment reads it in full.
      reader.rewind()
      val _mortgageHubFragment = MortgageHubFragmentImpl_ResponseAdapter.MortgageHubFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub(
        __typename = ___typename,
        mortgageHubFragment = _mortgageHubFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Adds the hub fragment's fields after __typename in the same JSON object.
      MortgageHubFragmentImpl_ResponseAdapter.MortgageHubFragment.toJson(writer, customScalarAdapters, `value`.mortgageHubFragment)
    }
  }

  public object Spoke : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as Hub: a spoke object with no __typename fails the parse with
      // IllegalStateException.
      check(___typename != null) { "__typename was not found" }

      // Rewinding the buffered spoke object gives MortgageSpokeFragment every field from the
      // start.
      reader.rewind()
      val _mortgageSpokeFragment = MortgageSpokeFragmentImpl_ResponseAdapter.MortgageSpokeFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke(
        __typename = ___typename,
        mortgageSpokeFragment = _mortgageSpokeFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Writes the spoke fragment's fields into the object that already holds __typename.
      MortgageSpokeFragmentImpl_ResponseAdapter.MortgageSpokeFragment.toJson(writer, customScalarAdapters, `value`.mortgageSpokeFragment)
    }
  }
}
