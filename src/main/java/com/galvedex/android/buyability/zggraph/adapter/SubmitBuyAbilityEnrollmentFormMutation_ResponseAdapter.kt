/*
 * Parses the response of the enrollment-form submission mutation and writes it back as JSON. It
 * has the same two-level shape as the query adapter, but here the result is required. Data reads
 * submitBuyAbilityEnrollmentForm and passes its buffered object to SubmitBuyAbilityEnrollmentForm.
 * That adapter reads __typename, rewinds, and delegates the remaining fields to the
 * result-fragment adapter that the query also imports. Any change to that fragment adapter
 * therefore affects both operations.
 */
package com.galvedex.android.buyability.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.buyability.zggraph.SubmitBuyAbilityEnrollmentFormMutation
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter

object SubmitBuyAbilityEnrollmentFormMutation_ResponseAdapter {
  object Data : Adapter<SubmitBuyAbilityEnrollmentFormMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("submitBuyAbilityEnrollmentForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBuyAbilityEnrollmentFormMutation.Data {
      var _submitBuyAbilityEnrollmentForm: SubmitBuyAbilityEnrollmentFormMutation.SubmitBuyAbilityEnrollmentForm? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here and the adapter's type is non-null, so this branch never
          // yields null.
          0 -> _submitBuyAbilityEnrollmentForm = SubmitBuyAbilityEnrollmentForm.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no submitBuyAbilityEnrollmentForm key, missingField throws, because
      // Data requires the field. For example, an empty {} response object fails at this point.
      return SubmitBuyAbilityEnrollmentFormMutation.Data(
        submitBuyAbilityEnrollmentForm = _submitBuyAbilityEnrollmentForm ?: missingField(reader, "submitBuyAbilityEnrollmentForm")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitBuyAbilityEnrollmentFormMutation.Data,
    ) {
      writer.name("submitBuyAbilityEnrollmentForm")
      // obj(true) wraps the nested adapter's output in its own JSON object under the name written
      // just above.
      SubmitBuyAbilityEnrollmentForm.obj(true).toJson(writer, customScalarAdapters, value.submitBuyAbilityEnrollmentForm)
    }
  }

  object SubmitBuyAbilityEnrollmentForm : Adapter<SubmitBuyAbilityEnrollmentFormMutation.SubmitBuyAbilityEnrollmentForm> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBuyAbilityEnrollmentFormMutation.SubmitBuyAbilityEnrollmentForm {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required before the fragment pass, and an object without it throws
      // IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // Without this rewind, the fragment adapter would start where the __typename scan stopped,
      // at the end of the object, and would find none of its fields.
      reader.rewind()
      val _buyAbilityEnrollmentFormResultFragment = BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter.BuyAbilityEnrollmentFormResultFragment.fromJson(reader, customScalarAdapters)

      return SubmitBuyAbilityEnrollmentFormMutation.SubmitBuyAbilityEnrollmentForm(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityEnrollmentFormResultFragment = _buyAbilityEnrollmentFormResultFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitBuyAbilityEnrollmentFormMutation.SubmitBuyAbilityEnrollmentForm,
    ) {
      // The writer emits __typename first, then the fragment's fields without a key of their own,
      // so both end up in the one object opened by obj(true).
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter.BuyAbilityEnrollmentFormResultFragment.toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentFormResultFragment)
    }
  }
}
