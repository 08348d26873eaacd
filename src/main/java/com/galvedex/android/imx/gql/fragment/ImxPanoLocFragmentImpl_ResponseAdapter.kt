/*
 * Reads and writes the JSON form of ImxPanoLocFragment through four nested adapters, one per
 * level. The fragment adapter reads an optional panoLoc object, PanoLoc reads an optional list of
 * World entries, World reads three required scalars and an optional Center, and Center reads three
 * required coordinates and an optional cameraHeight. Each fromJson keeps one local per field and
 * fills it as selectName reports matching keys, so keys may come in any order, then builds the
 * data class. Each toJson writes every key in its RESPONSE_NAMES order, nulls included, so
 * fromJson can read the output back.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxPanoLocFragmentImpl_ResponseAdapter {
  public object ImxPanoLocFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment> {
    /**
     * A name's position in this list is the index selectName returns, so it must line up with the
     * when branches below; panoLoc is index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("panoLoc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment {
      var _panoLoc: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.PanoLoc? = null
      while (true) {
        // Each call consumes one key of the current object, and any result without a branch ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() reads the braces of the
          // nested object around PanoLoc.fromJson; a repeated key overwrites the earlier value.
          0 -> _panoLoc = ImxPanoLocFragmentImpl_ResponseAdapter.PanoLoc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // panoLoc is optional: if the key never appears the local stays null and the fragment is
      // built with panoLoc = null, with no missingField failure.
      return com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment(
        panoLoc = _panoLoc,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment,
    ) {
      // The key is always written, even when value.panoLoc is null, in which case nullable()
      // writes a JSON null rather than leaving the key out.
      writer.name("panoLoc")
      ImxPanoLocFragmentImpl_ResponseAdapter.PanoLoc.obj().nullable().toJson(writer, customScalarAdapters, `value`.panoLoc)
    }
  }

  public object PanoLoc : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.PanoLoc> {
    /**
     * Index 0 is world, matching the single branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("world")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.PanoLoc {
      var _world: List<com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.World>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a JSON array that may itself be null, with each element parsed as a
          // full World object; the elements get no nullable() wrapper.
          0 -> _world = ImxPanoLocFragmentImpl_ResponseAdapter.World.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent world key and a JSON null both give world = null, while [] gives an empty list.
      return com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.PanoLoc(
        world = _world,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.PanoLoc,
    ) {
      writer.name("world")
      // The same adapter chain as in fromJson, so a null list is written as null and each World is
      // written as an object in list order.
      ImxPanoLocFragmentImpl_ResponseAdapter.World.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.world)
    }
  }

  public object World : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.World> {
    /**
     * The order fixes the selectName indices used below: center 0, horizontalAngle 1, order 2,
     * panoId 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("center", "horizontalAngle", "order", "panoId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.World {
      var _center: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.Center? = null
      var _horizontalAngle: kotlin.Double? = null
      var _order: kotlin.Int? = null
      var _panoId: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only center is optional; the other three fields use plain scalar adapters with no
          // nullable() wrapper.
          0 -> _center = ImxPanoLocFragmentImpl_ResponseAdapter.Center.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _horizontalAngle = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _panoId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis operator treats only null as missing, so a horizontalAngle of 0.0 or an order of
      // 0 passes. The checks run in argument order, so when several fields are absent the error
      // names horizontalAngle first.
      return com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.World(
        center = _center,
        horizontalAngle = _horizontalAngle ?: missingField(reader, "horizontalAngle"),
        order = _order ?: missingField(reader, "order"),
        panoId = _panoId ?: missingField(reader, "panoId"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.World,
    ) {
      // center is written first, as null when absent, followed by the three required values, in
      // the same order as RESPONSE_NAMES.
      writer.name("center")
      ImxPanoLocFragmentImpl_ResponseAdapter.Center.obj().nullable().toJson(writer, customScalarAdapters, `value`.center)
      writer.name("horizontalAngle")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.horizontalAngle)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.order)
      writer.name("panoId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.panoId)
    }
  }

  public object Center : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.Center> {
    /**
     * x, y, z and cameraHeight map to indices 0 to 3; only cameraHeight is optional.
     */
    private val RESPONSE_NAMES: List<String> = listOf("x", "y", "z", "cameraHeight")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.Center {
      var _x: kotlin.Double? = null
      var _y: kotlin.Double? = null
      var _z: kotlin.Double? = null
      var _cameraHeight: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _z = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts a JSON null here, unlike the DoubleAdapter calls for x,
          // y and z.
          3 -> _cameraHeight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"z":0.0,"x":1.5,"y":-2.0} gives Center(x = 1.5, y = -2.0, z = 0.0, cameraHeight
      // = null), whatever the key order; dropping "y" makes missingField report y.
      return com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.Center(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
        z = _z ?: missingField(reader, "z"),
        cameraHeight = _cameraHeight,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment.Center,
    ) {
      writer.name("x")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.x)
      writer.name("y")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.y)
      writer.name("z")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.z)
      // cameraHeight is written even when null, so every Center produces all four keys.
      writer.name("cameraHeight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.cameraHeight)
    }
  }
}
