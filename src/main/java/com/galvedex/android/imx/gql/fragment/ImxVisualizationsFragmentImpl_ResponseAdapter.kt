/*
 * Converts the floor-plan visualizations fragment between JSON and its data classes, with one
 * adapter object for each nested class. Reading starts at a nullable list of nullable
 * Visualization objects. Each entry splits into an optional svg and a required png, and each of
 * those passes its bounds, offset and scale objects to their own adapters through obj(), which
 * opens and closes the nested JSON object. The Svg side uses Bounds, Offset and Scale, while the
 * Png side uses Bounds1, Offset1 and Scale1, whose adapters repeat the same names and loops for
 * separate classes. Writing follows the same tree and writes every key, using JSON null for absent
 * optional values.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxVisualizationsFragmentImpl_ResponseAdapter {
  /**
   * Top adapter. It works inside an object the caller has already opened and never opens or closes
   * one itself.
   */
  public object ImxVisualizationsFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("visualizations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment {
      var _visualizations: List<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Visualization?>? = null
      // Loops until selectName returns something other than an index into RESPONSE_NAMES, such as
      // the -1 it gives once no names remain.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj() parses one entry object, the inner
          // nullable() lets an entry be JSON null, list() reads the array, and the outer
          // nullable() lets the whole value be JSON null. Example: an array holding null and one
          // entry object gives a list of size 2 whose first element is null.
          0 -> _visualizations = ImxVisualizationsFragmentImpl_ResponseAdapter.Visualization.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent visualizations key and a JSON null both end up as null rather than an empty
      // list. An empty array gives an empty list.
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment(
        visualizations = _visualizations,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment,
    ) {
      // The same adapter chain writes a null list as JSON null and a null entry as null inside the
      // array.
      writer.name("visualizations")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Visualization.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.visualizations)
    }
  }

  public object Visualization : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Visualization> {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson. Reordering names without renumbering
     * the branches mixes up fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("floorId", "id", "svg", "png")

    /**
     * Entries reach this method only when non-null, since the inner nullable() in the list chain
     * handles JSON null itself.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Visualization {
      var _floorId: kotlin.String? = null
      var _id: kotlin.String? = null
      var _svg: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Svg? = null
      var _png: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Png? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Apart from the list entries, svg is the only nested object in this file parsed through
          // nullable(), so a floor without an SVG image still parses.
          2 -> _svg = ImxVisualizationsFragmentImpl_ResponseAdapter.Svg.obj().nullable().fromJson(reader, customScalarAdapters)
          // png has no nullable() wrapper and is checked by missingField after the loop.
          3 -> _png = ImxVisualizationsFragmentImpl_ResponseAdapter.Png.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"floorId": "f", "id": "v", "png": {...}} with no svg key gives svg = null.
      // Leaving out png throws for png instead.
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Visualization(
        floorId = _floorId ?: missingField(reader, "floorId"),
        id = _id ?: missingField(reader, "id"),
        svg = _svg,
        png = _png ?: missingField(reader, "png"),
      )
    }

    /**
     * Writes floorId, id, svg and png in list order. The two strings go through StringAdapter as
     * plain JSON strings.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Visualization,
    ) {
      writer.name("floorId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.floorId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      // The svg key is written even when svg is null, as JSON null.
      writer.name("svg")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Svg.obj().nullable().toJson(writer, customScalarAdapters, `value`.svg)
      writer.name("png")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Png.obj().toJson(writer, customScalarAdapters, `value`.png)
    }
  }

  public object Svg : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Svg> {
    /**
     * Six names at positions 0 to 5, matching the branches below. rotation, at position 2, is the
     * only optional one.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bounds", "offset", "rotation", "scale", "withFixturesSource", "withoutFixturesSource")

    /**
     * Collects the three nested geometry objects and three scalars as their keys arrive, in any
     * order, then requires all of them except rotation.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Svg {
      var _bounds: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds? = null
      var _offset: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset? = null
      var _rotation: kotlin.Double? = null
      var _scale: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale? = null
      var _withFixturesSource: kotlin.String? = null
      var _withoutFixturesSource: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bounds = ImxVisualizationsFragmentImpl_ResponseAdapter.Bounds.obj().fromJson(reader, customScalarAdapters)
          1 -> _offset = ImxVisualizationsFragmentImpl_ResponseAdapter.Offset.obj().fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts a JSON null, so rotation stays null when it is null or
          // absent.
          2 -> _rotation = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _scale = ImxVisualizationsFragmentImpl_ResponseAdapter.Scale.obj().fromJson(reader, customScalarAdapters)
          4 -> _withFixturesSource = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _withoutFixturesSource = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in declaration order, so when both bounds and scale are
      // missing the exception names bounds.
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Svg(
        bounds = _bounds ?: missingField(reader, "bounds"),
        offset = _offset ?: missingField(reader, "offset"),
        rotation = _rotation,
        scale = _scale ?: missingField(reader, "scale"),
        withFixturesSource = _withFixturesSource ?: missingField(reader, "withFixturesSource"),
        withoutFixturesSource = _withoutFixturesSource ?: missingField(reader, "withoutFixturesSource"),
      )
    }

    /**
     * Writes the six keys in list order, with rotation as JSON null when unset and the three
     * nested objects inside braces added by obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Svg,
    ) {
      writer.name("bounds")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Bounds.obj().toJson(writer, customScalarAdapters, `value`.bounds)
      writer.name("offset")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Offset.obj().toJson(writer, customScalarAdapters, `value`.offset)
      writer.name("rotation")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.rotation)
      writer.name("scale")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Scale.obj().toJson(writer, customScalarAdapters, `value`.scale)
      writer.name("withFixturesSource")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.withFixturesSource)
      writer.name("withoutFixturesSource")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.withoutFixturesSource)
    }
  }

  /**
   * The Bounds and Bounds1 adapters have identical names and branches but build different classes,
   * so a change to one bounds shape needs both adapters and both classes updated.
   */
  public object Bounds : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds> {
    private val RESPONSE_NAMES: List<String> = listOf("xMax", "xMin", "yMax", "yMin")

    /**
     * Example: {"xMin": 0, "xMax": 10, "yMin": 0, "yMax": 8} visits branches 1, 0, 3 and 2 and
     * gives Bounds(10.0, 0.0, 8.0, 0.0), since constructor arguments follow the declaration order
     * xMax, xMin, yMax, yMin.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds {
      var _xMax: kotlin.Double? = null
      var _xMin: kotlin.Double? = null
      var _yMax: kotlin.Double? = null
      var _yMin: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xMax = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _xMin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _yMax = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _yMin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Limits are checked in declaration order, so an empty object throws for xMax first.
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds(
        xMax = _xMax ?: missingField(reader, "xMax"),
        xMin = _xMin ?: missingField(reader, "xMin"),
        yMax = _yMax ?: missingField(reader, "yMax"),
        yMin = _yMin ?: missingField(reader, "yMin"),
      )
    }

    /**
     * Writes xMax, xMin, yMax and yMin in that order, regardless of read order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds,
    ) {
      writer.name("xMax")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.xMax)
      writer.name("xMin")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.xMin)
      writer.name("yMax")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.yMax)
      writer.name("yMin")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.yMin)
    }
  }

  /**
   * Offset, Scale, Offset1 and Scale1 share one pattern: three required doubles x, y and z at
   * positions 0, 1 and 2.
   */
  public object Offset : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset> {
    private val RESPONSE_NAMES: List<String> = listOf("x", "y", "z")

    /**
     * Example: {"z": 0, "x": 2.5, "y": -1} fills branches 2, 0 and 1 and gives Offset(2.5, -1.0,
     * 0.0).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset {
      var _x: kotlin.Double? = null
      var _y: kotlin.Double? = null
      var _z: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _z = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
        z = _z ?: missingField(reader, "z"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset,
    ) {
      writer.name("x")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.x)
      writer.name("y")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.y)
      writer.name("z")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.z)
    }
  }

  public object Scale : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale> {
    private val RESPONSE_NAMES: List<String> = listOf("x", "y", "z")

    /**
     * Uses the same loop as Offset but builds Scale. A missing axis throws rather than taking any
     * default value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale {
      var _x: kotlin.Double? = null
      var _y: kotlin.Double? = null
      var _z: kotlin.Double? = null
      while (true) {
        // The loop ends on any non-index result from selectName, as in every adapter here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _z = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
        z = _z ?: missingField(reader, "z"),
      )
    }

    /**
     * Writes x, y and z as plain JSON numbers in that order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale,
    ) {
      writer.name("x")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.x)
      writer.name("y")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.y)
      writer.name("z")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.z)
    }
  }

  /**
   * Adapter for the PNG image: three source strings, of which only thumbnailAssetSource is
   * optional, plus geometry read through the Bounds1, Offset1 and Scale1 adapters.
   */
  public object Png : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Png> {
    /**
     * Seven names at positions 0 to 6. Here the geometry keys follow the sources, while Svg's list
     * puts bounds first, so branch numbers differ between the two.
     */
    private val RESPONSE_NAMES: List<String> = listOf("primaryAssetSource", "sidebarAssetSource", "thumbnailAssetSource", "bounds", "offset", "scale", "rotation")

    /**
     * All seven locals start null. After the loop, a null in a required one means its key never
     * arrived.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Png {
      var _primaryAssetSource: kotlin.String? = null
      var _sidebarAssetSource: kotlin.String? = null
      var _thumbnailAssetSource: kotlin.String? = null
      var _bounds: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds1? = null
      var _offset: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset1? = null
      var _scale: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale1? = null
      var _rotation: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryAssetSource = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sidebarAssetSource = StringAdapter.fromJson(reader, customScalarAdapters)
          // thumbnailAssetSource and rotation, at position 6, are the two optional fields.
          // NullableStringAdapter and NullableDoubleAdapter let them take JSON null.
          2 -> _thumbnailAssetSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Bounds1, Offset1 and Scale1 are required and go through obj() without nullable(), so
          // each must be a JSON object.
          3 -> _bounds = ImxVisualizationsFragmentImpl_ResponseAdapter.Bounds1.obj().fromJson(reader, customScalarAdapters)
          4 -> _offset = ImxVisualizationsFragmentImpl_ResponseAdapter.Offset1.obj().fromJson(reader, customScalarAdapters)
          5 -> _scale = ImxVisualizationsFragmentImpl_ResponseAdapter.Scale1.obj().fromJson(reader, customScalarAdapters)
          6 -> _rotation = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a png object with both required sources and the three geometry objects but no
      // thumbnail or rotation gives thumbnailAssetSource = null and rotation = null. Dropping
      // sidebarAssetSource throws for it.
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Png(
        primaryAssetSource = _primaryAssetSource ?: missingField(reader, "primaryAssetSource"),
        sidebarAssetSource = _sidebarAssetSource ?: missingField(reader, "sidebarAssetSource"),
        thumbnailAssetSource = _thumbnailAssetSource,
        bounds = _bounds ?: missingField(reader, "bounds"),
        offset = _offset ?: missingField(reader, "offset"),
        scale = _scale ?: missingField(reader, "scale"),
        rotation = _rotation,
      )
    }

    /**
     * Writes all seven keys in list order, with the two optional ones as JSON null when unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Png,
    ) {
      writer.name("primaryAssetSource")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.primaryAssetSource)
      writer.name("sidebarAssetSource")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.sidebarAssetSource)
      writer.name("thumbnailAssetSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.thumbnailAssetSource)
      writer.name("bounds")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Bounds1.obj().toJson(writer, customScalarAdapters, `value`.bounds)
      writer.name("offset")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Offset1.obj().toJson(writer, customScalarAdapters, `value`.offset)
      writer.name("scale")
      ImxVisualizationsFragmentImpl_ResponseAdapter.Scale1.obj().toJson(writer, customScalarAdapters, `value`.scale)
      writer.name("rotation")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.rotation)
    }
  }

  /**
   * Bounds1 repeats the names and branches of Bounds for the class that Png uses.
   */
  public object Bounds1 : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds1> {
    private val RESPONSE_NAMES: List<String> = listOf("xMax", "xMin", "yMax", "yMin")

    /**
     * A repeated key, such as two xMax entries, keeps the last value read, since each branch
     * simply overwrites its local.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds1 {
      var _xMax: kotlin.Double? = null
      var _xMin: kotlin.Double? = null
      var _yMax: kotlin.Double? = null
      var _yMin: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xMax = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _xMin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _yMax = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _yMin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds1(
        xMax = _xMax ?: missingField(reader, "xMax"),
        xMin = _xMin ?: missingField(reader, "xMin"),
        yMax = _yMax ?: missingField(reader, "yMax"),
        yMin = _yMin ?: missingField(reader, "yMin"),
      )
    }

    /**
     * Uses the same key order as Bounds.toJson, so both bounds types serialize to the same JSON
     * text for equal values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Bounds1,
    ) {
      writer.name("xMax")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.xMax)
      writer.name("xMin")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.xMin)
      writer.name("yMax")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.yMax)
      writer.name("yMin")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.yMin)
    }
  }

  /**
   * Offset1 repeats the names and branches of Offset for the class that Png uses.
   */
  public object Offset1 : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset1> {
    private val RESPONSE_NAMES: List<String> = listOf("x", "y", "z")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset1 {
      var _x: kotlin.Double? = null
      var _y: kotlin.Double? = null
      var _z: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _z = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object throws for x first, since arguments are checked in declaration order.
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset1(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
        z = _z ?: missingField(reader, "z"),
      )
    }

    /**
     * Writes x, y and z in the same order as Offset.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Offset1,
    ) {
      writer.name("x")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.x)
      writer.name("y")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.y)
      writer.name("z")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.z)
    }
  }

  /**
   * Scale1 repeats the names and branches of Scale for the class that Png uses.
   */
  public object Scale1 : Adapter<com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale1> {
    private val RESPONSE_NAMES: List<String> = listOf("x", "y", "z")

    /**
     * Example: {"x": 2, "y": 2, "z": 1} gives Scale1(2.0, 2.0, 1.0). A missing key throws through
     * missingField, naming that axis.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale1 {
      var _x: kotlin.Double? = null
      var _y: kotlin.Double? = null
      var _z: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _z = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale1(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
        z = _z ?: missingField(reader, "z"),
      )
    }

    /**
     * Writes the three axes inside the braces opened by obj() in Png.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment.Scale1,
    ) {
      writer.name("x")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.x)
      writer.name("y")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.y)
      writer.name("z")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.z)
    }
  }
}
