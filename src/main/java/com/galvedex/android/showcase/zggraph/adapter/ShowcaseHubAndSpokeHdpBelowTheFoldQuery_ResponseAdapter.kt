/*
 * Reads and writes the top-level data of ShowcaseHubAndSpokeHdpBelowTheFoldQuery and its
 * zgProperty child as JSON through Apollo adapters. Data.fromJson sends each known key, by its
 * index in RESPONSE_NAMES, to the adapter for that field. For zgProperty that adapter is the
 * ZgProperty object defined here, which in turn reads odpPropertyModels. toJson mirrors this in
 * the same field order. Both levels work on the contents of a JSON object that is already open and
 * leave beginning and ending it to their callers.
 */
package com.galvedex.android.showcase.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import java.io.IOException

internal object ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter {
  object Data : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data> {
    /**
     * The order of this list fixes the index that selectName returns, so it must stay in step with
     * the numbered branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf<String>("property", "ncCommunity", "vaLoanStatus", "zgProperty")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data {
      var property: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property? = null
      var ncCommunity: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity? = null
      var vaLoanStatus: String? = null
      var zgProperty: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty? = null
      // Repeats until selectName gives an index outside 0 to 3; any field never seen stays null in
      // the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> property = ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> ncCommunity = ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // vaLoanStatus is a plain nullable string, so it needs no nested object adapter.
          2 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other object fields, zgProperty is read with obj() and no true argument,
          // which in Apollo means the nested object is not buffered before its adapter reads it.
          3 -> zgProperty = ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data(
        property = property,
        ncCommunity = ncCommunity,
        vaLoanStatus = vaLoanStatus,
        zgProperty = zgProperty
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data
    ) {
      writer.name("property")
      ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("ncCommunity")
      ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)
      writer.name("zgProperty")
      // toJson writes all four keys, null values included, in the same order as RESPONSE_NAMES.
      ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj().nullable().toJson(writer, customScalarAdapters, value.zgProperty)
    }
  }

  /**
   * Handles the single field of zgProperty; a missing or null odpPropertyModels gives a ZgProperty
   * that holds null.
   */
  object ZgProperty : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty> {
    private val RESPONSE_NAMES = listOf<String>("odpPropertyModels")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty {
      var odpPropertyModels: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.OdpPropertyModels? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> odpPropertyModels = ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.OdpPropertyModels.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty(
        odpPropertyModels = odpPropertyModels
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty
    ) {
      writer.name("odpPropertyModels")
      ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.OdpPropertyModels.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
  }
}
