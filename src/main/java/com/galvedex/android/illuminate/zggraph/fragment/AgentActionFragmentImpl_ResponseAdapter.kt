/*
 * Converts the agent-action fragment between JSON and its model, a polymorphic object whose shape
 * depends on __typename. The top adapter reads __typename first. Then, for each of the three
 * action types whose type condition holds, it rewinds the reader and lets that type's adapter read
 * the same object again. Writing reverses this: __typename comes first, then the fields of each
 * non-null member, all written into one flat object whose braces the caller supplies.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object AgentActionFragmentImpl_ResponseAdapter {
  /**
   * Reads the shared __typename and sets at most the members whose type condition matches it; the
   * others stay null.
   */
  object AgentActionFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment {
      var ___typename: String? = null
      var _onTourViewExternalNavigationAction: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewExternalNavigationAction? = null
      var _onTourViewNavigationAction: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewNavigationAction? = null
      var _onTourViewTriggerSMSAction: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewTriggerSMSAction? = null

      // Keeps reading while selectName reports __typename (index 0); any other result ends the
      // loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // An action object with no __typename fails here with IllegalStateException before any
      // member is parsed.
      check(___typename != null) {
        "__typename was not found"
      }

      // The condition holds when ___typename is in the listed type set. For
      // "TourViewTriggerSMSAction", this check and the next fail and the third passes, so only
      // onTourViewTriggerSMSAction is set. A type outside all three sets leaves every member null,
      // and the model then carries only __typename.
      if (possibleTypes("TourViewExternalNavigationAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds because the earlier reads have moved past the fields it needs;
        // rewind only works if the caller supplied a reader that can return to the start of the
        // object.
        reader.rewind()
        _onTourViewExternalNavigationAction = AgentActionFragmentImpl_ResponseAdapter.OnTourViewExternalNavigationAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewNavigationAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewNavigationAction = AgentActionFragmentImpl_ResponseAdapter.OnTourViewNavigationAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewTriggerSMSAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewTriggerSMSAction = AgentActionFragmentImpl_ResponseAdapter.OnTourViewTriggerSMSAction.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment(
        __typename = ___typename,
        onTourViewExternalNavigationAction = _onTourViewExternalNavigationAction,
        onTourViewNavigationAction = _onTourViewNavigationAction,
        onTourViewTriggerSMSAction = _onTourViewTriggerSMSAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null members are written, each adding its fields to the same object after
      // __typename, so the output matches the flat shape that fromJson reads.
      if (value.onTourViewExternalNavigationAction != null) {
        AgentActionFragmentImpl_ResponseAdapter.OnTourViewExternalNavigationAction.toJson(writer, customScalarAdapters, value.onTourViewExternalNavigationAction)
      }

      if (value.onTourViewNavigationAction != null) {
        AgentActionFragmentImpl_ResponseAdapter.OnTourViewNavigationAction.toJson(writer, customScalarAdapters, value.onTourViewNavigationAction)
      }

      if (value.onTourViewTriggerSMSAction != null) {
        AgentActionFragmentImpl_ResponseAdapter.OnTourViewTriggerSMSAction.toJson(writer, customScalarAdapters, value.onTourViewTriggerSMSAction)
      }

    }
  }

  /**
   * Reads the external-navigation member, whose only field, url, is nullable; an object without
   * url gives url = null.
   */
  object OnTourViewExternalNavigationAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewExternalNavigationAction> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewExternalNavigationAction {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewExternalNavigationAction(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewExternalNavigationAction) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }

  /**
   * Reads the in-app navigation member. Both fields are optional and stay null when absent or JSON
   * null.
   */
  object OnTourViewNavigationAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewNavigationAction> {
    private val RESPONSE_NAMES: List<String> = listOf("appointmentHash", "operation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewNavigationAction {
      var _appointmentHash: String? = null
      var _operation: com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appointmentHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own response adapter converts the value, wrapped so that a JSON null
          // becomes a Kotlin null.
          1 -> _operation = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewNavigationActionOperation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewNavigationAction(
        appointmentHash = _appointmentHash,
        operation = _operation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewNavigationAction) {
      writer.name("appointmentHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)

      writer.name("operation")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewNavigationActionOperation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.operation)

    }
  }

  /**
   * Reads the SMS member. Unlike the other two members, both of its fields are required.
   */
  object OnTourViewTriggerSMSAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewTriggerSMSAction> {
    private val RESPONSE_NAMES: List<String> = listOf("messageBody", "recipientPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewTriggerSMSAction {
      var _messageBody: String? = null
      var _recipientPhoneNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messageBody = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _recipientPhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws if messageBody or recipientPhoneNumber never appeared, so the model
      // never holds a null for either.
      return com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewTriggerSMSAction(
        messageBody = _messageBody ?: missingField(reader, "messageBody"),
        recipientPhoneNumber = _recipientPhoneNumber ?: missingField(reader, "recipientPhoneNumber")
      )
    }

    /**
     * Writes both required fields in the order they are read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.AgentActionFragment.OnTourViewTriggerSMSAction) {
      writer.name("messageBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageBody)

      writer.name("recipientPhoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientPhoneNumber)

    }
  }
}
