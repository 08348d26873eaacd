/*
 * Converts a pre-approval navigation action between JSON and ZHLPreApprovalNavActionFragment.
 * fromJson reads analyticsTag as an optional string, sectionType through
 * ZHLPreApprovalSectionType's own adapter, and loanID as a required string, accepting the keys in
 * any order. toJson writes the same three keys in RESPONSE_NAMES order. Only sectionType and
 * loanID must be present, and the read stops in missingField when either is absent.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalSectionType_ResponseAdapter

public object ZHLPreApprovalNavActionFragmentImpl_ResponseAdapter {
  public object ZHLPreApprovalNavActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment> {
    /**
     * Results 0, 1 and 2 of selectName stand for analyticsTag, sectionType and loanID, in this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "sectionType", "loanID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment {
      var _analyticsTag: String? = null
      var _sectionType: ZHLPreApprovalSectionType? = null
      var _loanID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sectionType is decoded by its type's own adapter rather than a string adapter, so its
          // values come out as ZHLPreApprovalSectionType.
          1 -> _sectionType = ZHLPreApprovalSectionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _loanID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // analyticsTag may stay null. An object holding only sectionType and loanID yields an action
      // with a null analyticsTag, while one lacking loanID fails here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment(
        analyticsTag = _analyticsTag,
        sectionType = _sectionType ?: missingField(reader, "sectionType"),
        loanID = _loanID ?: missingField(reader, "loanID")
      )
    }

    /**
     * Writes all three names, with analyticsTag as JSON null when absent. The caller frames the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("sectionType")
      ZHLPreApprovalSectionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sectionType)
      writer.name("loanID")
      StringAdapter.toJson(writer, customScalarAdapters, value.loanID)
    }
  }
}

