/*
 * Reads and writes the JSON response of the for-sale HDP query. Data picks the top-level property
 * and richMedia objects by name and hands each one to its own adapter. Property and RichMedia read
 * only __typename themselves. They then rewind the buffered object and let every fragment adapter
 * parse its fields from the start, so one JSON object feeds several fragments. The refi fragment
 * joins them only when the includeZhlData variable allows it. Writing runs the other way:
 * __typename first, then each fragment's fields into the same object.
 */
package com.galvedex.android.forsalehdp.newcon.zggraph.adapter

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
import com.galvedex.android.forsalehdp.newcon.zggraph.ForSaleHdpQuery
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragmentImpl_ResponseAdapter

object ForSaleHdpQuery_ResponseAdapter {
  object Data : Adapter<ForSaleHdpQuery.Data> {
    /**
     * The indices that selectName returns are positions in this list, so the when branches below
     * must keep the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "richMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpQuery.Data {
      var _property: ForSaleHdpQuery.Property? = null
      var _richMedia: ForSaleHdpQuery.RichMedia? = null

      // A field absent from the response leaves its variable null, which both nullable fields
      // accept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the Property and RichMedia adapters can rewind
          // over it, and nullable() passes a JSON null through as null.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _richMedia = RichMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForSaleHdpQuery.Data(
        property = _property,
        richMedia = _richMedia
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHdpQuery.Data) {
      // Both names are written even for null values, so a null property or richMedia is serialized
      // as an explicit JSON null.
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("richMedia")
      RichMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  object Property : Adapter<ForSaleHdpQuery.Property> {
    /**
     * Only __typename is read directly; every other field of the object belongs to a fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpQuery.Property {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the buffered object. Each fragment adapter
      // therefore scans all the fields again, both after the typename loop and after the previous
      // fragment.
      reader.rewind()
      val _hdpMediaStreamModuleFragment = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)

      var _hdpRefiModuleFragment: HdpRefiModuleFragment? = null
      // The refi fragment is read only when includeZhlData is not among the variables the executed
      // query set to false; otherwise it stays null.
      if (variable("includeZhlData").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpRefiModuleFragment = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val _hdpWebViewModuleFragment = HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _contactFormRenderDataFragment = ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _listingSubTypeFragment = ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader, customScalarAdapters)

      // A response without __typename fails here through missingField rather than producing a
      // Property.
      return ForSaleHdpQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpMediaStreamModuleFragment = _hdpMediaStreamModuleFragment,
        hdpDataChipModuleFragment = _hdpDataChipModuleFragment,
        hdpRefiModuleFragment = _hdpRefiModuleFragment,
        hdpWebViewModuleFragment = _hdpWebViewModuleFragment,
        contactFormRenderDataFragment = _contactFormRenderDataFragment,
        listingSubTypeFragment = _listingSubTypeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHdpQuery.Property) {
      // Every fragment writes its fields into the same object after __typename, mirroring how
      // fromJson reads them all from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
      // This is skipped when null, matching the conditional read, so a query run with
      // includeZhlData false writes no refi fields.
      if (value.hdpRefiModuleFragment != null) {
        HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer, customScalarAdapters, value.hdpRefiModuleFragment)
      }
      HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.toJson(writer, customScalarAdapters, value.hdpWebViewModuleFragment)
      ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.toJson(writer, customScalarAdapters, value.contactFormRenderDataFragment)
      ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
    }
  }

  object RichMedia : Adapter<ForSaleHdpQuery.RichMedia> {
    /**
     * RichMedia follows the same typename-then-rewind pattern as Property, with a single fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpQuery.RichMedia {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _richMediaCarouselPhotosFragment = RichMediaCarouselPhotosFragmentImpl_ResponseAdapter.RichMediaCarouselPhotosFragment.fromJson(reader, customScalarAdapters)

      return ForSaleHdpQuery.RichMedia(
        __typename = ___typename ?: missingField(reader, "__typename"),
        richMediaCarouselPhotosFragment = _richMediaCarouselPhotosFragment
      )
    }

    /**
     * Typename first, then the carousel fragment's fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHdpQuery.RichMedia) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RichMediaCarouselPhotosFragmentImpl_ResponseAdapter.RichMediaCarouselPhotosFragment.toJson(writer, customScalarAdapters, value.richMediaCarouselPhotosFragment)
    }
  }
}
