/*
 * Converts the JSON response of a GraphQL mutation to and from Kotlin objects through Apollo's
 * Adapter interface. Data handles the one top-level field and hands its object to the nested
 * adapter. That adapter reads __typename, then rewinds the reader so that the fragment adapter can
 * parse the same object from its start. Writing mirrors reading: the typename goes first, and the
 * fragment's fields follow in the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SubmitZHLPreApprovalWizardAssetPageMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragmentImpl_ResponseAdapter

object SubmitZHLPreApprovalWizardAssetPageMutation_ResponseAdapter {
  object Data : Adapter<SubmitZHLPreApprovalWizardAssetPageMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("submitZHLPreApprovalWizardAssetPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitZHLPreApprovalWizardAssetPageMutation.Data {
      var submitZHLPreApprovalWizardAssetPage: SubmitZHLPreApprovalWizardAssetPageMutation.SubmitZHLPreApprovalWizardAssetPage? = null
      while (true) {
        // The loop keeps reading while selectName returns index 0; any other result ends it, so a
        // response without this field leaves the value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the nested adapter's rewind needs;
          // nullable() turns a JSON null into a null field instead of failing.
          0 -> submitZHLPreApprovalWizardAssetPage = SubmitZHLPreApprovalWizardAssetPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitZHLPreApprovalWizardAssetPageMutation.Data(
        submitZHLPreApprovalWizardAssetPage = submitZHLPreApprovalWizardAssetPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitZHLPreApprovalWizardAssetPageMutation.Data) {
      writer.name("submitZHLPreApprovalWizardAssetPage")
      SubmitZHLPreApprovalWizardAssetPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitZHLPreApprovalWizardAssetPage)
    }
  }

  object SubmitZHLPreApprovalWizardAssetPage : Adapter<SubmitZHLPreApprovalWizardAssetPageMutation.SubmitZHLPreApprovalWizardAssetPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitZHLPreApprovalWizardAssetPageMutation.SubmitZHLPreApprovalWizardAssetPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed the object's fields, so without rewinding, the
      // fragment adapter would start past them and find nothing to read.
      reader.rewind()
      val instantVerificationWizardPageFragment = InstantVerificationWizardPageFragmentImpl_ResponseAdapter.InstantVerificationWizardPageFragment.fromJson(reader, customScalarAdapters)

      // __typename is required here: if the loop never saw it, missingField raises an error
      // instead of building the object.
      return SubmitZHLPreApprovalWizardAssetPageMutation.SubmitZHLPreApprovalWizardAssetPage(
        __typename = __typename ?: missingField(reader, "__typename"),
        instantVerificationWizardPageFragment = instantVerificationWizardPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitZHLPreApprovalWizardAssetPageMutation.SubmitZHLPreApprovalWizardAssetPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first because the fragment's fields belong to the same object as
      // __typename.
      InstantVerificationWizardPageFragmentImpl_ResponseAdapter.InstantVerificationWizardPageFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardPageFragment)
    }
  }
}
