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

object TmpRescheduleDataFragmentImpl_ResponseAdapter {
  /**
   * Parses a toast object and keeps its shared fragment fields only for the toast types listed in
   * fromJson.
   */
  @StabilityInferred(parameters = 0)
  object Toast : Adapter<TmpRescheduleDataFragment.Toast> {
      private val RESPONSE_NAMES = listOf("__typename")

      init {
          ReaperInternal.logMethodEntry(-5479231820532678257L)
      }

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpRescheduleDataFragment.Toast {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A response without __typename throws IllegalStateException rather than building a Toast.
          checkNotNull(__typename) { "__typename was not found" }

          var tmpToastFragment: TmpToastFragment? = null

          // For any __typename outside this list, tmpToastFragment stays null.
          if (possibleTypes("AgreementViewFinalFailedSigningToast", "AgreementViewInitialFailedSigningToast", "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast", "TourViewFailedTourCancelToast", "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast", "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast", "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The loop above already consumed the object while reading __typename, so the fragment
              // adapter must restart from the object's first field.
              reader.rewind()
              tmpToastFragment = `TmpToastFragmentImpl_ResponseAdapter$TmpToastFragment`.fromJson(reader, customScalarAdapters)
          }

          return TmpRescheduleDataFragment.Toast(
              __typename = __typename,
              tmpToastFragment = tmpToastFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpRescheduleDataFragment.Toast) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Fragment fields are written into the same object after __typename, and only when the
          // fragment was parsed.
          if (value.tmpToastFragment != null) {
              `TmpToastFragmentImpl_ResponseAdapter$TmpToastFragment`.toJson(
                  writer = writer,
                  customScalarAdapters = customScalarAdapters,
                  value = value.tmpToastFragment
              )
          }
      }
  }
}
