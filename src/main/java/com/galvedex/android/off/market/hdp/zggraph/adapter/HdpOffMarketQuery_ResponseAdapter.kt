/*
 * Turns the query's JSON response into HdpOffMarketQuery.Data and back. Data reads the single
 * "property" field and hands its object to Property. Property reads __typename first, then rewinds
 * the reader once per fragment so that each fragment adapter parses the same fields from the
 * start. Four fragments are parsed only when their query variable is not listed among the false
 * variables carried by customScalarAdapters; otherwise they stay null. On writing, every fragment
 * writes its fields into the one property object, and conditional fragments are skipped when null.
 */
package com.galvedex.android.off.market.hdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.variable
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2Impl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragmentImpl_ResponseAdapter

object HdpOffMarketQuery_ResponseAdapter {
  object Data : Adapter<HdpOffMarketQuery.Data> {
    /**
     * selectName returns index 0 for "property"; any other result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketQuery.Data {
      var _property: HdpOffMarketQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole property object, which lets Property.fromJson call rewind
          // and read it again for each fragment; nullable() lets a JSON null property become a
          // null Data.property.
          0 -> _property = HdpOffMarketQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HdpOffMarketQuery.Data(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketQuery.Data) {
      writer.name("property")
      // Mirrors fromJson: a null property is written as JSON null, and otherwise Property writes
      // inside an object that obj opens and closes.
      HdpOffMarketQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<HdpOffMarketQuery.Property> {
    /**
     * Only __typename is matched here; every other field is left for the fragment adapters, which
     * read the rewound object themselves.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketQuery.Property {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the media-stream adapter would start after the fields the loop above
      // already consumed; each later fragment likewise rewinds before it reads.
      reader.rewind()
      val _hdpMediaStreamModuleFragment = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)
      var _hdpWebViewModuleFragment: HdpWebViewModuleFragment? = null
      // The web-view fragment is read unless includeWebViewFragment is among
      // customScalarAdapters.falseVariables; when it is skipped, no rewind happens and the field
      // stays null.
      if (variable("includeWebViewFragment").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpWebViewModuleFragment = HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // The data-chip fragment, and the misoUpsell fragment further down, have no condition, so
      // they are always parsed and never null.
      val _hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      var _hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment? = null
      if (variable("isNativeHomeValue").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpOffMarketHomeValueModuleFragment = HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.fromJson(reader, customScalarAdapters)
      }
      var _hdpRefiModuleFragment: HdpRefiModuleFragment? = null
      if (variable("includeZhlData").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpRefiModuleFragment = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val _misoUpsellDataFragment = MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.fromJson(reader, customScalarAdapters)
      var _ompPropertyFragmentV2: OmpPropertyFragmentV2? = null
      if (variable("isOmpEnabled").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _ompPropertyFragmentV2 = OmpPropertyFragmentV2Impl_ResponseAdapter.OmpPropertyFragmentV2.fromJson(reader, customScalarAdapters)
      }
      // missingField fails the parse when no __typename was found; the fragment fields need no
      // such check because their values come straight from the adapters.
      return HdpOffMarketQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpMediaStreamModuleFragment = _hdpMediaStreamModuleFragment,
        hdpWebViewModuleFragment = _hdpWebViewModuleFragment,
        hdpDataChipModuleFragment = _hdpDataChipModuleFragment,
        hdpOffMarketHomeValueModuleFragment = _hdpOffMarketHomeValueModuleFragment,
        hdpRefiModuleFragment = _hdpRefiModuleFragment,
        misoUpsellDataFragment = _misoUpsellDataFragment,
        ompPropertyFragmentV2 = _ompPropertyFragmentV2
      )
    }

    /**
     * Fragment adapters write names without opening an object of their own, so all their fields
     * land flat in the property object beside __typename, and a name shared by two fragments is
     * written once by each.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      if (value.hdpWebViewModuleFragment != null) {
        HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.toJson(writer, customScalarAdapters, value.hdpWebViewModuleFragment)
      }
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
      // Null here means the fragment was skipped on reading, so nothing is written for it.
      if (value.hdpOffMarketHomeValueModuleFragment != null) {
        HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.toJson(writer, customScalarAdapters, value.hdpOffMarketHomeValueModuleFragment)
      }
      if (value.hdpRefiModuleFragment != null) {
        HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer, customScalarAdapters, value.hdpRefiModuleFragment)
      }
      MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.toJson(writer, customScalarAdapters, value.misoUpsellDataFragment)
      if (value.ompPropertyFragmentV2 != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OmpPropertyFragmentV2.toJson(writer, customScalarAdapters, value.ompPropertyFragmentV2)
      }
    }
  }
}
