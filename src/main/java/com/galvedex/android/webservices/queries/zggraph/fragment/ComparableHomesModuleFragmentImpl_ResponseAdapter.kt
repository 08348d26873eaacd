package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ComparableHomesModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes a Comp object that holds one optional "property" field.
   */
  public object Comp : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp {
      var property: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole property object before its adapter reads it. nullable()
          // turns a JSON null into a null property.
          0 -> property = ComparableHomesModuleFragmentImpl_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp(
        property = property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp
    ) {
      // The key is always written, so a null property comes out as "property": null instead of being
      // left out.
      writer.name("property")
      ComparableHomesModuleFragmentImpl_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object ComparableHomesModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("homeValuation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment {
      var homeValuation: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation? = null
      // Any selectName result other than 0 ends the loop. If "homeValuation" never appears, the
      // field stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj() reads the nested object straight from the stream. nullable()
          // accepts a JSON null.
          0 -> homeValuation = ComparableHomesModuleFragmentImpl_ResponseAdapter.HomeValuation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment(
        homeValuation = homeValuation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment
    ) {
      // The key is written before the value and is always written, so a null homeValuation is
      // written as null rather than as a missing key.
      writer.name("homeValuation")
      ComparableHomesModuleFragmentImpl_ResponseAdapter.HomeValuation.obj().nullable().toJson(writer, customScalarAdapters, value.homeValuation)
    }
  }

  public object Comparables :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables> {
    private val RESPONSE_NAMES: List<String> = listOf("comps")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables {
      var comps: List<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but not its entries.
          0 -> comps = ComparableHomesModuleFragmentImpl_ResponseAdapter.Comp.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables(
        comps = comps
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables
    ) {
      // The list is written in the same shape, nulls included. A null comps is written as "comps":
      // null.
      writer.name("comps")
      ComparableHomesModuleFragmentImpl_ResponseAdapter.Comp.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.comps)
    }
  }

  public object HomeValuation :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation> {
    private val RESPONSE_NAMES: List<String> = listOf("comparables")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation {
      var comparables: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables? = null
      while(true) {
        // Index 0 matches "comparables", the only entry in RESPONSE_NAMES. Any other result ends the
        // loop and leaves the field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comparables = ComparableHomesModuleFragmentImpl_ResponseAdapter.Comparables.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation(
        comparables = comparables
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation
    ) {
      // The key is written even when comparables is null, and its value is then JSON null.
      writer.name("comparables")
      ComparableHomesModuleFragmentImpl_ResponseAdapter.Comparables.obj().nullable().toJson(writer, customScalarAdapters, value.comparables)
    }
  }

  /**
   * A comparable's property: its __typename, then the same object read again through HdpMiniCardFragment.
   */
  object Property : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val hdpMiniCardFragment = HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property(
        __typename = __typename,
        hdpMiniCardFragment = hdpMiniCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.toJson(writer, customScalarAdapters, value.hdpMiniCardFragment)
    }
  }
}
