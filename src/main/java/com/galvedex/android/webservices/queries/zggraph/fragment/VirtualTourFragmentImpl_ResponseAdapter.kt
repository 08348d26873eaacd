package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour
import java.io.IOException

object VirtualTourFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object RichMedia : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia> {
      private val RESPONSE_NAMES: List<String> = listOf("virtualTour")

      @Throws(IOException::class)
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia {
          var _virtualTour: List<com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour?>? = null
          loop@ while (true) {
              // selectName yields a position in RESPONSE_NAMES; any other result ends the loop, and
              // a field not yet read stays null.
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Adapters wrap inside-out: each entry may be null, then the list itself may be
                  // null, matching List<VirtualTour?>?.
                  0 -> _virtualTour = VirtualTourFragmentImpl_ResponseAdapter.VirtualTour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          return com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia(
            virtualTour = _virtualTour
          )
      }

      /**
       * Writes only the name/value pair; the caller opens and closes the enclosing object.
       */
      @Throws(IOException::class)
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia) {
          writer.name("virtualTour")
          VirtualTourFragmentImpl_ResponseAdapter.VirtualTour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.virtualTour)
      }
  }

  @StabilityInferred(parameters = 0)
  object VirtualTour : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour> {
      private val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "isLmsTour")

      @Throws(IOException::class)
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour {
          var _viewerUrl: String? = null
          var _isLmsTour: Boolean? = null
          // Keys may arrive in any order; the loop stops at the first result that is neither 0 nor
          // 1.
          loop@ while (true) {
              // Branch numbers are positions in RESPONSE_NAMES; reordering that list without these
              // branches would swap viewerUrl and isLmsTour.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _viewerUrl = NullableStringAdapter.fromJson(reader,
                          customScalarAdapters)
                  1 -> _isLmsTour = NullableBooleanAdapter.fromJson(reader,
                          customScalarAdapters)
                  else -> break@loop
              }
          }
          return com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour(
            viewerUrl = _viewerUrl,
            isLmsTour = _isLmsTour
          )
      }

      /**
       * Both keys are always written, null values as JSON null, in RESPONSE_NAMES order, without
       * opening or closing an object.
       */
      @Throws(IOException::class)
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.VirtualTour) {
          writer.name("viewerUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
          writer.name("isLmsTour")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
      }
  }

  @StabilityInferred(parameters = 0)
  object VirtualTourFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment> {
      private val RESPONSE_NAMES: List<String> = listOf("hasApprovedThirdPartyVirtualTourUrl",
              "virtualTourUrl", "richMedia")

      @Throws(IOException::class)
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment {
          // Starting as null means any key missing from the response leaves that field null rather
          // than failing.
          var _hasApprovedThirdPartyVirtualTourUrl: Boolean? = null
          var _virtualTourUrl: String? = null
          var _richMedia: com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment.RichMedia? = null
          loop@ while (true) {
              // Results 0 to 2 index RESPONSE_NAMES; reordering that list requires renumbering these
              // branches to match.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _hasApprovedThirdPartyVirtualTourUrl =
                          NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _virtualTourUrl = NullableStringAdapter.fromJson(reader,
                          customScalarAdapters)
                  // A null richMedia is kept as null; otherwise the RichMedia adapter reads it as a
                  // nested object.
                  2 -> _richMedia = VirtualTourFragmentImpl_ResponseAdapter.RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          return com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment(
            hasApprovedThirdPartyVirtualTourUrl = _hasApprovedThirdPartyVirtualTourUrl,
            virtualTourUrl = _virtualTourUrl,
            richMedia = _richMedia
          )
      }

      /**
       * No beginObject or endObject here: the caller frames the object, and all three keys are
       * written even when their values are null.
       */
      @Throws(IOException::class)
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment) {
          writer.name("hasApprovedThirdPartyVirtualTourUrl")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                  value.hasApprovedThirdPartyVirtualTourUrl)
          writer.name("virtualTourUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTourUrl)
          writer.name("richMedia")
          VirtualTourFragmentImpl_ResponseAdapter.RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
      }
  }
}
