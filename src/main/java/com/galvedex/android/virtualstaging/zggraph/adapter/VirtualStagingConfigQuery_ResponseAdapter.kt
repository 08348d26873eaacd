/*
 * Converts the JSON of the virtual staging configuration query to and from its Kotlin response
 * classes. Data reads the top-level object and passes the nested vsxConfiguration object to
 * VsxConfiguration, which passes each element of its styles and roomTypes arrays to Style and
 * RoomType. Every fromJson stores matched fields in local nullable variables and builds the result
 * once selectName yields no listed index, so keys may arrive in any order. Every toJson writes the
 * fields back in the fixed order of RESPONSE_NAMES.
 */
package com.galvedex.android.virtualstaging.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.virtualstaging.zggraph.VirtualStagingConfigQuery

@Suppress(
  "IncompatibleClassChangeError",
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "UnnecessaryOptInAnnotation"
)
public object VirtualStagingConfigQuery_ResponseAdapter {
  public object Data : Adapter<VirtualStagingConfigQuery.Data> {
    /**
     * Each name's position in this list is the index that selectName returns and the when branches
     * below match on, so reordering the list means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("vsxConfiguration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VirtualStagingConfigQuery.Data {
      var _vsxConfiguration: VirtualStagingConfigQuery.VsxConfiguration? = null

      while (true) {
        // Any result other than a listed index ends the loop, and a repeated key overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's opening and closing around
          // VsxConfiguration.fromJson, and nullable() turns a JSON null into a null field instead
          // of an error, so {"vsxConfiguration": null} gives Data(vsxConfiguration = null).
          0 -> _vsxConfiguration = VsxConfiguration.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent vsxConfiguration key leaves the field
      // null, just as an explicit null does.
      return VirtualStagingConfigQuery.Data(
        vsxConfiguration = _vsxConfiguration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VirtualStagingConfigQuery.Data
    ) {
      writer.name("vsxConfiguration")
      VsxConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.vsxConfiguration)
    }
  }

  public object VsxConfiguration : Adapter<VirtualStagingConfigQuery.VsxConfiguration> {
    /**
     * Indices 0 to 5 here drive the when branches in fromJson, so this order and the branch
     * numbers must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "baseUrl",
      "styles",
      "roomTypes",
      "maxVariant",
      "pollingTimeoutMillis",
      "backgroundRenderDwellTimeMillis"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VirtualStagingConfigQuery.VsxConfiguration {
      var _baseUrl: String? = null
      var _styles: List<VirtualStagingConfigQuery.Style>? = null
      var _roomTypes: List<VirtualStagingConfigQuery.RoomType>? = null
      var _maxVariant: Int? = null
      var _pollingTimeoutMillis: Int? = null
      // Unlike the five fields above, this one may stay null without failing the parse.
      var _backgroundRenderDwellTimeMillis: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with the Style adapter; an empty
          // array yields an empty list, which counts as present and passes the missingField check.
          1 -> _styles = Style.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _roomTypes = RoomType.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _maxVariant = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pollingTimeoutMillis = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _backgroundRenderDwellTimeMillis = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so any required key absent from the object fails the whole
      // parse; a response without pollingTimeoutMillis raises an error, while one without
      // backgroundRenderDwellTimeMillis builds with that field null.
      return VirtualStagingConfigQuery.VsxConfiguration(
        baseUrl = _baseUrl ?: missingField(reader, "baseUrl"),
        styles = _styles ?: missingField(reader, "styles"),
        roomTypes = _roomTypes ?: missingField(reader, "roomTypes"),
        maxVariant = _maxVariant ?: missingField(reader, "maxVariant"),
        pollingTimeoutMillis = _pollingTimeoutMillis ?: missingField(reader, "pollingTimeoutMillis"),
        backgroundRenderDwellTimeMillis = _backgroundRenderDwellTimeMillis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VirtualStagingConfigQuery.VsxConfiguration
    ) {
      // Each value adapter writes exactly one JSON value after the name written just before it.
      writer.name("baseUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)

      writer.name("styles")
      Style.obj().list().toJson(writer, customScalarAdapters, value.styles)

      writer.name("roomTypes")
      RoomType.obj().list().toJson(writer, customScalarAdapters, value.roomTypes)

      writer.name("maxVariant")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxVariant)

      writer.name("pollingTimeoutMillis")
      IntAdapter.toJson(writer, customScalarAdapters, value.pollingTimeoutMillis)

      writer.name("backgroundRenderDwellTimeMillis")
      // NullableIntAdapter writes a JSON null for a null value, so this key is always emitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.backgroundRenderDwellTimeMillis)
    }
  }

  public object Style : Adapter<VirtualStagingConfigQuery.Style> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "vsaiStyle",
      "displayName",
      "referenceImageUrl"
    )

    /**
     * Reads one element of the styles array, in which all three fields are required strings.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VirtualStagingConfigQuery.Style {
      var _vsaiStyle: String? = null
      var _displayName: String? = null
      var _referenceImageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vsaiStyle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _referenceImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A style that lacks any of its three keys fails through missingField instead of producing a
      // partial style.
      return VirtualStagingConfigQuery.Style(
        vsaiStyle = _vsaiStyle ?: missingField(reader, "vsaiStyle"),
        displayName = _displayName ?: missingField(reader, "displayName"),
        referenceImageUrl = _referenceImageUrl ?: missingField(reader, "referenceImageUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VirtualStagingConfigQuery.Style
    ) {
      writer.name("vsaiStyle")
      StringAdapter.toJson(writer, customScalarAdapters, value.vsaiStyle)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("referenceImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.referenceImageUrl)
    }
  }

  public object RoomType : Adapter<VirtualStagingConfigQuery.RoomType> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "vsaiRoomType",
      "displayName"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VirtualStagingConfigQuery.RoomType {
      var _vsaiRoomType: String? = null
      var _displayName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vsaiRoomType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required, and either one missing raises an error through missingField.
      return VirtualStagingConfigQuery.RoomType(
        vsaiRoomType = _vsaiRoomType ?: missingField(reader, "vsaiRoomType"),
        displayName = _displayName ?: missingField(reader, "displayName")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VirtualStagingConfigQuery.RoomType
    ) {
      writer.name("vsaiRoomType")
      StringAdapter.toJson(writer, customScalarAdapters, value.vsaiRoomType)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
