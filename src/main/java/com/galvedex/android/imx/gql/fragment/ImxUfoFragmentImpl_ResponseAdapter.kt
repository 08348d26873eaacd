/*
 * Converts the Gaussian-splat scene fragment between JSON and its data classes, with one adapter
 * object for each nested class. Reading descends through ufo, rendering, scenes and home, then
 * splits into poses (initial and an optional startAnimation) and viewExtent (the cone and its
 * position). Each parent passes a nested object to the child adapter through obj(), which opens
 * and closes the JSON object around the child's own loop. Only ufo and startAnimation are also
 * wrapped in nullable(). Every other nested object must be present, or the parent's missingField
 * call throws. Writing follows the same tree and emits keys in each list's order.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxUfoFragmentImpl_ResponseAdapter {
  /**
   * Top adapter. Its fromJson and toJson work inside an object the caller has already opened,
   * since neither opens or closes one itself.
   */
  public object ImxUfoFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("ufo")

    /**
     * Leaves ufo null when the key is absent or its value is JSON null, so a response without a
     * scene still parses.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment {
      var _ufo: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Ufo? = null
      // Loops until selectName stops returning an index into RESPONSE_NAMES, such as the -1 it
      // gives once the object has no names left.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() peeks for a JSON null and returns null without entering Ufo.fromJson. Only
          // ufo and the startAnimation branch in this file use it.
          0 -> _ufo = ImxUfoFragmentImpl_ResponseAdapter.Ufo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment(
        ufo = _ufo,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment,
    ) {
      // The key is always written. When ufo is null, nullable() emits a JSON null instead of an
      // object.
      writer.name("ufo")
      ImxUfoFragmentImpl_ResponseAdapter.Ufo.obj().nullable().toJson(writer, customScalarAdapters, `value`.ufo)
    }
  }

  public object Ufo : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Ufo> {
    /**
     * Five names whose positions 0 to 4 are the branch numbers in fromJson. Adding a field means
     * appending a name and a branch with the next index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("uxSchemaVersion", "ufoGuid", "ufoRevisionId", "splatUrl", "rendering")

    /**
     * Collects each field into a nullable local as its key arrives, in whatever order the JSON
     * gives, then checks the required ones at the end.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Ufo {
      // Every local starts null, so after the loop null means the key never arrived. For
      // uxSchemaVersion, null can also mean an explicit JSON null.
      var _uxSchemaVersion: kotlin.String? = null
      var _ufoGuid: kotlin.String? = null
      var _ufoRevisionId: kotlin.String? = null
      var _splatUrl: kotlin.String? = null
      var _rendering: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Rendering? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The only optional field of Ufo. NullableStringAdapter accepts a JSON null here, while
          // the StringAdapter branches expect a string.
          0 -> _uxSchemaVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ufoGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ufoRevisionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _splatUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // rendering is not wrapped in nullable(), so obj() expects an object here, not a JSON
          // null.
          4 -> _rendering = ImxUfoFragmentImpl_ResponseAdapter.Rendering.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a ufo object with ufoGuid, ufoRevisionId and rendering but no splatUrl arrives
      // here with _splatUrl null, so missingField throws for splatUrl. uxSchemaVersion may be
      // absent and becomes null.
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Ufo(
        uxSchemaVersion = _uxSchemaVersion,
        ufoGuid = _ufoGuid ?: missingField(reader, "ufoGuid"),
        ufoRevisionId = _ufoRevisionId ?: missingField(reader, "ufoRevisionId"),
        splatUrl = _splatUrl ?: missingField(reader, "splatUrl"),
        rendering = _rendering ?: missingField(reader, "rendering"),
      )
    }

    /**
     * Writes all five keys in list order, with uxSchemaVersion as JSON null when unset, so the
     * output always has every key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Ufo,
    ) {
      writer.name("uxSchemaVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.uxSchemaVersion)
      writer.name("ufoGuid")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.ufoGuid)
      writer.name("ufoRevisionId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.ufoRevisionId)
      writer.name("splatUrl")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.splatUrl)
      writer.name("rendering")
      ImxUfoFragmentImpl_ResponseAdapter.Rendering.obj().toJson(writer, customScalarAdapters, `value`.rendering)
    }
  }

  public object Rendering : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Rendering> {
    private val RESPONSE_NAMES: List<String> = listOf("scenes")

    /**
     * Rendering, Scenes and ViewExtent each wrap one required nested object. A missing key throws
     * through missingField rather than yielding null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Rendering {
      var _scenes: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Scenes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scenes = ImxUfoFragmentImpl_ResponseAdapter.Scenes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Rendering(
        scenes = _scenes ?: missingField(reader, "scenes"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Rendering,
    ) {
      writer.name("scenes")
      ImxUfoFragmentImpl_ResponseAdapter.Scenes.obj().toJson(writer, customScalarAdapters, `value`.scenes)
    }
  }

  public object Scenes : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Scenes> {
    private val RESPONSE_NAMES: List<String> = listOf("home")

    /**
     * Follows the same single-key pattern as Rendering: the home object must be present, and a
     * repeated home key keeps the last one read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Scenes {
      var _home: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Home? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = ImxUfoFragmentImpl_ResponseAdapter.Home.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Scenes(
        home = _home ?: missingField(reader, "home"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Scenes,
    ) {
      // Writes the single home key. The caller supplies the enclosing braces through obj().
      writer.name("home")
      ImxUfoFragmentImpl_ResponseAdapter.Home.obj().toJson(writer, customScalarAdapters, `value`.home)
    }
  }

  /**
   * Home is the first level with two required children, so its loop can end with one filled and
   * the other still null, which then throws.
   */
  public object Home : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("poses", "viewExtent")

    /**
     * poses and viewExtent are read independently in whichever order they appear, and both must be
     * present when the object closes.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Home {
      var _poses: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Poses? = null
      var _viewExtent: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.ViewExtent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object, runs the Poses loop inside it and closes it, leaving
          // the reader at the next key of home.
          0 -> _poses = ImxUfoFragmentImpl_ResponseAdapter.Poses.obj().fromJson(reader, customScalarAdapters)
          1 -> _viewExtent = ImxUfoFragmentImpl_ResponseAdapter.ViewExtent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Home(
        poses = _poses ?: missingField(reader, "poses"),
        viewExtent = _viewExtent ?: missingField(reader, "viewExtent"),
      )
    }

    /**
     * Writes poses before viewExtent. obj() adds the braces for each nested object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Home,
    ) {
      writer.name("poses")
      ImxUfoFragmentImpl_ResponseAdapter.Poses.obj().toJson(writer, customScalarAdapters, `value`.poses)
      writer.name("viewExtent")
      ImxUfoFragmentImpl_ResponseAdapter.ViewExtent.obj().toJson(writer, customScalarAdapters, `value`.viewExtent)
    }
  }

  public object Poses : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Poses> {
    private val RESPONSE_NAMES: List<String> = listOf("initial", "startAnimation")

    /**
     * initial is required, while startAnimation goes through nullable(), so both a JSON null and
     * an absent key leave it null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Poses {
      var _initial: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Initial? = null
      var _startAnimation: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.StartAnimation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initial = ImxUfoFragmentImpl_ResponseAdapter.Initial.obj().fromJson(reader, customScalarAdapters)
          1 -> _startAnimation = ImxUfoFragmentImpl_ResponseAdapter.StartAnimation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"initial": {"angleDegrees": 0, "heightParam": 1}} leaves _startAnimation null
      // and gives Poses(Initial(0.0, 1.0), null).
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Poses(
        initial = _initial ?: missingField(reader, "initial"),
        startAnimation = _startAnimation,
      )
    }

    /**
     * A null startAnimation is still written, as the key followed by JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Poses,
    ) {
      writer.name("initial")
      ImxUfoFragmentImpl_ResponseAdapter.Initial.obj().toJson(writer, customScalarAdapters, `value`.initial)
      writer.name("startAnimation")
      ImxUfoFragmentImpl_ResponseAdapter.StartAnimation.obj().nullable().toJson(writer, customScalarAdapters, `value`.startAnimation)
    }
  }

  /**
   * Initial and StartAnimation share the same names and branches but build different classes, so a
   * change to the pose fields needs both adapters and both classes updated.
   */
  public object Initial : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Initial> {
    private val RESPONSE_NAMES: List<String> = listOf("angleDegrees", "heightParam")

    /**
     * Example: {"heightParam": 0.5, "angleDegrees": 90} takes branch 1, then branch 0, then leaves
     * the loop, building Initial(90.0, 0.5).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Initial {
      var _angleDegrees: kotlin.Double? = null
      var _heightParam: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _angleDegrees = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _heightParam = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Initial(
        angleDegrees = _angleDegrees ?: missingField(reader, "angleDegrees"),
        heightParam = _heightParam ?: missingField(reader, "heightParam"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Initial,
    ) {
      // Writes angleDegrees, then heightParam, as plain JSON numbers through DoubleAdapter.
      writer.name("angleDegrees")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.angleDegrees)
      writer.name("heightParam")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.heightParam)
    }
  }

  public object StartAnimation : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.StartAnimation> {
    private val RESPONSE_NAMES: List<String> = listOf("angleDegrees", "heightParam")

    /**
     * Called only when startAnimation is not JSON null, because Poses wraps this adapter in
     * nullable(). Once called, both numbers are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.StartAnimation {
      var _angleDegrees: kotlin.Double? = null
      var _heightParam: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _angleDegrees = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _heightParam = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required once the object is there. An empty object {} throws for
      // angleDegrees first, since arguments are checked in declaration order.
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.StartAnimation(
        angleDegrees = _angleDegrees ?: missingField(reader, "angleDegrees"),
        heightParam = _heightParam ?: missingField(reader, "heightParam"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.StartAnimation,
    ) {
      writer.name("angleDegrees")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.angleDegrees)
      writer.name("heightParam")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.heightParam)
    }
  }

  public object ViewExtent : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.ViewExtent> {
    private val RESPONSE_NAMES: List<String> = listOf("cone")

    /**
     * A view extent without a cone key fails here through missingField, not later when the cone is
     * used.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.ViewExtent {
      var _cone: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Cone? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cone = ImxUfoFragmentImpl_ResponseAdapter.Cone.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.ViewExtent(
        cone = _cone ?: missingField(reader, "cone"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.ViewExtent,
    ) {
      // Writes only the cone key. Cone's toJson writes its members inside the braces that obj()
      // adds.
      writer.name("cone")
      ImxUfoFragmentImpl_ResponseAdapter.Cone.obj().toJson(writer, customScalarAdapters, `value`.cone)
    }
  }

  /**
   * Adapter for the view cone: one nested Position and four numbers, none of them optional.
   */
  public object Cone : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Cone> {
    private val RESPONSE_NAMES: List<String> = listOf("position", "bottomHeight", "bottomRadius", "topHeight", "topRadius")

    /**
     * Five required members: the nested position object at index 0 and four doubles at indices 1
     * to 4, each read as its key arrives.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Cone {
      var _position: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Position? = null
      var _bottomHeight: kotlin.Double? = null
      var _bottomRadius: kotlin.Double? = null
      var _topHeight: kotlin.Double? = null
      var _topRadius: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = ImxUfoFragmentImpl_ResponseAdapter.Position.obj().fromJson(reader, customScalarAdapters)
          1 -> _bottomHeight = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bottomRadius = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _topHeight = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _topRadius = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing members are checked in declaration order, so the exception names the first absent
      // one.
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Cone(
        position = _position ?: missingField(reader, "position"),
        bottomHeight = _bottomHeight ?: missingField(reader, "bottomHeight"),
        bottomRadius = _bottomRadius ?: missingField(reader, "bottomRadius"),
        topHeight = _topHeight ?: missingField(reader, "topHeight"),
        topRadius = _topRadius ?: missingField(reader, "topRadius"),
      )
    }

    /**
     * Writes position first, wrapped in braces by obj(), then the four doubles as plain numbers.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Cone,
    ) {
      writer.name("position")
      ImxUfoFragmentImpl_ResponseAdapter.Position.obj().toJson(writer, customScalarAdapters, `value`.position)
      writer.name("bottomHeight")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.bottomHeight)
      writer.name("bottomRadius")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.bottomRadius)
      writer.name("topHeight")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.topHeight)
      writer.name("topRadius")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.topRadius)
    }
  }

  public object Position : Adapter<com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Position> {
    private val RESPONSE_NAMES: List<String> = listOf("x", "y", "z")

    /**
     * Example: {"x": 1, "y": 2, "z": 3} fills branches 0, 1 and 2 and yields Position(1.0, 2.0,
     * 3.0). Dropping z makes missingField throw for z.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Position {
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
      return com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Position(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
        z = _z ?: missingField(reader, "z"),
      )
    }

    /**
     * Writes x, y and z in that fixed order, whatever order they were read in.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxUfoFragment.Position,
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
