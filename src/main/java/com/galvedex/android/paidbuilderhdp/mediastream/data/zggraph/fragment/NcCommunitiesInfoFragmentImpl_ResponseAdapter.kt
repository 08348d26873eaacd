/*
 * Converts the community fragment to and from JSON. The outer adapter reads the top-level keys and
 * hands each nested object to its own adapter, composed with the obj, nullable and list wrappers.
 * Each adapter keeps its keys in a RESPONSE_NAMES list, and the index of a key in that list picks
 * its branch while reading. Writing puts out the same keys in the same order, so a fragment that
 * is written and then read back comes out equal.
 */
package com.galvedex.android.paidbuilderhdp.mediastream.`data`.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunityMarketingStatus_ResponseAdapter

/**
 * Holds one adapter per object type of the fragment. A parent reaches its children only through
 * obj(), which wraps the child's read and write in that object's begin and end.
 */
public object NcCommunitiesInfoFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the fragment's top-level object. The caller has to open and close that
   * object, because fromJson here only walks its keys.
   */
  object NcCommunitiesInfoFragment : Adapter<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment> {
    /**
     * selectName returns positions in this list, and the when branches below are numbered by those
     * positions. Reordering or inserting a name without renumbering the branches would put values
     * into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("responsivePhotos", "marketingStatus", "name", "builderName", "properties")

    /**
     * Accepts the keys in any order the response gives them. Every field is nullable, so a key
     * missing from the response just leaves its field null, and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment {
      // Each field starts null, so a key that never appears gives null in the result.
      var _responsivePhotos: List<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.ResponsivePhoto?>? = null
      var _marketingStatus: CommunityMarketingStatus? = null
      var _name: String? = null
      var _builderName: String? = null
      var _properties: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Properties? = null

      // Loops until selectName returns a value with no branch. The object is then built from
      // whatever was read up to that point.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the outside in. The outer nullable accepts a null for the whole
          // array; list reads the array; the inner nullable lets single elements be null; obj
          // reads each element through ResponsivePhoto. For example, [null, {"mixedSources":
          // null}] becomes a list of null and ResponsivePhoto(null).
          0 -> _responsivePhotos = ResponsivePhoto.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The marketing status goes through its enum type's own adapter, wrapped so that a JSON
          // null is allowed.
          1 -> _marketingStatus = CommunityMarketingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _builderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Properties holds the plan count for the listing's lot. A null here leaves the whole
          // branch null, not an empty Properties.
          4 -> _properties = Properties.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required, so the object is built without any check for missing keys.
      return com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment(
        responsivePhotos = _responsivePhotos,
        marketingStatus = _marketingStatus,
        name = _name,
        builderName = _builderName,
        properties = _properties
      )
    }

    /**
     * Writes all five keys, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment) {
      // Each name has to be written just before its value, because the writer pairs them in that
      // order.
      writer.name("responsivePhotos")
      // Uses the same wrapper chain as the read, so null elements and a null list are written as
      // JSON null.
      ResponsivePhoto.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.responsivePhotos)
      writer.name("marketingStatus")
      CommunityMarketingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marketingStatus)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("builderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderName)
      writer.name("properties")
      Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  /**
   * Reads one photo entry. Its only field is the set of sized sources.
   */
  object ResponsivePhoto : Adapter<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.ResponsivePhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("mixedSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.ResponsivePhoto {
      var _mixedSources: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.MixedSources? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The sources object is optional, so a photo can come back with no sources.
          0 -> _mixedSources = MixedSources.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.ResponsivePhoto(
        mixedSources = _mixedSources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.ResponsivePhoto) {
      writer.name("mixedSources")
      MixedSources.obj().nullable().toJson(writer, customScalarAdapters, value.mixedSources)
    }
  }

  /**
   * Reads a photo's sources. Only the jpeg list is asked for.
   */
  object MixedSources : Adapter<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.MixedSources> {
    private val RESPONSE_NAMES: List<String> = listOf("jpeg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.MixedSources {
      var _jpeg: List<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Jpeg?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null, which matches List<Jpeg?>?.
          0 -> _jpeg = Jpeg.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.MixedSources(
        jpeg = _jpeg
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.MixedSources) {
      writer.name("jpeg")
      Jpeg.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.jpeg)
    }
  }

  /**
   * Reads one jpeg source. The url and width are read separately, so either one may be missing
   * while the other is set.
   */
  object Jpeg : Adapter<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Jpeg> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Jpeg {
      var _url: String? = null
      var _width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The width comes back as a nullable Int through the standard int adapter.
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Jpeg(
        url = _url,
        width = _width
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Jpeg) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Reads the listing availability object. It carries only the lot's plan availability.
   */
  object Properties : Adapter<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Properties> {
    private val RESPONSE_NAMES: List<String> = listOf("lotToPlansAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Properties {
      var _lotToPlansAvailability: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.LotToPlansAvailability? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The availability depends on the zpid variable of the query, and it comes back null
          // when the response has none.
          0 -> _lotToPlansAvailability = LotToPlansAvailability.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Properties(
        lotToPlansAvailability = _lotToPlansAvailability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.Properties) {
      writer.name("lotToPlansAvailability")
      LotToPlansAvailability.obj().nullable().toJson(writer, customScalarAdapters, value.lotToPlansAvailability)
    }
  }

  /**
   * Reads how many plans are available for the lot.
   */
  object LotToPlansAvailability : Adapter<com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.LotToPlansAvailability> {
    private val RESPONSE_NAMES: List<String> = listOf("availablePlanCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.LotToPlansAvailability {
      var _availablePlanCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing count stays null, which is not the same as zero.
          0 -> _availablePlanCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.LotToPlansAvailability(
        availablePlanCount = _availablePlanCount
      )
    }

    /**
     * Writes the count even when it is null, so the key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment.LotToPlansAvailability) {
      writer.name("availablePlanCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availablePlanCount)
    }
  }
}
