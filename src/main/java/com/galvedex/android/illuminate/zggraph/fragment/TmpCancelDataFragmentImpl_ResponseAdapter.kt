package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TmpCancelDataFragmentImpl_ResponseAdapter {
  object Toast : Adapter<TmpCancelDataFragment.Toast> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TmpCancelDataFragment.Toast {
      var __typename: String? = null
      var tmpToastFragment: TmpToastFragment? = null
      // Only __typename is collected. The first field not in RESPONSE_NAMES ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the toast type cannot be matched, so the parse fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only these eleven toast types carry the toast fragment. Any other __typename leaves
      // tmpToastFragment null.
      if (possibleTypes(
          "AgreementViewFinalFailedSigningToast", "AgreementViewInitialFailedSigningToast",
          "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast",
          "TourViewFailedTourCancelToast", "TourViewFailedTourRescheduleToast",
          "TourViewSuccessfulSaveNotesToast", "TourViewSuccessfulTourCancelToast",
          "TourViewSuccessfulTourRequestToast", "TourViewSuccessfulTourRescheduleToast",
          "TourViewBuyerConfirmationToast").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the toast fragment adapter sees the whole object, including fields skipped
        // above.
        reader.rewind()
        tmpToastFragment = TmpToastFragmentImpl_ResponseAdapter_TmpToastFragment.fromJson(reader,
            customScalarAdapters)
      }
      return TmpCancelDataFragment.Toast(
        __typename = __typename,
        tmpToastFragment = tmpToastFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TmpCancelDataFragment.Toast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the toast fragment is null, only __typename is written.
      if (value.tmpToastFragment != null) {
        TmpToastFragmentImpl_ResponseAdapter_TmpToastFragment.toJson(writer, customScalarAdapters,
            value.tmpToastFragment)
      }
    }
  }
}
