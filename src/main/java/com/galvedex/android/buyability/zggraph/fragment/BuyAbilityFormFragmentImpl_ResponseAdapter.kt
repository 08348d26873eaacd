/*
 * Maps the form fragment to and from JSON. formId goes through its generated enum adapter,
 * defaultFormData and jsonSchema are kept as untyped JSON values, navigationTitle is a required
 * string, and typedUISchema is read by the nested TypedUISchema adapter. TypedUISchema is wrapped
 * in obj(true) so its object is buffered. That buffering lets it read __typename, rewind, and then
 * read the same object again through the UI-schema fragment adapter.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentFormId_ResponseAdapter

object BuyAbilityFormFragmentImpl_ResponseAdapter {
  object BuyAbilityFormFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("formId", "defaultFormData", "jsonSchema", "typedUISchema", "navigationTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment {
      var _formId: BuyAbilityEnrollmentFormId? = null
      var _defaultFormData: Any? = null
      var _jsonSchema: Any? = null
      var _typedUISchema: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment.TypedUISchema? = null
      var _navigationTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // formId is required; converting its JSON value to the enum is left to
          // BuyAbilityEnrollmentFormId_ResponseAdapter.
          0 -> _formId = BuyAbilityEnrollmentFormId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // defaultFormData and jsonSchema take any JSON shape, including null, with no check on
          // their content.
          1 -> _defaultFormData = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _jsonSchema = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The true argument buffers this object; without it, the reader.rewind() inside
          // TypedUISchema.fromJson would have nothing to return to.
          3 -> _typedUISchema = BuyAbilityFormFragmentImpl_ResponseAdapter.TypedUISchema.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _navigationTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // formId and navigationTitle are the only required keys; a response missing either one makes
      // missingField throw.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment(
        formId = _formId ?: missingField(reader, "formId"),
        defaultFormData = _defaultFormData,
        jsonSchema = _jsonSchema,
        typedUISchema = _typedUISchema,
        navigationTitle = _navigationTitle ?: missingField(reader, "navigationTitle")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment,
    ) {
      writer.name("formId")
      BuyAbilityEnrollmentFormId_ResponseAdapter.toJson(writer, customScalarAdapters, value.formId)
      writer.name("defaultFormData")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.defaultFormData)
      writer.name("jsonSchema")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.jsonSchema)
      writer.name("typedUISchema")
      // Must use the same obj(true).nullable() chain as fromJson, so a null schema is written as
      // JSON null and a present one is wrapped in its own object.
      BuyAbilityFormFragmentImpl_ResponseAdapter.TypedUISchema.obj(true).nullable().toJson(writer, customScalarAdapters, value.typedUISchema)
      writer.name("navigationTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.navigationTitle)
    }
  }

  object TypedUISchema : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment.TypedUISchema> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment.TypedUISchema {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The typename loop has reached the end of the buffered object; rewind returns to its start
      // so the fragment adapter sees every key, including __typename.
      reader.rewind()
      val _buyAbilityFormUISchemaFragment = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.BuyAbilityFormUISchemaFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment.TypedUISchema(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityFormUISchemaFragment = _buyAbilityFormUISchemaFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment.TypedUISchema,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename rather than being
      // nested under a separate name.
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.BuyAbilityFormUISchemaFragment.toJson(writer, customScalarAdapters, value.buyAbilityFormUISchemaFragment)
    }
  }
}
