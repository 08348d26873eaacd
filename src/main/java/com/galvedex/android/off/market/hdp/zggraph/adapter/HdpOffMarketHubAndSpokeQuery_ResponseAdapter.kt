/*
 * Reads and writes the JSON reply of HdpOffMarketHubAndSpokeQuery. Data takes the property key and
 * passes its object, buffered, to Property. Property reads __typename, then rewinds once per
 * fragment so that each fragment adapter sees the whole object. Three of the ten fragments are
 * read only when their include variable evaluates true against the falseVariables carried in
 * customScalarAdapters, and are left null otherwise. Writing skips whichever of those three is
 * null, and both directions follow the order of the document's spreads and of the Property fields.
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
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2Impl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragmentImpl_ResponseAdapter

object HdpOffMarketHubAndSpokeQuery_ResponseAdapter {
  object Data : Adapter<HdpOffMarketHubAndSpokeQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    /**
     * Unlike the below-the-fold adapter, this loop breaks and builds Data afterwards, with the
     * same result: property stays null unless its key is read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketHubAndSpokeQuery.Data {
      var _property: HdpOffMarketHubAndSpokeQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object, which the rewinds in Property.fromJson need.
          // nullable() maps a JSON null to a null property.
          0 -> _property = HdpOffMarketHubAndSpokeQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HdpOffMarketHubAndSpokeQuery.Data(
        property = _property
      )
    }

    /**
     * The property key is always written, holding null when there is no property.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketHubAndSpokeQuery.Data) {
      writer.name("property")
      HdpOffMarketHubAndSpokeQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<HdpOffMarketHubAndSpokeQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is picked out here. The loop ends at the first result that is not 0, and all
     * other keys are left for the fragment adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketHubAndSpokeQuery.Property {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object before each fragment lets every fragment
      // adapter read all the keys it selects, whatever the adapter before it consumed.
      reader.rewind()
      val _hdpMediaStreamModuleFragment = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _offMarketHdpDataChipModuleFragment = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.OffMarketHdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      var _hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment? = null
      // evaluate is true unless isNativeHomeValue is in customScalarAdapters.falseVariables, the
      // set of variable names the runtime marks false. Typename and path are passed as null
      // because a plain variable condition does not consult them. For example, when a request sent
      // isNativeHomeValue as false and the name is in that set, this block is skipped and
      // hdpOffMarketHomeValueModuleFragment stays null.
      if (variable("isNativeHomeValue").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind sits inside the if because a skipped fragment reads nothing. The next
        // unconditional read rewinds for itself.
        reader.rewind()
        _hdpOffMarketHomeValueModuleFragment = HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.fromJson(reader, customScalarAdapters)
      }
      var _hdpRefiModuleFragment: HdpRefiModuleFragment? = null
      // Same check for includeZhlData. When the name is in falseVariables, the refi fragment stays
      // null, along with everything its affordability estimate would carry.
      if (variable("includeZhlData").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpRefiModuleFragment = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val _misoUpsellDataFragment = MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.fromJson(reader, customScalarAdapters)
      var _ompPropertyFragmentV2: OmpPropertyFragmentV2? = null
      // Same check for isOmpEnabled, which guards the OMP message fragment.
      if (variable("isOmpEnabled").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _ompPropertyFragmentV2 = OmpPropertyFragmentV2Impl_ResponseAdapter.OmpPropertyFragmentV2.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val _hdpAtAGlanceModuleFragment = HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpDescriptionHubFragment = HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _contactFormRenderDataFragment = ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.fromJson(reader, customScalarAdapters)
      // __typename must be present, or missingField ends the parse. The three conditional fields
      // pass through as null when their block was skipped, and the other seven are always set.
      return HdpOffMarketHubAndSpokeQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpMediaStreamModuleFragment = _hdpMediaStreamModuleFragment,
        offMarketHdpDataChipModuleFragment = _offMarketHdpDataChipModuleFragment,
        hdpOffMarketHomeValueModuleFragment = _hdpOffMarketHomeValueModuleFragment,
        hdpRefiModuleFragment = _hdpRefiModuleFragment,
        misoUpsellDataFragment = _misoUpsellDataFragment,
        ompPropertyFragmentV2 = _ompPropertyFragmentV2,
        hdpAtAGlanceModuleFragment = _hdpAtAGlanceModuleFragment,
        hdpDescriptionHubFragment = _hdpDescriptionHubFragment,
        hdpNeighborhoodFragment = _hdpNeighborhoodFragment,
        contactFormRenderDataFragment = _contactFormRenderDataFragment
      )
    }

    /**
     * Writes into the object the wrapping adapter opened, fragment by fragment in read order.
     * Because of the null checks, a Property parsed with a fragment switched off is written
     * without that fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketHubAndSpokeQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.OffMarketHdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.offMarketHdpDataChipModuleFragment)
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
      HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.toJson(writer, customScalarAdapters, value.hdpAtAGlanceModuleFragment)
      HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionHubFragment)
      HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.toJson(writer, customScalarAdapters, value.contactFormRenderDataFragment)
    }
  }
}
