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

object TmpDataFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Button : Adapter<TmpDataFragment.Button> {
    private val RESPONSE_NAMES = listOf("__typename")

    init {
      // Logged once for class initialization and once for construction.
      ReaperInternal.logMethodEntry(-1565794580125359954L)
      ReaperInternal.logMethodEntry(-1565794580125359954L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpDataFragment.Button {
      var __typename: String? = null
      var onTourViewDirectionsButton: TmpDataFragment.OnTourViewDirectionsButton? = null
      var onTourViewPropertyDetailsButton: TmpDataFragment.OnTourViewPropertyDetailsButton? = null
      var onTourViewRescheduleTourButton: TmpDataFragment.OnTourViewRescheduleTourButton? = null
      var onTourViewCancelTourButton: TmpDataFragment.OnTourViewCancelTourButton? = null
      var onTourViewMessageAgentButton: TmpDataFragment.OnTourViewMessageAgentButton? = null

      // Only __typename is listed, so the loop stops at the first other key. __typename must come
      // before any other field, or the check below fails. A repeated __typename overwrites the
      // earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("TourViewDirectionsButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind takes the reader back to the start of the object, so the fragment adapter reads
        // every field, not just those after __typename.
        reader.rewind()
        onTourViewDirectionsButton = TmpDataFragmentImpl_ResponseAdapter.OnTourViewDirectionsButton.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewPropertyDetailsButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewPropertyDetailsButton = TmpDataFragmentImpl_ResponseAdapter.OnTourViewPropertyDetailsButton.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewRescheduleTourButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewRescheduleTourButton = TmpDataFragmentImpl_ResponseAdapter.OnTourViewRescheduleTourButton.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewCancelTourButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewCancelTourButton = TmpDataFragmentImpl_ResponseAdapter.OnTourViewCancelTourButton.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewMessageAgentButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewMessageAgentButton = TmpDataFragmentImpl_ResponseAdapter.OnTourViewMessageAgentButton.fromJson(reader, customScalarAdapters)
      }

      // A typename matching none of the five types still yields a Button, with only __typename set
      // and every fragment field null.
      return TmpDataFragment.Button(
          __typename = __typename,
          onTourViewDirectionsButton = onTourViewDirectionsButton,
          onTourViewPropertyDetailsButton = onTourViewPropertyDetailsButton,
          onTourViewRescheduleTourButton = onTourViewRescheduleTourButton,
          onTourViewCancelTourButton = onTourViewCancelTourButton,
          onTourViewMessageAgentButton = onTourViewMessageAgentButton
      )
    }

    /**
     * Writes into an object the caller has already opened. Each non-null fragment adds its fields
     * inline, not under a name of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpDataFragment.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onTourViewDirectionsButton != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewDirectionsButton.toJson(writer, customScalarAdapters, value.onTourViewDirectionsButton)
      }
      if (value.onTourViewPropertyDetailsButton != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewPropertyDetailsButton.toJson(writer, customScalarAdapters, value.onTourViewPropertyDetailsButton)
      }
      if (value.onTourViewRescheduleTourButton != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewRescheduleTourButton.toJson(writer, customScalarAdapters, value.onTourViewRescheduleTourButton)
      }
      if (value.onTourViewCancelTourButton != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewCancelTourButton.toJson(writer, customScalarAdapters, value.onTourViewCancelTourButton)
      }
      if (value.onTourViewMessageAgentButton != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewMessageAgentButton.toJson(writer, customScalarAdapters, value.onTourViewMessageAgentButton)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object Module : Adapter<TmpDataFragment.Module> {
    private val RESPONSE_NAMES = listOf("__typename")

    init {
      // Logged once for class initialization and once for construction.
      ReaperInternal.logMethodEntry(-503582993205728292L)
      ReaperInternal.logMethodEntry(-503582993205728292L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpDataFragment.Module {
      // All seventeen holders start null, and only the branch whose type matches __typename
      // overwrites one.
      var __typename: String? = null
      var onTourViewTourDetails: TmpDataFragment.OnTourViewTourDetails? = null
      var onTourViewRequestedTourTimes: TmpDataFragment.OnTourViewRequestedTourTimes? = null
      var onTourViewProgressStepper: TmpDataFragment.OnTourViewProgressStepper? = null
      var onTourViewActionButtons: TmpDataFragment.OnTourViewActionButtons? = null
      var onTourViewAgentInfo: TmpDataFragment.OnTourViewAgentInfo? = null
      var tourViewHeadingModuleFragment: TourViewHeadingModuleFragment? = null
      var tourViewConfirmationFragment: TourViewConfirmationFragment? = null
      var tourViewFinanceUpsellContentFragment: TourViewFinanceUpsellContentFragment? = null
      var tourViewPropertyPhotoFragment: TourViewPropertyPhotoFragment? = null
      var tourViewCTAFragment: TourViewCTAFragment? = null
      var tourViewContentFragment: TourViewContentFragment? = null
      var tourViewTourNotesFragment: TourViewTourNotesFragment? = null
      var tourViewTourChecklistFragment: TourViewTourChecklistFragment? = null
      var tourFeedbackFormFragment: TourFeedbackFormFragment? = null
      var tourViewDividerModuleFragment: TourViewDividerModuleFragment? = null
      var tourViewConfirmationUpsellFragment: TourViewConfirmationUpsellFragment? = null
      var tourViewTourSummaryFragment: TourViewTourSummaryFragment? = null

      // Stops at the first key other than __typename, so __typename must precede every other field
      // in the object. A second __typename replaces the first.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when no __typename was read, for example for an empty object or
      // one whose first key is another field.
      check(__typename != null) {
        "__typename was not found"
      }

      // rewind resets the reader to the start of the object, so the fragment adapter sees every
      // field, including __typename, and not only what follows it.
      if (possibleTypes("TourViewTourDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewTourDetails = TmpDataFragmentImpl_ResponseAdapter.OnTourViewTourDetails.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewRequestedTourTimes").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewRequestedTourTimes = TmpDataFragmentImpl_ResponseAdapter.OnTourViewRequestedTourTimes.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewProgressStepper").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewProgressStepper = TmpDataFragmentImpl_ResponseAdapter.OnTourViewProgressStepper.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewActionButtons").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewActionButtons = TmpDataFragmentImpl_ResponseAdapter.OnTourViewActionButtons.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewAgentInfo").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTourViewAgentInfo = TmpDataFragmentImpl_ResponseAdapter.OnTourViewAgentInfo.fromJson(reader, customScalarAdapters)
      }
      // From here on the branches fill named fragments through their own adapters instead of
      // inline-fragment adapters. The field is chosen by the type string in each branch, not by
      // matching names.
      if (possibleTypes("TourViewHeading").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewHeadingModuleFragment = `TourViewHeadingModuleFragmentImpl_ResponseAdapter$TourViewHeadingModuleFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewConfirmation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewConfirmationFragment = `TourViewConfirmationFragmentImpl_ResponseAdapter$TourViewConfirmationFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewFinanceUpsellContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewFinanceUpsellContentFragment = `TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter$TourViewFinanceUpsellContentFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewPropertyPhoto").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewPropertyPhotoFragment = `TourViewPropertyPhotoFragmentImpl_ResponseAdapter$TourViewPropertyPhotoFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewCTA").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewCTAFragment = `TourViewCTAFragmentImpl_ResponseAdapter$TourViewCTAFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewContentFragment = `TourViewContentFragmentImpl_ResponseAdapter$TourViewContentFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewTourNotes").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewTourNotesFragment = `TourViewTourNotesFragmentImpl_ResponseAdapter$TourViewTourNotesFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewTourChecklist").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewTourChecklistFragment = `TourViewTourChecklistFragmentImpl_ResponseAdapter$TourViewTourChecklistFragment`.fromJson(reader, customScalarAdapters)
      }
      // The type "TourViewFeedbackForm" fills tourFeedbackFormFragment, whose name drops the "View"
      // part. Renaming either side must keep this pairing.
      if (possibleTypes("TourViewFeedbackForm").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourFeedbackFormFragment = `TourFeedbackFormFragmentImpl_ResponseAdapter$TourFeedbackFormFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewDivider").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewDividerModuleFragment = `TourViewDividerModuleFragmentImpl_ResponseAdapter$TourViewDividerModuleFragment`.fromJson(reader, customScalarAdapters)
      }
      // The type "TourViewZHLUpsell" fills tourViewConfirmationUpsellFragment. The field name
      // doesn't follow the type name, so this pairing lives only here and in toJson.
      if (possibleTypes("TourViewZHLUpsell").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewConfirmationUpsellFragment = `TourViewConfirmationUpsellFragmentImpl_ResponseAdapter$TourViewConfirmationUpsellFragment`.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewTourSummaryCard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewTourSummaryFragment = `TourViewTourSummaryFragmentImpl_ResponseAdapter$TourViewTourSummaryFragment`.fromJson(reader, customScalarAdapters)
      }

      // A typename matching no branch still yields a Module with every fragment field null, instead
      // of failing.
      return TmpDataFragment.Module(
          __typename = __typename,
          onTourViewTourDetails = onTourViewTourDetails,
          onTourViewRequestedTourTimes = onTourViewRequestedTourTimes,
          onTourViewProgressStepper = onTourViewProgressStepper,
          onTourViewActionButtons = onTourViewActionButtons,
          onTourViewAgentInfo = onTourViewAgentInfo,
          tourViewHeadingModuleFragment = tourViewHeadingModuleFragment,
          tourViewConfirmationFragment = tourViewConfirmationFragment,
          tourViewFinanceUpsellContentFragment = tourViewFinanceUpsellContentFragment,
          tourViewPropertyPhotoFragment = tourViewPropertyPhotoFragment,
          tourViewCTAFragment = tourViewCTAFragment,
          tourViewContentFragment = tourViewContentFragment,
          tourViewTourNotesFragment = tourViewTourNotesFragment,
          tourViewTourChecklistFragment = tourViewTourChecklistFragment,
          tourFeedbackFormFragment = tourFeedbackFormFragment,
          tourViewDividerModuleFragment = tourViewDividerModuleFragment,
          tourViewConfirmationUpsellFragment = tourViewConfirmationUpsellFragment,
          tourViewTourSummaryFragment = tourViewTourSummaryFragment
      )
    }

    /**
     * Writes __typename, then each non-null fragment in the same order fromJson reads them. Each
     * fragment adds its fields straight into the object the caller opened. A Module built by
     * fromJson has at most one fragment set, so normally one fragment is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpDataFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onTourViewTourDetails != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewTourDetails.toJson(writer, customScalarAdapters, value.onTourViewTourDetails)
      }
      if (value.onTourViewRequestedTourTimes != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewRequestedTourTimes.toJson(writer, customScalarAdapters, value.onTourViewRequestedTourTimes)
      }
      if (value.onTourViewProgressStepper != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewProgressStepper.toJson(writer, customScalarAdapters, value.onTourViewProgressStepper)
      }
      if (value.onTourViewActionButtons != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewActionButtons.toJson(writer, customScalarAdapters, value.onTourViewActionButtons)
      }
      if (value.onTourViewAgentInfo != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewAgentInfo.toJson(writer, customScalarAdapters, value.onTourViewAgentInfo)
      }
      if (value.tourViewHeadingModuleFragment != null) {
        `TourViewHeadingModuleFragmentImpl_ResponseAdapter$TourViewHeadingModuleFragment`.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)
      }
      if (value.tourViewConfirmationFragment != null) {
        `TourViewConfirmationFragmentImpl_ResponseAdapter$TourViewConfirmationFragment`.toJson(writer, customScalarAdapters, value.tourViewConfirmationFragment)
      }
      if (value.tourViewFinanceUpsellContentFragment != null) {
        `TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter$TourViewFinanceUpsellContentFragment`.toJson(writer, customScalarAdapters, value.tourViewFinanceUpsellContentFragment)
      }
      if (value.tourViewPropertyPhotoFragment != null) {
        `TourViewPropertyPhotoFragmentImpl_ResponseAdapter$TourViewPropertyPhotoFragment`.toJson(writer, customScalarAdapters, value.tourViewPropertyPhotoFragment)
      }
      if (value.tourViewCTAFragment != null) {
        `TourViewCTAFragmentImpl_ResponseAdapter$TourViewCTAFragment`.toJson(writer, customScalarAdapters, value.tourViewCTAFragment)
      }
      if (value.tourViewContentFragment != null) {
        `TourViewContentFragmentImpl_ResponseAdapter$TourViewContentFragment`.toJson(writer, customScalarAdapters, value.tourViewContentFragment)
      }
      if (value.tourViewTourNotesFragment != null) {
        `TourViewTourNotesFragmentImpl_ResponseAdapter$TourViewTourNotesFragment`.toJson(writer, customScalarAdapters, value.tourViewTourNotesFragment)
      }
      if (value.tourViewTourChecklistFragment != null) {
        `TourViewTourChecklistFragmentImpl_ResponseAdapter$TourViewTourChecklistFragment`.toJson(writer, customScalarAdapters, value.tourViewTourChecklistFragment)
      }
      if (value.tourFeedbackFormFragment != null) {
        `TourFeedbackFormFragmentImpl_ResponseAdapter$TourFeedbackFormFragment`.toJson(writer, customScalarAdapters, value.tourFeedbackFormFragment)
      }
      if (value.tourViewDividerModuleFragment != null) {
        `TourViewDividerModuleFragmentImpl_ResponseAdapter$TourViewDividerModuleFragment`.toJson(writer, customScalarAdapters, value.tourViewDividerModuleFragment)
      }
      if (value.tourViewConfirmationUpsellFragment != null) {
        `TourViewConfirmationUpsellFragmentImpl_ResponseAdapter$TourViewConfirmationUpsellFragment`.toJson(writer, customScalarAdapters, value.tourViewConfirmationUpsellFragment)
      }
      if (value.tourViewTourSummaryFragment != null) {
        `TourViewTourSummaryFragmentImpl_ResponseAdapter$TourViewTourSummaryFragment`.toJson(writer, customScalarAdapters, value.tourViewTourSummaryFragment)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object Toast : Adapter<TmpDataFragment.Toast> {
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
        onTourViewBuyerConfirmationToast = TmpDataFragmentImpl_ResponseAdapter.OnTourViewBuyerConfirmationToast.fromJson(reader, customScalarAdapters)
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
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewBuyerConfirmationToast.toJson(writer, customScalarAdapters, value.onTourViewBuyerConfirmationToast)
      }
      // For a buyer confirmation toast, both fragments write their fields into the same object, one
      // after the other.
      if (value.tmpToastFragment != null) {
        `TmpToastFragmentImpl_ResponseAdapter$TmpToastFragment`.toJson(writer, customScalarAdapters, value.tmpToastFragment)
      }
    }
  }
}
