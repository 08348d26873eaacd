package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatusFragmentImpl_ResponseAdapter {
  object StatusFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment> {
    val RESPONSE_NAMES: List<String> = listOf("formattedChip", "listingMetadata", "attributionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment {
      var _formattedChip: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip? = null
      var _listingMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata? = null
      var _attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _formattedChip = FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _listingMetadata = ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _attributionInfo = AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment(
        formattedChip = _formattedChip,
        listingMetadata = _listingMetadata,
        attributionInfo = _attributionInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment) {
      writer.name("formattedChip")
      FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
      writer.name("listingMetadata")
      ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
    }
  }

  object FormattedChip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip {
      var _status: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.FormattedChip) {
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Status : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status> {
    val RESPONSE_NAMES: List<String> = listOf("fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status {
      var _fullValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status(
        fullValue = _fullValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.Status) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }

  object ListingMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("mustHighlightMlsStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata {
      var _mustHighlightMlsStatus: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mustHighlightMlsStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata(
        mustHighlightMlsStatus = _mustHighlightMlsStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.ListingMetadata) {
      writer.name("mustHighlightMlsStatus")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustHighlightMlsStatus)
    }
  }

  object AttributionInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo> {
    val RESPONSE_NAMES: List<String> = listOf("trueStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo {
      var _trueStatus: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trueStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo(
        trueStatus = _trueStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment.AttributionInfo) {
      writer.name("trueStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trueStatus)
    }
  }
}
