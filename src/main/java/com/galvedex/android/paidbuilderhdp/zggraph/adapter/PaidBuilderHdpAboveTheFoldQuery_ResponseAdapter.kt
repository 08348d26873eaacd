/*
 * Parses and writes the above-the-fold query's result. The Data adapter reads the optional
 * property, ncCommunity and richMedia fields, and each of those hands the work to fragment
 * adapters from other modules. Every nested object is read in several passes over one buffered
 * copy. A first pass picks out __typename, then the reader is rewound before each fragment adapter
 * so that each one sees the whole object. The property object takes eight such passes, and the
 * community and rich-media objects take one each. Writing emits __typename and then each
 * fragment's fields into the same object, in the order the fragments are read.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PaidBuilderHdpAboveTheFoldQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "ncCommunity", "richMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Data {
      var _property: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Property? = null
      var _ncCommunity: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.NcCommunity? = null
      var _richMedia: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.RichMedia? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so the rewinds inside Property.fromJson can
          // replay it; nullable() turns a JSON null into a null field.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _ncCommunity = NcCommunity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // richMedia is a root field of its own, read beside property and not inside it.
          2 -> _richMedia = RichMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absent root keys leave their field null; nothing here throws for a missing root field.
      return com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Data(
        property = _property,
        ncCommunity = _ncCommunity,
        richMedia = _richMedia
      )
    }

    /**
     * Each root field is written even when null, so the output always carries all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Data) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("ncCommunity")
      NcCommunity.obj(true).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)

      writer.name("richMedia")
      RichMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  object Property : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Property> {
    /**
     * Only __typename is read directly; every other property key is skipped in this pass and left
     * for the fragment adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Property {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each rewind returns the reader to the start of the buffered property object; without it,
      // the next fragment adapter would start at the object's end and find none of its fields.
      reader.rewind()
      // The fragments are read one after another from the same JSON, so a field selected by two
      // fragments is parsed once by each.
      val _palsIdFragment = com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragmentImpl_ResponseAdapter.PalsIdFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      // Each pass reads the in-memory buffer that obj(true) built, not the network stream.
      val _hdpMediaStreamModuleFragment = com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpDataChipModuleFragment = com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpAtAGlanceModuleFragment = com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      // The passes are independent because each begins at the top of the object, so reordering
      // them does not change the parsed values.
      val _hdpDescriptionHubFragment = com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _contactFormRenderDataFragment = com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _listingSubTypeFragment = com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _regionInfoFragment = com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragmentImpl_ResponseAdapter.RegionInfoFragment.fromJson(reader, customScalarAdapters)

      // missingField throws when __typename was absent or null; it runs only after all eight
      // fragments have been parsed, so an error inside a fragment surfaces first.
      return com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Property(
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
     * Writes __typename first, then each fragment's fields in the same order fromJson reads them,
     * all into the object that obj() opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragmentImpl_ResponseAdapter.PalsIdFragment.toJson(writer, customScalarAdapters, value.palsIdFragment)
      com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
      com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.toJson(writer, customScalarAdapters, value.hdpAtAGlanceModuleFragment)
      com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragmentImpl_ResponseAdapter.HdpDescriptionHubFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionHubFragment)
      com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.toJson(writer, customScalarAdapters, value.contactFormRenderDataFragment)
      com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
      com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragmentImpl_ResponseAdapter.RegionInfoFragment.toJson(writer, customScalarAdapters, value.regionInfoFragment)
    }
  }

  object NcCommunity : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.NcCommunity> {
    /**
     * As with the property, the loop picks out only __typename, and the other community keys wait
     * for the pass after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.NcCommunity {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the buffering from obj(true) in Data, this rewind would have nothing to replay.
      reader.rewind()
      val _ncCommunitiesInfoFragment = com.galvedex.android.paidbuilderhdp.mediastream.`data`.zggraph.fragment.NcCommunitiesInfoFragmentImpl_ResponseAdapter.NcCommunitiesInfoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.NcCommunity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        ncCommunitiesInfoFragment = _ncCommunitiesInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.NcCommunity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.paidbuilderhdp.mediastream.`data`.zggraph.fragment.NcCommunitiesInfoFragmentImpl_ResponseAdapter.NcCommunitiesInfoFragment.toJson(writer, customScalarAdapters, value.ncCommunitiesInfoFragment)
    }
  }

  object RichMedia : Adapter<com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.RichMedia> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same pattern for rich media, whose only fragment is RichMediaCarouselPhotosFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.RichMedia {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _richMediaCarouselPhotosFragment = com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragmentImpl_ResponseAdapter.RichMediaCarouselPhotosFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.RichMedia(
        __typename = ___typename ?: missingField(reader, "__typename"),
        richMediaCarouselPhotosFragment = _richMediaCarouselPhotosFragment
      )
    }

    /**
     * Mirrors the read: __typename, then the carousel fragment's fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery.RichMedia) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragmentImpl_ResponseAdapter.RichMediaCarouselPhotosFragment.toJson(writer, customScalarAdapters, value.richMediaCarouselPhotosFragment)
    }
  }
}
