package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `TmpDataFragmentImpl_ResponseAdapter$Toast` : Adapter<TmpDataFragment.Toast> {
  private val RESPONSE_NAMES = listOf("__typename")

  init {
    // Logged once for class initialization and once for construction.
    ReaperInternal.logMethodEntry(2432266364053970713L)
    ReaperInternal.logMethodEntry(2432266364053970713L)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpDataFragment.Toast {
    var __typename: String? = null
    var onTourViewBuyerConfirmationToast: TmpDataFragment.OnTourViewBuyerConfirmationToast? = null
    var tmpToastFragment: TmpToastFragment? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    check(__typename != null) {
      "__typename was not found"
    }

    // "TourViewBuyerConfirmationToast" is listed here and also in the set below. Such a toast
    // fills both onTourViewBuyerConfirmationToast and tmpToastFragment, and the reader is rewound
    // before each so both parse the whole object.
    if (possibleTypes("TourViewBuyerConfirmationToast").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewBuyerConfirmationToast = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewBuyerConfirmationToast`.fromJson(reader, customScalarAdapters)
    }
    // Any of these eleven types fills tmpToastFragment. A toast type in neither list keeps both
    // fragment fields null.
    if (possibleTypes("AgreementViewFinalFailedSigningToast", "AgreementViewInitialFailedSigningToast",
            "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast", "TourViewFailedTourCancelToast",
            "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast",
            "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast",
            "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast")
            .evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      tmpToastFragment = `TmpToastFragmentImpl_ResponseAdapter$TmpToastFragment`.fromJson(reader, customScalarAdapters)
    }

    return TmpDataFragment.Toast(
        __typename = __typename,
        onTourViewBuyerConfirmationToast = onTourViewBuyerConfirmationToast,
        tmpToastFragment = tmpToastFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpDataFragment.Toast) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onTourViewBuyerConfirmationToast != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewBuyerConfirmationToast`.toJson(writer, customScalarAdapters, value.onTourViewBuyerConfirmationToast)
    }
    // For a buyer confirmation toast, both fragments write their fields into the same object, one
    // after the other.
    if (value.tmpToastFragment != null) {
      `TmpToastFragmentImpl_ResponseAdapter$TmpToastFragment`.toJson(writer, customScalarAdapters, value.tmpToastFragment)
    }
  }
}
