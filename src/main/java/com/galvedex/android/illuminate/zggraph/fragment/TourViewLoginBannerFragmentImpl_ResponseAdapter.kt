/*
 * Reads and writes TourViewLoginBannerFragment: body and metadata, each through its own fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds one adapter for each object level of TourViewLoginBannerFragment. The top adapter hands
 * each nested object to Body or Metadata, and those hand the same JSON object on to the text and
 * events fragment adapters.
 */
object TourViewLoginBannerFragmentImpl_ResponseAdapter {
  object TourViewLoginBannerFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment> {
    /**
     * The position of each name here is the index selectName returns, so 0 fills body and 1 fills
     * metadata; the order must match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("body", "metadata")

    /**
     * Both fields are nullable, so a key absent from the response leaves its local at null and the
     * result is built with no missing-field check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment {
      var _body: com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Body? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object reader, which Body needs because it reads
          // __typename and then rewinds over the same object; nullable() turns a JSON null into a
          // null body.
          0 -> _body = TourViewLoginBannerFragmentImpl_ResponseAdapter.Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourViewLoginBannerFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment(
        body = _body,
        metadata = _metadata
      )
    }

    /**
     * Writes only name and value pairs, so the caller must already have opened the enclosing
     * object; a null body or metadata is still written under its name as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment) {
      writer.name("body")
      TourViewLoginBannerFragmentImpl_ResponseAdapter.Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("metadata")
      TourViewLoginBannerFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Reads one body object in two passes: first only __typename, then the whole object again
   * through the text module fragment adapter, whose fields sit beside __typename in the same JSON
   * object.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Body {
      var ___typename: String? = null

      // Any result other than 0 stops this scan, so ___typename stays null unless __typename was
      // read here.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check throws IllegalStateException when the object carries no __typename, so the whole
      // read fails instead of returning a body without a type name.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns the reader to the start of this object so the fragment adapter sees every field,
      // including any the scan above passed over.
      reader.rewind()
      val _tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Body(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * The fragment adapter writes its fields straight after __typename with no object of its own,
     * so the output is one flat object, the same shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Follows the same steps as Body, with the metadata events fragment in place of the text module
   * fragment.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Without this rewind, the events fragment adapter would start after the fields the
      // __typename scan had already consumed.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
