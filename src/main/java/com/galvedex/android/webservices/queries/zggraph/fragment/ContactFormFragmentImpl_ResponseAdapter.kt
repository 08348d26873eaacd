package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactAgentFormVariant_ResponseAdapter

object ContactFormFragmentImpl_ResponseAdapter {
  public object ContactFormFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contactAgentFormVariant", "submitFlow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment {
      var __typename: String? = null
      var _contactAgentFormVariant: ContactAgentFormVariant? = null
      var _submitFlow: List<com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment.SubmitFlow?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactAgentFormVariant = ContactAgentFormVariant_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _submitFlow = SubmitFlow.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _propertyInfoFragment = PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _userInfoFragment = UserInfoFragmentImpl_ResponseAdapter.UserInfoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        contactAgentFormVariant = _contactAgentFormVariant,
        submitFlow = _submitFlow,
        propertyInfoFragment = _propertyInfoFragment,
        userInfoFragment = _userInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contactAgentFormVariant")
      ContactAgentFormVariant_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contactAgentFormVariant)
      writer.name("submitFlow")
      SubmitFlow.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.submitFlow)
      PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.toJson(writer, customScalarAdapters, value.propertyInfoFragment)
      UserInfoFragmentImpl_ResponseAdapter.UserInfoFragment.toJson(writer, customScalarAdapters, value.userInfoFragment)
    }
  }

  /*
   * Converts a contact-form submit step between JSON and its data class. Reading first takes only
   * __typename, then checks it against the fragment's possible type. On a match it rewinds the
   * reader and parses the same object again with the lead-submit-form fragment adapter. Writing
   * emits __typename and then that fragment's fields into the same object, so both directions depend
   * on the fragment adapter reading and writing a flat field set.
   */
  public object SubmitFlow : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment.SubmitFlow> {
    /**
     * Only __typename is read directly; every other field of the object is left to the fragment
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment.SubmitFlow {
      var __typename: String? = null
      var propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null

      // The loop ends once selectName reports no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename throws IllegalStateException here instead of building an
      // incomplete step.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Re-read the same object as the fragment when its type matches
      if (possibleTypes("PropertyLeadSubmitForm").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past __typename, so the reader returns to the object's
        // start before the fragment adapter parses the whole object again.
        reader.rewind()
        propertyLeadSubmitFormFragment =
            PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment.SubmitFlow(
        __typename = __typename,
        propertyLeadSubmitFormFragment = propertyLeadSubmitFormFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment.SubmitFlow,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment leaves the written object holding only __typename, which mirrors what
      // fromJson produces when the type did not match.
      if (value.propertyLeadSubmitFormFragment != null) {
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.toJson(writer, customScalarAdapters, value.propertyLeadSubmitFormFragment)
      }
    }
  }
}
