/*
 * Converts the asset-page query's JSON response into ZhlPreApprovalWizardAssetPageQuery.Data and
 * back, using Apollo's JsonReader and JsonWriter. Data reads the single top-level field and hands
 * its object to ZhlPreApprovalWizardAssetPage. That adapter reads __typename, then rewinds the
 * same object so the InstantVerificationWizardPageFragment adapter can read it a second time. The
 * second read works only because the nested object comes through obj(true), which buffers it in
 * memory first.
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
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalWizardAssetPageQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragmentImpl_ResponseAdapter

object ZhlPreApprovalWizardAssetPageQuery_ResponseAdapter {
  object Data : Adapter<ZhlPreApprovalWizardAssetPageQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zhlPreApprovalWizardAssetPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalWizardAssetPageQuery.Data {
      var zhlPreApprovalWizardAssetPage: ZhlPreApprovalWizardAssetPageQuery.ZhlPreApprovalWizardAssetPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter's rewind() can replay it.
          // nullable() maps a JSON null to null, and if the key is absent the variable simply
          // stays null.
          0 -> zhlPreApprovalWizardAssetPage = ZhlPreApprovalWizardAssetPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlPreApprovalWizardAssetPageQuery.Data(
        zhlPreApprovalWizardAssetPage = zhlPreApprovalWizardAssetPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalWizardAssetPageQuery.Data) {
      writer.name("zhlPreApprovalWizardAssetPage")
      ZhlPreApprovalWizardAssetPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zhlPreApprovalWizardAssetPage)
    }
  }

  object ZhlPreApprovalWizardAssetPage : Adapter<ZhlPreApprovalWizardAssetPageQuery.ZhlPreApprovalWizardAssetPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalWizardAssetPageQuery.ZhlPreApprovalWizardAssetPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the buffered reader to the start of this object, so the fragment adapter sees
      // every key, including those the loop above passed over.
      reader.rewind()
      val instantVerificationWizardPageFragment = InstantVerificationWizardPageFragmentImpl_ResponseAdapter.InstantVerificationWizardPageFragment.fromJson(reader, customScalarAdapters)

      return ZhlPreApprovalWizardAssetPageQuery.ZhlPreApprovalWizardAssetPage(
        __typename = __typename ?: missingField(reader, "__typename"),
        instantVerificationWizardPageFragment = instantVerificationWizardPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalWizardAssetPageQuery.ZhlPreApprovalWizardAssetPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes the fragment, so its fields go flat into the same JSON object as
      // __typename, the shape fromJson reads back after rewinding.
      InstantVerificationWizardPageFragmentImpl_ResponseAdapter.InstantVerificationWizardPageFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardPageFragment)
    }
  }
}
