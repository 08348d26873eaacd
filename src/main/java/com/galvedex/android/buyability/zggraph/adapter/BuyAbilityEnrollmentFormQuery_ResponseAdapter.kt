/*
 * Turns the JSON response of the enrollment-form query into BuyAbilityEnrollmentFormQuery objects,
 * and writes such objects back as JSON. Data reads the one top-level key and hands its nested
 * object to BuyAbilityEnrollmentForm. That adapter first scans the object for __typename, then
 * rewinds it so the shared result-fragment adapter can read the object's fields. The obj(true)
 * wrapping buffers the nested object, and that buffering is what allows the second pass after
 * rewind. Writing mirrors reading: the nested adapter emits __typename, then the fragment's
 * fields, all in one JSON object.
 */
package com.galvedex.android.buyability.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.buyability.zggraph.BuyAbilityEnrollmentFormQuery
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter

object BuyAbilityEnrollmentFormQuery_ResponseAdapter {
  object Data : Adapter<BuyAbilityEnrollmentFormQuery.Data> {
    /**
     * selectName returns a key's position in this list, so index 0 here means
     * buyAbilityEnrollmentForm to the when branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyAbilityEnrollmentForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentFormQuery.Data {
      var _buyAbilityEnrollmentForm: BuyAbilityEnrollmentFormQuery.BuyAbilityEnrollmentForm? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field may be absent or JSON null, and in both cases the result keeps null without
          // a missingField error, unlike the mutation's required field.
          0 -> _buyAbilityEnrollmentForm = BuyAbilityEnrollmentForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuyAbilityEnrollmentFormQuery.Data(
        buyAbilityEnrollmentForm = _buyAbilityEnrollmentForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyAbilityEnrollmentFormQuery.Data,
    ) {
      writer.name("buyAbilityEnrollmentForm")
      // On write, obj(true) opens and closes the JSON object around whatever the nested adapter
      // emits, and nullable() writes JSON null for a null field.
      BuyAbilityEnrollmentForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentForm)
    }
  }

  object BuyAbilityEnrollmentForm : Adapter<BuyAbilityEnrollmentFormQuery.BuyAbilityEnrollmentForm> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentFormQuery.BuyAbilityEnrollmentForm {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A nested object without __typename throws IllegalStateException here, before any fragment
      // field is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of the buffered object, so the fragment adapter sees
      // the whole object again, including keys the loop above passed over.
      reader.rewind()
      val _buyAbilityEnrollmentFormResultFragment = BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter.BuyAbilityEnrollmentFormResultFragment.fromJson(reader, customScalarAdapters)

      return BuyAbilityEnrollmentFormQuery.BuyAbilityEnrollmentForm(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityEnrollmentFormResultFragment = _buyAbilityEnrollmentFormResultFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyAbilityEnrollmentFormQuery.BuyAbilityEnrollmentForm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before this call, so the fragment's fields land in the same object as
      // __typename.
      BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter.BuyAbilityEnrollmentFormResultFragment.toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentFormResultFragment)
    }
  }
}
