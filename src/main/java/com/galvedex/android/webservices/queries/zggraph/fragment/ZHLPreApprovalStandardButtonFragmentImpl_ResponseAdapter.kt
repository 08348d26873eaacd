package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal

/**
 * @suppress
 */
public object ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object NavAction : Adapter<ZHLPreApprovalStandardButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    init {
        ReaperInternal.logMethodEntry(6492180913943602893L)
    }

    /**
     * Reads only __typename first. It then rewinds and re-reads the same object once for each
     * inline fragment whose type matches, and those fragment adapters consume the remaining
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZHLPreApprovalStandardButtonFragment.NavAction {
      var __typename: String? = null
      var onZHLUrlNavAction: ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction? = null
      var onZHLPreApprovalNavAction: ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction?
          = null
      // Ends as soon as selectName returns anything other than index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no __typename no fragment can be chosen, so the whole parse fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets the fragment adapter read the object from its start, including
        // __typename.
        reader.rewind()
        onZHLUrlNavAction =
            ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLUrlNavAction.fromJson(
          reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLPreApprovalNavAction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLPreApprovalNavAction =
            ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLPreApprovalNavAction.fromJson(
          reader, customScalarAdapters)
      }
      return ZHLPreApprovalStandardButtonFragment.NavAction(
        __typename = __typename,
        onZHLUrlNavAction = onZHLUrlNavAction,
        onZHLPreApprovalNavAction = onZHLPreApprovalNavAction
      )
    }

    /**
     * Writes __typename and then lets each non-null fragment adapter add its own fields to the
     * same object. A null fragment writes nothing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZHLPreApprovalStandardButtonFragment.NavAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLUrlNavAction != null) {
        ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLUrlNavAction.toJson(writer,
            customScalarAdapters, value.onZHLUrlNavAction)
      }
      if (value.onZHLPreApprovalNavAction != null) {
        ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLPreApprovalNavAction.toJson(writer,
            customScalarAdapters, value.onZHLPreApprovalNavAction)
      }
    }
  }
}
