package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HighResPhotographerFragmentImpl_ResponseAdapter {
  /*
   * Converts the top-level photographer fragment to and from JSON by handing its single
   * "photographers" field to the Photographers adapter. That adapter is wrapped twice: obj() handles
   * the braces of the nested JSON object, and nullable() passes JSON null through as Kotlin null.
   * The nested adapter in turn hands highResPhotos to its own adapter, so parsing descends one
   * object level per adapter.
   */
  public object HighResPhotographerFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment> {
    /**
     * selectName matches keys by their position in this list, so index 0 is "photographers".
     */
    private val RESPONSE_NAMES: List<String> = listOf("photographers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment {
      var photographers: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers? = null

      // If the key never appears, photographers stays null, the same result as an explicit JSON
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> photographers =
              HighResPhotographerFragmentImpl_ResponseAdapter.Photographers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment(
        photographers = photographers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment,
    ) {
      // The key is always written, and its value becomes JSON null when photographers is null, so
      // output never omits the field.
      writer.name("photographers")
      HighResPhotographerFragmentImpl_ResponseAdapter.Photographers.obj().nullable().toJson(writer, customScalarAdapters, value.photographers)
    }
  }

  /*
   * Converts the middle photographer level, reading and writing its single "highResPhotos" field
   * through the HighResPhotos adapter. That adapter is wrapped in obj() for the nested object's
   * braces and in nullable() so a JSON null becomes Kotlin null. It is called from the top-level
   * fragment adapter, and reading and writing for the field go through the same wrapped
   * HighResPhotos adapter.
   */
  public object Photographers :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers> {
    /**
     * Position 0 in this list is the only index the when branch below handles.
     */
    private val RESPONSE_NAMES: List<String> = listOf("highResPhotos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers {
      var highResPhotos: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos? = null

      // Any other outcome from selectName ends the loop, so a missing "highResPhotos" key leaves the
      // field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> highResPhotos = HighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotos.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers(
        highResPhotos = highResPhotos
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.Photographers,
    ) {
      writer.name("highResPhotos")
      // A null highResPhotos is still written under its key as JSON null instead of being skipped.
      HighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotos.obj().nullable().toJson(writer, customScalarAdapters, value.highResPhotos)
    }
  }

  /*
   * Converts the innermost level: the photographer's name, which is required, and the two optional
   * URLs.
   */
  public object HighResPhotos :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "photoUrl", "websiteUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos {
      var name: String? = null
      var photoUrl: String? = null
      var websiteUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos(
        name = name ?: missingField(reader, "name"),
        photoUrl = photoUrl,
        websiteUrl = websiteUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment.HighResPhotos,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
  }
}
