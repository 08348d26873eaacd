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
object `TmpDataFragmentImpl_ResponseAdapter$Module` : Adapter<TmpDataFragment.Module> {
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
      onTourViewTourDetails = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewTourDetails`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewRequestedTourTimes").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewRequestedTourTimes = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewRequestedTourTimes`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewProgressStepper").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewProgressStepper = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewProgressStepper`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewActionButtons").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewActionButtons = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewActionButtons`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewAgentInfo").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewAgentInfo = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewAgentInfo`.fromJson(reader, customScalarAdapters)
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
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewTourDetails`.toJson(writer, customScalarAdapters, value.onTourViewTourDetails)
    }
    if (value.onTourViewRequestedTourTimes != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewRequestedTourTimes`.toJson(writer, customScalarAdapters, value.onTourViewRequestedTourTimes)
    }
    if (value.onTourViewProgressStepper != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewProgressStepper`.toJson(writer, customScalarAdapters, value.onTourViewProgressStepper)
    }
    if (value.onTourViewActionButtons != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewActionButtons`.toJson(writer, customScalarAdapters, value.onTourViewActionButtons)
    }
    if (value.onTourViewAgentInfo != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewAgentInfo`.toJson(writer, customScalarAdapters, value.onTourViewAgentInfo)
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
