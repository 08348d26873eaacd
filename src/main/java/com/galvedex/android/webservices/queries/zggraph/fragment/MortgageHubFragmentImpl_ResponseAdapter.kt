/*
 * Converts MortgageHubFragment, whose only field is hubHero, to and from Apollo JSON. The HubHero
 * adapter reads __typename, rewinds the buffered object and hands it to the MortgageHeroFragment
 * adapter. That adapter parses the hero's own nested objects the same way, so one hubHero object
 * is read through several levels of this rewind pattern.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgageHubFragmentImpl_ResponseAdapter {
  public object MortgageHubFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment> {
    /**
     * A single name, so only a selectName result of 0 sets a field and any other value ends the
     * loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hubHero")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment {
      var _hubHero: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or missing hubHero gives a fragment with hubHero null; a present object
          // must carry __typename.
          0 -> _hubHero = HubHero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment(
        hubHero = _hubHero,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment,
    ) {
      writer.name("hubHero")
      HubHero.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.hubHero)
    }
  }

  public object HubHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) { "__typename was not found" }

      // The hero fragment rereads the whole buffered object from its first key, not from where
      // __typename was found.
      reader.rewind()
      val _mortgageHeroFragment = MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero(
        __typename = ___typename,
        mortgageHeroFragment = _mortgageHeroFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero,
    ) {
      // Writes the type name, then the hero fragment's keys into the same object, which the
      // buffered wrapper in toJson above opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.toJson(writer, customScalarAdapters, `value`.mortgageHeroFragment)
    }
  }
}
