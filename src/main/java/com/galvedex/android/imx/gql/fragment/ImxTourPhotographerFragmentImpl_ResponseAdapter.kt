/*
 * Converts the tour-photographer fragment between JSON and its data classes, with one adapter
 * object for each nested class. Reading goes from photographers down to tour. Each parent passes
 * the nested value to the child adapter through obj(), which opens and closes that JSON object,
 * and through nullable(), which turns a JSON null into a null result. Writing follows the same
 * path and emits keys in each RESPONSE_NAMES order.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxTourPhotographerFragmentImpl_ResponseAdapter {
  public object ImxTourPhotographerFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering names without
     * renumbering the branches puts values into the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("photographers")

    /**
     * Reads names straight from the current object without opening one, so the caller must already
     * be inside it. A missing or null photographers key yields null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment {
      var _photographers: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Photographers? = null
      while (true) {
        // Any result that is not an index into the list ends the loop, such as the -1 the reader
        // gives once the object has no names left.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photographers = ImxTourPhotographerFragmentImpl_ResponseAdapter.Photographers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment(
        photographers = _photographers,
      )
    }

    /**
     * Writes only the key and its value, never the enclosing braces, so the caller opens and
     * closes the object. A null photographers is written as an explicit JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment,
    ) {
      writer.name("photographers")
      ImxTourPhotographerFragmentImpl_ResponseAdapter.Photographers.obj().nullable().toJson(writer, customScalarAdapters, `value`.photographers)
    }
  }

  public object Photographers : Adapter<com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Photographers> {
    private val RESPONSE_NAMES: List<String> = listOf("tour")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Photographers {
      var _tour: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Tour? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tour = ImxTourPhotographerFragmentImpl_ResponseAdapter.Tour.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Photographers(
        tour = _tour,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Photographers,
    ) {
      writer.name("tour")
      ImxTourPhotographerFragmentImpl_ResponseAdapter.Tour.obj().nullable().toJson(writer, customScalarAdapters, `value`.tour)
    }
  }

  public object Tour : Adapter<com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Tour> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "photoUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Tour {
      var _name: kotlin.String? = null
      var _photoUrl: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A repeated key overwrites the earlier value. Example: {"photoUrl": null, "name": "A"} hits
      // branch 1, then branch 0, and gives Tour("A", null). Without name, missingField throws
      // instead of returning.
      return com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Tour(
        name = _name ?: missingField(reader, "name"),
        photoUrl = _photoUrl,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment.Tour,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.photoUrl)
    }
  }
}
