/*
 * Reads and writes InstantVerificationWizardVoidPageFragment, whose only field, pageID, is a
 * required ZHLPreApprovalWizardAssetPageID. In this document it is reached through the void-page
 * branch of the page adapter, after that branch has rewound the reader.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardVoidPageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("pageID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment {
      var _pageID: ZHLPreApprovalWizardAssetPageID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Converting the raw JSON value is left entirely to
          // ZHLPreApprovalWizardAssetPageID_ResponseAdapter, both here and in toJson.
          0 -> _pageID = ZHLPreApprovalWizardAssetPageID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without pageID fails through missingField. If pageID appears more than once, the
      // last value read is used.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment(
        pageID = _pageID ?: missingField(reader, "pageID")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment) {
      writer.name("pageID")
      ZHLPreApprovalWizardAssetPageID_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageID)
    }
  }

}
