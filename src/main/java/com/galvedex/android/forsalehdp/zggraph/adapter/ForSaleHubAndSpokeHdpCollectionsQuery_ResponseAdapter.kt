package com.galvedex.android.forsalehdp.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragmentImpl_ResponseAdapter

public object ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<ForSaleHubAndSpokeHdpCollectionsQuery.Data> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and the
     * when branches below key on those positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForSaleHubAndSpokeHdpCollectionsQuery.Data {
      var property: ForSaleHubAndSpokeHdpCollectionsQuery.Property? = null
      // Any result other than a listed index ends the loop, so a missing "property" leaves it
      // null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // An explicit JSON null also yields null through nullable().
          0 -> property =
              ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter.Property.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForSaleHubAndSpokeHdpCollectionsQuery.Data(
        property = property
      )
    }

    /**
     * Always writes the "property" key, with null when value.property is null, so the output keeps
     * the shape fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForSaleHubAndSpokeHdpCollectionsQuery.Data
    ) {
      writer.name("property")
      ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter.Property.obj().nullable()
          .toJson(writer, customScalarAdapters, value.property)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Property : Adapter<ForSaleHubAndSpokeHdpCollectionsQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("collections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForSaleHubAndSpokeHdpCollectionsQuery.Property {
      var collections: ForSaleHubAndSpokeHdpCollectionsQuery.Collections? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before Collections reads it, unlike obj() in Data;
          // toJson uses the same flag.
          0 -> collections =
              ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter.Collections.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForSaleHubAndSpokeHdpCollectionsQuery.Property(
        collections = collections
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForSaleHubAndSpokeHdpCollectionsQuery.Property
    ) {
      writer.name("collections")
      ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter.Collections.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.collections)
    }
  }

  /**
   * The collections object: its __typename, then the collections fragment read again from the
   * start of the same object.
   */
  @StabilityInferred(parameters = 0)
  public object Collections : Adapter<ForSaleHubAndSpokeHdpCollectionsQuery.Collections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForSaleHubAndSpokeHdpCollectionsQuery.Collections {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val hdpCollectionsFragment =
          HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.fromJson(reader,
          customScalarAdapters)
      return ForSaleHubAndSpokeHdpCollectionsQuery.Collections(
        __typename = __typename ?: missingField(reader, "__typename"),
        hdpCollectionsFragment = hdpCollectionsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForSaleHubAndSpokeHdpCollectionsQuery.Collections
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.toJson(writer,
          customScalarAdapters, value.hdpCollectionsFragment)
    }
  }
}
