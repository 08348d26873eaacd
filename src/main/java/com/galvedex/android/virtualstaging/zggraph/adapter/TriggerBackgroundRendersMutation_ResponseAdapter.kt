/*
 * Reads and writes the response of TriggerBackgroundRendersMutation. Data carries one non-null
 * object, vsxTriggerBackgroundRenders, whose only field is __typename. Parsing descends from the
 * Data adapter into the VsxTriggerBackgroundRenders adapter through obj(), which opens and closes
 * the nested JSON object around the inner read.
 */
package com.galvedex.android.virtualstaging.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.virtualstaging.zggraph.TriggerBackgroundRendersMutation

public object TriggerBackgroundRendersMutation_ResponseAdapter {
  public object Data : Adapter<TriggerBackgroundRendersMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("vsxTriggerBackgroundRenders")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerBackgroundRendersMutation.Data {
      // Stays null until the loop meets the vsxTriggerBackgroundRenders key.
      var _vsxTriggerBackgroundRenders: TriggerBackgroundRendersMutation.VsxTriggerBackgroundRenders? =
          null

      // selectName yields 0 only for vsxTriggerBackgroundRenders, the sole entry of
      // RESPONSE_NAMES. Any other result breaks out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vsxTriggerBackgroundRenders =
              VsxTriggerBackgroundRenders.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key was absent, the local is still null, and missingField aborts the parse because
      // it never returns.
      return TriggerBackgroundRendersMutation.Data(
        vsxTriggerBackgroundRenders = _vsxTriggerBackgroundRenders
            ?: missingField(reader, "vsxTriggerBackgroundRenders")
      )
    }

    /**
     * Emits the field name followed by the nested object. The outer braces are written by whatever
     * wraps this adapter with obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerBackgroundRendersMutation.Data
    ) {
      writer.name("vsxTriggerBackgroundRenders")
      VsxTriggerBackgroundRenders.obj().toJson(writer, customScalarAdapters,
          value.vsxTriggerBackgroundRenders)
    }
  }

  public object VsxTriggerBackgroundRenders :
      Adapter<TriggerBackgroundRendersMutation.VsxTriggerBackgroundRenders> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerBackgroundRendersMutation.VsxTriggerBackgroundRenders {
      // Same shape one level down: the type name must be present, or the read fails.
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TriggerBackgroundRendersMutation.VsxTriggerBackgroundRenders(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes __typename back as a string, so a parsed value serializes to the same single-field
     * object it came from.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerBackgroundRendersMutation.VsxTriggerBackgroundRenders
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
