/*
 * Converts the toggle button group fragment to and from JSON. The group adapter reads its two
 * fields by name. Each button goes to a buffered adapter that reads __typename, rewinds and parses
 * the button fragment from the same object. Writing emits both names and lets each button's
 * fragment write its fields into the object that obj opens for it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationToggleButtonGroupImpl_ResponseAdapter {
  object InstantVerificationToggleButtonGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup> {
    /**
     * The order must match the when indexes below: 0 is buttons and 1 is selectedButtonIDs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buttons", "selectedButtonIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup {
      var _buttons: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button>? = null
      var _selectedButtonIDs: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is not nullable: a response without buttons ends in missingField, while an
          // empty array is accepted as an empty list.
          0 -> _buttons = Button.obj(true).list().fromJson(reader, customScalarAdapters)
          // A missing key and an explicit null both leave this null.
          1 -> _selectedButtonIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only buttons is checked; selectedButtonIDs stays null when it is absent.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup(
        buttons = _buttons ?: missingField(reader, "buttons"),
        selectedButtonIDs = _selectedButtonIDs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup) {
      writer.name("buttons")
      Button.obj(true).list().toJson(writer, customScalarAdapters, value.buttons)
      writer.name("selectedButtonIDs")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.selectedButtonIDs)
    }
  }

  object Button : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds so the button fragment adapter parses the whole object from
     * its start. This relies on the group adapter having buffered each button with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationButtonFragment = InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationButtonFragment = _instantVerificationButtonFragment
      )
    }

    /**
     * The fragment's fields are written after __typename into the same object, with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.toJson(writer, customScalarAdapters, value.instantVerificationButtonFragment)
    }
  }

}
