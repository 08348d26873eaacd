/*
 * Converts the AgentSummaryFragment response between JSON and its data classes, with one adapter
 * object for each level of the selection. AgentSummaryFragment reads agentName and body, AgentName
 * reads an Action plus five enum fields, and Action and Body sit at the leaves. Action reads
 * __typename, then rewinds and hands the same object to the AgentActionFragment adapter. That
 * second pass depends on AgentName reading Action through obj(true), which gives it the buffered
 * reader that rewind needs. Optional fields left out of the response become null, while a missing
 * __typename or text fails a check with IllegalStateException.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonEmphasis_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonIconPosition_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonTone_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonType_ResponseAdapter
import kotlin.collections.listOf

/**
 * Holds no state of its own: each call to obj or nullable builds a new wrapper around one of the
 * singleton adapters below, so adapters can be combined freely without sharing reader state.
 */
object AgentSummaryFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object AgentName : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.AgentName> {
    /**
     * Order matters: selectName returns an index into this list, and each when branch below assumes
     * the matching position, e.g. 2 is icon.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "emphasis", "icon", "iconPosition", "tone", "type")

    /**
     * Runs once, when the AgentName object is first initialized and before any fromJson or toJson
     * call on it, and reports that entry to ReaperInternal.
     */
    init {
      ReaperInternal.logMethodEntry(-7322131039865007425L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.AgentName {
      // Each field starts null and keeps that value if its name never appears, so a partial response
      // still builds an AgentName.
      var _action: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Action? = null
      var _emphasis: TourViewModuleButtonEmphasis? = null
      var _icon: TourViewIcon? = null
      var _iconPosition: TourViewModuleButtonIconPosition? = null
      var _tone: TourViewModuleButtonTone? = null
      var _type: TourViewModuleButtonType? = null
      while (true) {
        // Any result other than 0 to 5 ends the loop, and the object is built from what was read so
        // far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag asks for buffered reading of Action, which holds __typename alongside an
          // embedded fragment; the enum fields need no such wrapping.
          0 -> _action = AgentSummaryFragmentImpl_ResponseAdapter.Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _emphasis = TourViewModuleButtonEmphasis_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _icon = TourViewIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _iconPosition = TourViewModuleButtonIconPosition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _tone = TourViewModuleButtonTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _type = TourViewModuleButtonType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked before construction. For an object holding only icon and tone, the
      // result has those two set, while action, emphasis, iconPosition and type are null; an
      // explicit JSON null for icon gives the same null as leaving icon out.
      return com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.AgentName(
        action = _action,
        emphasis = _emphasis,
        icon = _icon,
        iconPosition = _iconPosition,
        tone = _tone,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.AgentName) {
      // Writes every name, null values included, in the same order as RESPONSE_NAMES; opening and
      // closing the object is left to the enclosing object adapter.
      writer.name("action")
      AgentSummaryFragmentImpl_ResponseAdapter.Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("emphasis")
      TourViewModuleButtonEmphasis_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.emphasis)
      writer.name("icon")
      TourViewIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("iconPosition")
      TourViewModuleButtonIconPosition_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconPosition)
      writer.name("tone")
      TourViewModuleButtonTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
      writer.name("type")
      TourViewModuleButtonType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  @StabilityInferred(parameters = 0)
  object AgentSummaryFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment> {
    /**
     * Index 0 is agentName and 1 is body; the when branches rely on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentName", "body")

    /**
     * Like the init in AgentName, this runs once, when this object is first initialized.
     */
    init {
      ReaperInternal.logMethodEntry(-6001452317110564697L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment {
      var _agentName: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.AgentName? = null
      var _body: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Body? = null
      // Fields missing from the response stay null; any index other than 0 or 1 stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both nested objects pass the false flag, so they are read without buffering, unlike
          // Action inside AgentName.
          0 -> _agentName = AgentSummaryFragmentImpl_ResponseAdapter.AgentName.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _body = AgentSummaryFragmentImpl_ResponseAdapter.Body.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither property is checked, so an empty JSON object becomes an AgentSummaryFragment with
      // agentName and body both null.
      return com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment(
        agentName = _agentName,
        body = _body
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment) {
      // Both names are always written, even when the value is null.
      writer.name("agentName")
      AgentSummaryFragmentImpl_ResponseAdapter.AgentName.obj(false).nullable().toJson(writer, customScalarAdapters, value.agentName)
      writer.name("body")
      AgentSummaryFragmentImpl_ResponseAdapter.Body.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
    }
  }

  /**
   * Reads an Action in two passes over one JSON object: the first takes only __typename, and the
   * second parses the whole object again through the AgentActionFragment adapter. The second pass
   * relies on the buffered reader supplied by the obj(true) call in AgentName.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Action {
      var ___typename: String? = null

      // selectName returns 0 only for __typename, so the loop stops at the first result outside
      // this one-name list; if __typename appears twice, the last value read is kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message when no __typename was read, so the
      // fragment pass below is never reached.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including any that came before __typename and were passed over by the first loop.
      reader.rewind()
      // The same JSON fields feed both __typename and the fragment, and the fragment result is
      // stored beside __typename in Action.
      val _agentActionFragment = AgentActionFragmentImpl_ResponseAdapter.AgentActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Action(
        __typename = ___typename,
        agentActionFragment = _agentActionFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same open
     * object, so the output is one flat object rather than a fragment nested under a name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgentActionFragmentImpl_ResponseAdapter.AgentActionFragment.toJson(writer, customScalarAdapters, value.agentActionFragment)
    }
  }

  /**
   * Reads the single required text field; unlike the nullable fields of AgentName, a Body without
   * text is rejected.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Body {
      var _text: String? = null
      // Loops until selectName gives a result outside the list, so if text appears more than once
      // the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when text never appeared, and that exception leaves fromJson
      // instead of a Body being returned.
      check(_text != null) {
        "text was not found"
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Body(
        text = _text
      )
    }

    /**
     * Writes text with the non-nullable StringAdapter, which matches the check made in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Body) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
