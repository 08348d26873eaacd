/*
 * Reads and writes the JSON for the query's result: a Data object with a nullable property and a
 * nullable richMedia object, each carrying a __typename and the fields of one or more fragments.
 * Data parses the two top-level fields and hands each object to Property or RichMedia, wrapped as
 * a buffered, nullable object adapter. Those adapters read __typename, then rewind the buffered
 * object so that each fragment adapter parses it again from its start and sees all of its fields.
 * Writing goes the other way: the type name first, then each fragment writes its own fields into
 * the same object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragmentImpl_ResponseAdapter

object ForSaleHubAndSpokeHdpQuery_ResponseAdapter {
  /**
   * A field missing from the JSON stays null, since both result fields are nullable.
   */
  object Data : Adapter<ForSaleHubAndSpokeHdpQuery.Data> {
    /**
     * The order of this list fixes the index selectName returns: 0 for property, 1 for richMedia.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "richMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpQuery.Data {
      var _property: ForSaleHubAndSpokeHdpQuery.Property? = null
      var _richMedia: ForSaleHubAndSpokeHdpQuery.RichMedia? = null

      // selectName skips names that are not in the list and returns -1 once the object has no more
      // fields, which ends the loop. If a listed field appears twice, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole object into memory before Property sees it, and that
          // buffering is what lets Property.fromJson rewind. nullable() turns a JSON null into a
          // null property.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _richMedia = RichMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForSaleHubAndSpokeHdpQuery.Data(
        property = _property,
        richMedia = _richMedia
      )
    }

    /**
     * Fields are written in declaration order, and a null property or richMedia is written as JSON
     * null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpQuery.Data) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("richMedia")
      RichMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  /**
   * Holds the typename plus eight fragment views of the same JSON object.
   */
  object Property : Adapter<ForSaleHubAndSpokeHdpQuery.Property> {
    /**
     * Only __typename is read in this loop; fragment fields are read by the fragment adapters, and
     * any other name is skipped by selectName.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpQuery.Property {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of the buffered object. Without it, the next adapter would
      // start after the last field and find nothing. Each fragment read below has its own rewind
      // for the same reason.
      reader.rewind()
      val _palsIdFragment = PalsIdFragmentImpl_ResponseAdapter.PalsIdFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpMediaStreamModuleFragment = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpAtAGlanceModuleFragment = HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpDescriptionHubFragment = HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _contactFormRenderDataFragment = ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _listingSubTypeFragment = ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _regionInfoFragment = RegionInfoFragmentImpl_ResponseAdapter.RegionInfoFragment.fromJson(reader, customScalarAdapters)

      // missingField throws when the object had no __typename, so a built Property always carries
      // one; the fragment values come straight from their adapters.
      return ForSaleHubAndSpokeHdpQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        palsIdFragment = _palsIdFragment,
        hdpMediaStreamModuleFragment = _hdpMediaStreamModuleFragment,
        hdpDataChipModuleFragment = _hdpDataChipModuleFragment,
        hdpAtAGlanceModuleFragment = _hdpAtAGlanceModuleFragment,
        hdpDescriptionHubFragment = _hdpDescriptionHubFragment,
        contactFormRenderDataFragment = _contactFormRenderDataFragment,
        listingSubTypeFragment = _listingSubTypeFragment,
        regionInfoFragment = _regionInfoFragment
      )
    }

    /**
     * No name is written before the fragment calls, so each fragment adapter writes its fields
     * straight into the object opened by the obj wrapper, flat beside __typename and in the order
     * below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PalsIdFragmentImpl_ResponseAdapter.PalsIdFragment.toJson(writer, customScalarAdapters, value.palsIdFragment)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
      HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.toJson(writer, customScalarAdapters, value.hdpAtAGlanceModuleFragment)
      HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionHubFragment)
      ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.toJson(writer, customScalarAdapters, value.contactFormRenderDataFragment)
      ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
      RegionInfoFragmentImpl_ResponseAdapter.RegionInfoFragment.toJson(writer, customScalarAdapters, value.regionInfoFragment)
    }
  }

  /**
   * Follows the same pattern as Property with a single fragment: the typename loop, one rewind,
   * then one fragment read.
   */
  object RichMedia : Adapter<ForSaleHubAndSpokeHdpQuery.RichMedia> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpQuery.RichMedia {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered object so the carousel fragment can read its fields from the start.
      reader.rewind()
      val _richMediaCarouselPhotosFragment = RichMediaCarouselPhotosFragmentImpl_ResponseAdapter.RichMediaCarouselPhotosFragment.fromJson(reader, customScalarAdapters)

      // missingField throws if __typename never appeared in the object.
      return ForSaleHubAndSpokeHdpQuery.RichMedia(
        __typename = ___typename ?: missingField(reader, "__typename"),
        richMediaCarouselPhotosFragment = _richMediaCarouselPhotosFragment
      )
    }

    /**
     * The fragment's fields land in the same object as __typename, since no name is written before
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpQuery.RichMedia) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RichMediaCarouselPhotosFragmentImpl_ResponseAdapter.RichMediaCarouselPhotosFragment.toJson(writer, customScalarAdapters, value.richMediaCarouselPhotosFragment)
    }
  }
}
