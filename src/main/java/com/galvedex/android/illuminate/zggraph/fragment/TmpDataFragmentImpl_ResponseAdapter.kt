/*
 * Converts the TmpDataFragment response fragment between JSON and its Kotlin model, with one
 * Apollo Adapter object for each nested model type. TmpDataFragment.fromJson reads the six
 * top-level fields and hands each one to its element adapter, wrapped with obj, list and nullable;
 * those adapters recurse the same way down to plain text and scalar leaves. Polymorphic members
 * such as alerts, modules, toasts, buttons, actions and the text or photo wrappers first read
 * __typename. They then rewind the reader so that one or more fragment adapters, chosen by
 * possibleTypes or applied always, read the same object again. Every toJson writes field names
 * into an object its caller has already opened, delegating in the same shape as its fromJson
 * reads, and the adapters keep no state between calls beyond their fixed RESPONSE_NAMES lists.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewProgressStepperStepAppearance
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagAppearance_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewProgressStepperStepAppearance_ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal

/**
 * Holds one Adapter per model type, and the adapters call each other through this object's
 * qualified name (TmpDataFragmentImpl_ResponseAdapter.Alert and so on), so moving or renaming a
 * nested adapter means updating every such reference in both fromJson and toJson.
 */
object TmpDataFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment. Unlike the polymorphic adapters further down, it treats
   * __typename as just one of its six named fields and has no type branches, so it never rewinds
   * the reader itself.
   */
  object TmpDataFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment> {
    /**
     * The position of each name is the branch index used in fromJson's when, so the list and the
     * branches must be reordered together; for example, moving "heading" to index 0 would send the
     * heading object to StringAdapter and fail.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "alerts", "heading", "modules", "toasts", "metadata")

    /**
     * Reads the fields of an object whose start the caller has already consumed. Every field
     * except __typename may be absent and then stays null, so the minimal input {"__typename":"X"}
     * yields a TmpDataFragment with alerts, heading, modules, toasts and metadata all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment {
      // Each holder starts null and is set only when its key is met; only ___typename is checked
      // afterwards, and the other five reach the constructor exactly as read.
      var ___typename: String? = null
      var _alerts: List<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Alert>? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading? = null
      var _modules: List<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Module>? = null
      var _toasts: List<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Toast>? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Metadata? = null

      // The loop runs until selectName gives a value outside 0 to 5. A key that appears twice is
      // read twice, and the later value replaces the earlier one.
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, and that position
        // picks the branch below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) makes Apollo buffer each alert object before decoding it, which is what lets
          // Alert.fromJson call rewind and read the object again. The list as a whole may be null,
          // but its elements may not, because nullable() wraps only the list.
          1 -> _alerts = TmpDataFragmentImpl_ResponseAdapter.Alert.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Heading reads only a text string and never rewinds, so it is wrapped with plain obj()
          // and has no buffer.
          2 -> _heading = TmpDataFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          // Modules and toasts are buffered for the same reason as alerts: their adapters rewind.
          // In this file, the nested adapters that rewind under plain obj(), such as
          // PropertyAddress, Button, Action or Avatar, are reached only from inside one of these
          // buffered elements.
          3 -> _modules = TmpDataFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _toasts = TmpDataFragmentImpl_ResponseAdapter.Toast.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Metadata is a single nullable object rather than a list, but it is still buffered
          // because Metadata.fromJson rewinds on every call to read
          // TourViewMetadataEventsFragment.
          5 -> _metadata = TmpDataFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is the only top-level field whose absence fails the whole parse. check throws
      // IllegalStateException with this message when no __typename key was read.
      check(___typename != null) {
        "__typename was not found"
      }

      // The constructor receives the checked typename as non-null. The other five are passed as
      // read, so a response without a modules key gives modules = null, not an empty list.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment(
        __typename = ___typename,
        alerts = _alerts,
        heading = _heading,
        modules = _modules,
        toasts = _toasts,
        metadata = _metadata
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order. Each null field is written as an explicit JSON
     * null by its nullable wrapper, so a value with alerts = null produces "alerts": null rather
     * than leaving the key out. No beginObject is called here, because the caller owns the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("alerts")
      TmpDataFragmentImpl_ResponseAdapter.Alert.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.alerts)
      writer.name("heading")
      TmpDataFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("modules")
      TmpDataFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.modules)
      writer.name("toasts")
      TmpDataFragmentImpl_ResponseAdapter.Toast.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.toasts)
      writer.name("metadata")
      // Metadata is written last, matching its place in RESPONSE_NAMES. fromJson dispatches by key
      // name, so this write order does not matter when the output is read back.
      TmpDataFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
  /**
   * Decodes one action button. The button's JSON holds __typename plus the fields of its concrete
   * type. fromJson reads the typename and then lets the matching inline-fragment adapter reread
   * the object, while toJson writes those fragment fields flat after __typename.
   */
  @StabilityInferred(parameters = 0)
  object Button : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Button> {
    /**
     * Only __typename is matched here. Every other field of the button, such as label or action,
     * is left to the fragment adapters that read after rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    init {
      // Logged once for class initialization and once for construction.
      ReaperInternal.logMethodEntry(-1565794580125359954L)
      ReaperInternal.logMethodEntry(-1565794580125359954L)
    }

    /**
     * Fills five fragment holders through five independent checks, each against one type name, so
     * for any one __typename at most one holder is filled. For example, "TourViewCancelTourButton"
     * fails the first three checks, rewinds once to fill onTourViewCancelTourButton, and fails the
     * last check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Button {
      var __typename: String? = null
      var onTourViewDirectionsButton: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewDirectionsButton? = null
      var onTourViewPropertyDetailsButton: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewPropertyDetailsButton? = null
      var onTourViewRescheduleTourButton: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRescheduleTourButton? = null
      var onTourViewCancelTourButton: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewCancelTourButton? = null
      var onTourViewMessageAgentButton: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewMessageAgentButton? = null

      // Only __typename is listed, so the loop stops at the first other key. __typename must come
      // before any other field, or the check below fails. A repeated __typename overwrites the
      // earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // evaluate is true when __typename equals the single name given to possibleTypes.
      // falseVariables and deferredFragmentIdentifiers come from customScalarAdapters, the same as
      // in every other type check in this file, and the path argument is null.
      if (possibleTypes("TourViewDirectionsButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind takes the reader back to the start of the object, so the fragment adapter reads
        // every field, not just those after __typename.
        reader.rewind()
        onTourViewDirectionsButton = TmpDataFragmentImpl_ResponseAdapter.OnTourViewDirectionsButton.fromJson(reader, customScalarAdapters)
      }
      // There is no else between the checks. Each one tests the same __typename again, so adding a
      // type means adding another independent block here, a matching field in the constructor
      // call, and a matching write in toJson.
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
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Button(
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
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A Button built by fromJson has at most one fragment set. If more than one were set, each
      // would write its own keys in turn, so a name such as label could appear more than once in
      // the same object.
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

  /**
   * Decodes one entry of the modules list. There are seventeen possible fragment fields: five read
   * by the inline-fragment adapters in this file and twelve read through the adapters of separate
   * named fragments such as TourViewCTAFragmentImpl_ResponseAdapter. Only __typename decides which
   * one is filled.
   */
  @StabilityInferred(parameters = 0)
  object Module : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Module> {
    /**
     * As in Button, only __typename is matched, and the chosen fragment adapter reads all other
     * keys after the reader is rewound.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    init {
      // Logged once for class initialization and once for construction.
      ReaperInternal.logMethodEntry(-503582993205728292L)
      ReaperInternal.logMethodEntry(-503582993205728292L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Module {
      // All seventeen holders start null, and only the branch whose type matches __typename
      // overwrites one.
      var __typename: String? = null
      var onTourViewTourDetails: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTourDetails? = null
      var onTourViewRequestedTourTimes: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRequestedTourTimes? = null
      var onTourViewProgressStepper: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewProgressStepper? = null
      var onTourViewActionButtons: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewActionButtons? = null
      var onTourViewAgentInfo: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewAgentInfo? = null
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
        tourViewHeadingModuleFragment = TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.fromJson(reader, customScalarAdapters)
      }
      // "TourViewConfirmation" fills tourViewConfirmationFragment. Despite the similar name, this
      // is a different field from tourViewConfirmationUpsellFragment, which the
      // "TourViewZHLUpsell" branch fills below.
      if (possibleTypes("TourViewConfirmation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewConfirmationFragment = TourViewConfirmationFragmentImpl_ResponseAdapter.TourViewConfirmationFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewFinanceUpsellContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewFinanceUpsellContentFragment = TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.TourViewFinanceUpsellContentFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewPropertyPhoto").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewPropertyPhotoFragment = TourViewPropertyPhotoFragmentImpl_ResponseAdapter.TourViewPropertyPhotoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewCTA").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewCTAFragment = TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewContentFragment = TourViewContentFragmentImpl_ResponseAdapter.TourViewContentFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewTourNotes").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewTourNotesFragment = TourViewTourNotesFragmentImpl_ResponseAdapter.TourViewTourNotesFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewTourChecklist").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewTourChecklistFragment = TourViewTourChecklistFragmentImpl_ResponseAdapter.TourViewTourChecklistFragment.fromJson(reader, customScalarAdapters)
      }
      // The type "TourViewFeedbackForm" fills tourFeedbackFormFragment, whose name drops the "View"
      // part. Renaming either side must keep this pairing.
      if (possibleTypes("TourViewFeedbackForm").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourFeedbackFormFragment = TourFeedbackFormFragmentImpl_ResponseAdapter.TourFeedbackFormFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewDivider").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewDividerModuleFragment = TourViewDividerModuleFragmentImpl_ResponseAdapter.TourViewDividerModuleFragment.fromJson(reader, customScalarAdapters)
      }
      // The type "TourViewZHLUpsell" fills tourViewConfirmationUpsellFragment. The field name
      // doesn't follow the type name, so this pairing lives only here and in toJson.
      if (possibleTypes("TourViewZHLUpsell").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewConfirmationUpsellFragment = TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.TourViewConfirmationUpsellFragment.fromJson(reader, customScalarAdapters)
      }
      // "TourViewTourSummaryCard" fills tourViewTourSummaryFragment, whose name drops "Card". It
      // is the last branch here and the last write in toJson.
      if (possibleTypes("TourViewTourSummaryCard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourViewTourSummaryFragment = TourViewTourSummaryFragmentImpl_ResponseAdapter.TourViewTourSummaryFragment.fromJson(reader, customScalarAdapters)
      }

      // A typename matching no branch still yields a Module with every fragment field null, instead
      // of failing.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Module(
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
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Module) {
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
        TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)
      }
      if (value.tourViewConfirmationFragment != null) {
        TourViewConfirmationFragmentImpl_ResponseAdapter.TourViewConfirmationFragment.toJson(writer, customScalarAdapters, value.tourViewConfirmationFragment)
      }
      if (value.tourViewFinanceUpsellContentFragment != null) {
        TourViewFinanceUpsellContentFragmentImpl_ResponseAdapter.TourViewFinanceUpsellContentFragment.toJson(writer, customScalarAdapters, value.tourViewFinanceUpsellContentFragment)
      }
      if (value.tourViewPropertyPhotoFragment != null) {
        TourViewPropertyPhotoFragmentImpl_ResponseAdapter.TourViewPropertyPhotoFragment.toJson(writer, customScalarAdapters, value.tourViewPropertyPhotoFragment)
      }
      if (value.tourViewCTAFragment != null) {
        TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.toJson(writer, customScalarAdapters, value.tourViewCTAFragment)
      }
      if (value.tourViewContentFragment != null) {
        TourViewContentFragmentImpl_ResponseAdapter.TourViewContentFragment.toJson(writer, customScalarAdapters, value.tourViewContentFragment)
      }
      if (value.tourViewTourNotesFragment != null) {
        TourViewTourNotesFragmentImpl_ResponseAdapter.TourViewTourNotesFragment.toJson(writer, customScalarAdapters, value.tourViewTourNotesFragment)
      }
      if (value.tourViewTourChecklistFragment != null) {
        TourViewTourChecklistFragmentImpl_ResponseAdapter.TourViewTourChecklistFragment.toJson(writer, customScalarAdapters, value.tourViewTourChecklistFragment)
      }
      if (value.tourFeedbackFormFragment != null) {
        TourFeedbackFormFragmentImpl_ResponseAdapter.TourFeedbackFormFragment.toJson(writer, customScalarAdapters, value.tourFeedbackFormFragment)
      }
      if (value.tourViewDividerModuleFragment != null) {
        TourViewDividerModuleFragmentImpl_ResponseAdapter.TourViewDividerModuleFragment.toJson(writer, customScalarAdapters, value.tourViewDividerModuleFragment)
      }
      if (value.tourViewConfirmationUpsellFragment != null) {
        TourViewConfirmationUpsellFragmentImpl_ResponseAdapter.TourViewConfirmationUpsellFragment.toJson(writer, customScalarAdapters, value.tourViewConfirmationUpsellFragment)
      }
      if (value.tourViewTourSummaryFragment != null) {
        TourViewTourSummaryFragmentImpl_ResponseAdapter.TourViewTourSummaryFragment.toJson(writer, customScalarAdapters, value.tourViewTourSummaryFragment)
      }
    }
  }

  /**
   * Decodes one entry of the toasts list. Unlike Button and Module, its second type check accepts
   * a set of names at once, so one check decides whether the shared toast fragment is read.
   */
  @StabilityInferred(parameters = 0)
  object Toast : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Toast> {
    /**
     * Only __typename is matched. Both fragment adapters reread the toast object after rewind and
     * pick up every other key themselves.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    init {
      // Logged once for class initialization and once for construction.
      ReaperInternal.logMethodEntry(2432266364053970713L)
      ReaperInternal.logMethodEntry(2432266364053970713L)
    }

    /**
     * For __typename "TourViewFailedTourCancelToast", the first check fails and the second passes,
     * so the reader is rewound once and only tmpToastFragment is set;
     * onTourViewBuyerConfirmationToast stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Toast {
      var __typename: String? = null
      var onTourViewBuyerConfirmationToast: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewBuyerConfirmationToast? = null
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
        tmpToastFragment = TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Toast(
          __typename = __typename,
          onTourViewBuyerConfirmationToast = onTourViewBuyerConfirmationToast,
          tmpToastFragment = tmpToastFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Toast) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnTourViewBuyerConfirmationToast.toJson begins with its own __typename key, so for this
      // toast type that key is written again after the one just above, followed by the toast
      // fragment's fields.
      if (value.onTourViewBuyerConfirmationToast != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewBuyerConfirmationToast.toJson(writer, customScalarAdapters, value.onTourViewBuyerConfirmationToast)
      }
      // For a buyer confirmation toast, both fragments write their fields into the same object, one
      // after the other.
      if (value.tmpToastFragment != null) {
        TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.toJson(writer, customScalarAdapters, value.tmpToastFragment)
      }
    }
  }

  /**
   * Decodes one alert. Only "TourViewLoginBanner" has fields read beyond __typename. Any other
   * alert type is still returned, but it carries only its typename and a null
   * onTourViewLoginBanner.
   */
  object Alert : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Alert> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Alert {
      var ___typename: String? = null
      var _onTourViewLoginBanner: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewLoginBanner? = null

      // While selectName returns 0, each __typename read replaces the last one. If none was read,
      // the check below throws IllegalStateException with the same message as the other adapters.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // When __typename is anything other than TourViewLoginBanner, the reader is not rewound, and
      // this adapter reads no key except __typename.
      if (possibleTypes("TourViewLoginBanner").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewLoginBanner = TmpDataFragmentImpl_ResponseAdapter.OnTourViewLoginBanner.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Alert(
        __typename = ___typename,
        onTourViewLoginBanner = _onTourViewLoginBanner
      )
    }

    /**
     * Writes __typename, then the banner's body key only when the alert is a login banner. Any
     * other alert comes out as just its __typename inside the caller's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Alert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onTourViewLoginBanner != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewLoginBanner.toJson(writer, customScalarAdapters, value.onTourViewLoginBanner)
      }
    }
  }

  /**
   * Reads the login banner's fields from the alert object that Alert has rewound. body is
   * optional: a missing key or a JSON null leaves it null, and toJson then writes "body": null.
   */
  object OnTourViewLoginBanner : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewLoginBanner> {
    private val RESPONSE_NAMES: List<String> = listOf("body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewLoginBanner {
      var _body: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Body? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = TmpDataFragmentImpl_ResponseAdapter.Body.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewLoginBanner(
        body = _body
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewLoginBanner) {
      writer.name("body")
      TmpDataFragmentImpl_ResponseAdapter.Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)

    }
  }

  /**
   * Decodes a banner body. Unlike Alert, there is no type check. After __typename is read, the
   * reader is always rewound and the whole object goes to TmpTextModuleFragment's adapter, so a
   * body of any type carries a TmpTextModuleFragment.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Body {
      var ___typename: String? = null
      var _tmpTextModuleFragment: TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The typename loop has already moved past at least __typename, and the fragment adapter
      // expects to read the object from its first key, so the reader must go back first.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // The assignment just above always produces a value, so the !! here never throws. The
      // variable is declared nullable only because it is declared before the typename loop.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Body(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its keys to the same object, the
     * counterpart of fromJson reading both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Decodes the top-level heading. text is required, so an object without it makes missingField
   * throw with the field name. Any other key in the object is not stored.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"text":"Tour"} gives Heading(text = "Tour"), while {} reaches missingField and throws
      // instead of returning.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading(
        text = _text ?: missingField(reader, "text")
      )
    }

    /**
     * text is non-null in the model, because fromJson either stores a string or throws, so it is
     * written without a nullable wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads the tour-details module after Module rewinds to its start. All three fields are optional
   * objects. propertyAddress is polymorphic and rewinds again, while heading and appointmentTime
   * each hold a single text string.
   */
  object OnTourViewTourDetails : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTourDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyAddress", "heading", "appointmentTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTourDetails {
      var _propertyAddress: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.PropertyAddress? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading1? = null
      var _appointmentTime: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.AppointmentTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each field here is an object wrapped with nullable(), so a JSON null or a missing key
          // gives a null property and never reaches missingField.
          0 -> _propertyAddress = TmpDataFragmentImpl_ResponseAdapter.PropertyAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = TmpDataFragmentImpl_ResponseAdapter.Heading1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _appointmentTime = TmpDataFragmentImpl_ResponseAdapter.AppointmentTime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTourDetails(
        propertyAddress = _propertyAddress,
        heading = _heading,
        appointmentTime = _appointmentTime
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order, each either as an object produced by its
     * adapter or as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTourDetails) {
      writer.name("propertyAddress")
      TmpDataFragmentImpl_ResponseAdapter.PropertyAddress.obj().nullable().toJson(writer, customScalarAdapters, value.propertyAddress)

      writer.name("heading")
      TmpDataFragmentImpl_ResponseAdapter.Heading1.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("appointmentTime")
      TmpDataFragmentImpl_ResponseAdapter.AppointmentTime.obj().nullable().toJson(writer, customScalarAdapters, value.appointmentTime)

    }
  }

  /**
   * Follows the same pattern as Body: there is no type check, and the whole address object is
   * always reread for TmpTextModuleFragment, so an address of any type yields one.
   */
  object PropertyAddress : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.PropertyAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.PropertyAddress {
      var ___typename: String? = null
      var _tmpTextModuleFragment: TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // This rewind returns to the first key of the address object, not of the enclosing module,
      // so the fragment adapter sees only the address's own keys.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.PropertyAddress(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.PropertyAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Has the same shape as Heading and is read the same way, but it builds the distinct type
   * Heading1 used by OnTourViewTourDetails, so values of the two classes are not interchangeable.
   */
  object Heading1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading1> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading1 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when text was never read. For {"text":"Saturday"} the result is
      // Heading1(text = "Saturday").
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading1(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading1) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads the appointment time as one required text string. No date or time parsing happens here,
   * so the string is kept exactly as it appears in the JSON.
   */
  object AppointmentTime : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.AppointmentTime> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.AppointmentTime {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.AppointmentTime(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.AppointmentTime) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads a heading and a list of requested times after Module rewinds. Both may be null. When the
   * list is present, its elements must be objects, and each is parsed through RequestedTourTime.
   */
  object OnTourViewRequestedTourTimes : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRequestedTourTimes> {
    private val RESPONSE_NAMES: List<String> = listOf("heading", "requestedTourTimes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRequestedTourTimes {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading2? = null
      var _requestedTourTimes: List<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.RequestedTourTime>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TmpDataFragmentImpl_ResponseAdapter.Heading2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Only the list as a whole is wrapped with nullable(), so a JSON null element fails
          // inside obj() instead of becoming a null entry. An empty array gives an empty list.
          1 -> _requestedTourTimes = TmpDataFragmentImpl_ResponseAdapter.RequestedTourTime.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRequestedTourTimes(
        heading = _heading,
        requestedTourTimes = _requestedTourTimes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRequestedTourTimes) {
      writer.name("heading")
      TmpDataFragmentImpl_ResponseAdapter.Heading2.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("requestedTourTimes")
      TmpDataFragmentImpl_ResponseAdapter.RequestedTourTime.obj().list().nullable().toJson(writer, customScalarAdapters, value.requestedTourTimes)

    }
  }

  /**
   * Heading2 has the same shape as Heading and Heading1, and it is kept as its own class for the
   * requested-times module; text is required and checked through missingField.
   */
  object Heading2 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading2> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading2 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading2(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading2) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Each requested time is a typed object whose text lives in TmpTextModuleFragment. As in Body,
   * the reader rewinds on every call, so the start of each list element is read twice: once for
   * __typename and once by the fragment adapter.
   */
  object RequestedTourTime : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.RequestedTourTime> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.RequestedTourTime {
      var ___typename: String? = null
      var _tmpTextModuleFragment: TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.RequestedTourTime(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.RequestedTourTime) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Reads the progress-stepper module. Both fields are required: activeStepIndex is read through
   * IntAdapter, and steps is a non-null list of non-null Step objects. An input with steps but no
   * activeStepIndex throws through missingField for activeStepIndex.
   */
  object OnTourViewProgressStepper : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewProgressStepper> {
    private val RESPONSE_NAMES: List<String> = listOf("activeStepIndex", "steps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewProgressStepper {
      var _activeStepIndex: Int? = null
      var _steps: List<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Step>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _activeStepIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          // Like buttons in OnTourViewActionButtons, steps has no nullable() wrapper, so "steps":
          // null fails while decoding instead of leaving _steps null.
          1 -> _steps = TmpDataFragmentImpl_ResponseAdapter.Step.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"activeStepIndex": 1, "steps": [a, b]} gives activeStepIndex 1 and two Step values. The
      // stored index comes straight from IntAdapter.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewProgressStepper(
        activeStepIndex = _activeStepIndex ?: missingField(reader, "activeStepIndex"),
        steps = _steps ?: missingField(reader, "steps")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewProgressStepper) {
      writer.name("activeStepIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.activeStepIndex)

      writer.name("steps")
      TmpDataFragmentImpl_ResponseAdapter.Step.obj().list().toJson(writer, customScalarAdapters, value.steps)

    }
  }

  /**
   * Reads one stepper step. appearance is read through
   * TourViewProgressStepperStepAppearance_ResponseAdapter and may be null. label is a required
   * plain string, unlike the object-valued labels of the buttons.
   */
  object Step : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Step> {
    private val RESPONSE_NAMES: List<String> = listOf("appearance", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Step {
      var _appearance: TourViewProgressStepperStepAppearance? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appearance = TourViewProgressStepperStepAppearance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Step(
        appearance = _appearance,
        label = _label ?: missingField(reader, "label")
      )
    }

    /**
     * Writes appearance first, as "appearance": null when it is absent, then the required label
     * string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Step) {
      writer.name("appearance")
      TourViewProgressStepperStepAppearance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

    }
  }

  /**
   * Reads the action-buttons module. buttons is required and non-null, and each element goes
   * through Button, which picks the concrete button fragment by __typename.
   */
  object OnTourViewActionButtons : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewActionButtons> {
    private val RESPONSE_NAMES: List<String> = listOf("buttons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewActionButtons {
      var _buttons: List<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Button>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list, which counts as present; only a missing buttons
          // key leaves _buttons null and reaches missingField.
          0 -> _buttons = TmpDataFragmentImpl_ResponseAdapter.Button.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewActionButtons(
        buttons = _buttons ?: missingField(reader, "buttons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewActionButtons) {
      writer.name("buttons")
      TmpDataFragmentImpl_ResponseAdapter.Button.obj().list().toJson(writer, customScalarAdapters, value.buttons)

    }
  }

  /**
   * Holds the fields of a directions button, read after Button rewinds. label is a required
   * object: a missing key fails through missingField, and a JSON null fails inside obj(), because
   * no nullable() wraps it.
   */
  object OnTourViewDirectionsButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewDirectionsButton> {
    private val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewDirectionsButton {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = TmpDataFragmentImpl_ResponseAdapter.Label.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewDirectionsButton(
        label = _label ?: missingField(reader, "label")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewDirectionsButton) {
      writer.name("label")
      TmpDataFragmentImpl_ResponseAdapter.Label.obj().toJson(writer, customScalarAdapters, value.label)

    }
  }

  /**
   * Holds a button's text. Label through Label4 each read one required text string, and each
   * button fragment uses its own numbered class, so a Label1 cannot be passed where a Label is
   * expected.
   */
  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Uses the same layout as OnTourViewDirectionsButton but with Label1: only a required label
   * object is read, and other keys of the button are not stored.
   */
  object OnTourViewPropertyDetailsButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewPropertyDetailsButton> {
    private val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewPropertyDetailsButton {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = TmpDataFragmentImpl_ResponseAdapter.Label1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewPropertyDetailsButton(
        label = _label ?: missingField(reader, "label")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewPropertyDetailsButton) {
      writer.name("label")
      TmpDataFragmentImpl_ResponseAdapter.Label1.obj().toJson(writer, customScalarAdapters, value.label)

    }
  }

  /**
   * Reads the property-details button's text. An object without text throws through missingField.
   */
  object Label1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label1> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label1 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label1(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label1) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads a reschedule button: a required label and two optional actions. A non-null action always
   * carries a TourViewActionFragment, while a non-null fallbackAction carries SMS fields only when
   * its __typename is TourViewTriggerSMSAction.
   */
  object OnTourViewRescheduleTourButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRescheduleTourButton> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "action", "fallbackAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRescheduleTourButton {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label2? = null
      var _action: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action? = null
      var _fallbackAction: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.FallbackAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only label lacks nullable(), so {"action": null} is accepted but {"label": null}
          // fails.
          0 -> _label = TmpDataFragmentImpl_ResponseAdapter.Label2.obj().fromJson(reader, customScalarAdapters)
          1 -> _action = TmpDataFragmentImpl_ResponseAdapter.Action.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _fallbackAction = TmpDataFragmentImpl_ResponseAdapter.FallbackAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRescheduleTourButton(
        label = _label ?: missingField(reader, "label"),
        action = _action,
        fallbackAction = _fallbackAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewRescheduleTourButton) {
      writer.name("label")
      TmpDataFragmentImpl_ResponseAdapter.Label2.obj().toJson(writer, customScalarAdapters, value.label)

      writer.name("action")
      TmpDataFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("fallbackAction")
      TmpDataFragmentImpl_ResponseAdapter.FallbackAction.obj().nullable().toJson(writer, customScalarAdapters, value.fallbackAction)

    }
  }

  /**
   * Label2 is the reschedule button's text holder and has the same required-text rule as Label.
   */
  object Label2 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label2> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label2 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label2(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label2) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads a reschedule action. There is no type check: the object is always rewound and decoded by
   * TourViewActionFragment's adapter, so an action of any type yields a non-null
   * tourViewActionFragment.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action {
      var ___typename: String? = null
      var _tourViewActionFragment: TourViewActionFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)
    }
  }

  /**
   * Reads the fallback action. Only "TourViewTriggerSMSAction" has its fields read. Any other
   * typename gives a FallbackAction with just __typename, and toJson then writes only that key.
   */
  object FallbackAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.FallbackAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.FallbackAction {
      var ___typename: String? = null
      var _onTourViewTriggerSMSAction: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTriggerSMSAction? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // For __typename "TourViewTriggerSMSAction", the reader rewinds and
      // OnTourViewTriggerSMSAction reads recipientPhoneNumber and messageBody from the same
      // object.
      if (possibleTypes("TourViewTriggerSMSAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewTriggerSMSAction = TmpDataFragmentImpl_ResponseAdapter.OnTourViewTriggerSMSAction.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.FallbackAction(
        __typename = ___typename,
        onTourViewTriggerSMSAction = _onTourViewTriggerSMSAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.FallbackAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onTourViewTriggerSMSAction != null) {
        TmpDataFragmentImpl_ResponseAdapter.OnTourViewTriggerSMSAction.toJson(writer, customScalarAdapters, value.onTourViewTriggerSMSAction)
      }
    }
  }

  /**
   * Reads an SMS action's two required strings, both read through StringAdapter without any format
   * check on the phone number.
   */
  object OnTourViewTriggerSMSAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTriggerSMSAction> {
    private val RESPONSE_NAMES: List<String> = listOf("recipientPhoneNumber", "messageBody")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTriggerSMSAction {
      var _recipientPhoneNumber: String? = null
      var _messageBody: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recipientPhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _messageBody = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two elvis checks run in argument order. With only messageBody present, missingField
      // reports recipientPhoneNumber and messageBody is never checked.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTriggerSMSAction(
        recipientPhoneNumber = _recipientPhoneNumber ?: missingField(reader, "recipientPhoneNumber"),
        messageBody = _messageBody ?: missingField(reader, "messageBody")
      )
    }

    /**
     * Writes both strings in RESPONSE_NAMES order. Both are non-null in the model, so no null
     * wrapper is used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewTriggerSMSAction) {
      writer.name("recipientPhoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientPhoneNumber)

      writer.name("messageBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageBody)

    }
  }

  /**
   * Reads a cancel button: a required Label3 and an optional Action1. Unlike the reschedule
   * button, it reads no fallback action.
   */
  object OnTourViewCancelTourButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewCancelTourButton> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewCancelTourButton {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label3? = null
      var _action: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = TmpDataFragmentImpl_ResponseAdapter.Label3.obj().fromJson(reader, customScalarAdapters)
          1 -> _action = TmpDataFragmentImpl_ResponseAdapter.Action1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewCancelTourButton(
        label = _label ?: missingField(reader, "label"),
        action = _action
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewCancelTourButton) {
      writer.name("label")
      TmpDataFragmentImpl_ResponseAdapter.Label3.obj().toJson(writer, customScalarAdapters, value.label)

      writer.name("action")
      TmpDataFragmentImpl_ResponseAdapter.Action1.obj().nullable().toJson(writer, customScalarAdapters, value.action)

    }
  }

  /**
   * Label3 is the cancel button's text holder. A label object without text throws through
   * missingField.
   */
  object Label3 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label3> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label3 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label3(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label3) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Works the same way as Action but builds Action1 for the cancel button. The fragment type,
   * TourViewActionFragment, is shared by Action, Action1 and Action2.
   */
  object Action1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action1 {
      var ___typename: String? = null
      var _tourViewActionFragment: TourViewActionFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action1(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)
    }
  }

  /**
   * Reads a message-agent button: a required Label4, an optional Action2 and an optional Tag. The
   * tag's content is polymorphic text read through Content.
   */
  object OnTourViewMessageAgentButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewMessageAgentButton> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "action", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewMessageAgentButton {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label4? = null
      var _action: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action2? = null
      var _tag: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = TmpDataFragmentImpl_ResponseAdapter.Label4.obj().fromJson(reader, customScalarAdapters)
          1 -> _action = TmpDataFragmentImpl_ResponseAdapter.Action2.obj().nullable().fromJson(reader, customScalarAdapters)
          // tag may be missing or null, and either leaves _tag null. toJson then writes "tag":
          // null, so the key is always present in the output.
          2 -> _tag = TmpDataFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewMessageAgentButton(
        label = _label ?: missingField(reader, "label"),
        action = _action,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewMessageAgentButton) {
      writer.name("label")
      TmpDataFragmentImpl_ResponseAdapter.Label4.obj().toJson(writer, customScalarAdapters, value.label)

      writer.name("action")
      TmpDataFragmentImpl_ResponseAdapter.Action2.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("tag")
      TmpDataFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

    }
  }

  /**
   * Label4 is the message-agent button's text holder, and it follows the same required-text rule.
   */
  object Label4 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label4> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label4 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label4(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Label4) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Builds Action2 for the message-agent button. Like Action and Action1, it rewinds on every call
   * into TourViewActionFragment's adapter.
   */
  object Action2 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action2 {
      var ___typename: String? = null
      var _tourViewActionFragment: TourViewActionFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action2(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Action2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)
    }
  }

  /**
   * Reads a tag: an optional appearance read through TourViewModuleTagAppearance_ResponseAdapter
   * and optional content. A tag with neither key still yields a Tag with both fields null.
   */
  object Tag : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("appearance", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Tag {
      var _appearance: TourViewModuleTagAppearance? = null
      var _content: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appearance = TourViewModuleTagAppearance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _content = TmpDataFragmentImpl_ResponseAdapter.Content.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Tag(
        appearance = _appearance,
        content = _content
      )
    }

    /**
     * Writes appearance and content in RESPONSE_NAMES order, each either as a value or as an
     * explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Tag) {
      writer.name("appearance")
      TourViewModuleTagAppearance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)

      writer.name("content")
      TmpDataFragmentImpl_ResponseAdapter.Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)

    }
  }

  /**
   * Tag content follows the Body pattern: a required __typename, then an unconditional rewind into
   * TmpTextModuleFragment's adapter, so any content type carries that fragment.
   */
  object Content : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Content {
      var ___typename: String? = null
      var _tmpTextModuleFragment: TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Content(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Reads the agent-info module, where all six fields are optional. Avatar is the only polymorphic
   * one and rewinds into TmpMediumPhotoFragment. The other five each hold one required text, so a
   * present but empty object such as "email": {} throws through missingField even though email
   * itself is optional.
   */
  object OnTourViewAgentInfo : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewAgentInfo> {
    /**
     * The names are in alphabetical order here, and each position must still match the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("avatar", "brokerage", "email", "heading", "name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewAgentInfo {
      var _avatar: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Avatar? = null
      var _brokerage: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Brokerage? = null
      var _email: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Email? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading3? = null
      var _name: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Name? = null
      var _phone: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Phone? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = TmpDataFragmentImpl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _brokerage = TmpDataFragmentImpl_ResponseAdapter.Brokerage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _email = TmpDataFragmentImpl_ResponseAdapter.Email.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _heading = TmpDataFragmentImpl_ResponseAdapter.Heading3.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _name = TmpDataFragmentImpl_ResponseAdapter.Name.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _phone = TmpDataFragmentImpl_ResponseAdapter.Phone.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewAgentInfo(
        avatar = _avatar,
        brokerage = _brokerage,
        email = _email,
        heading = _heading,
        name = _name,
        phone = _phone
      )
    }

    /**
     * Writes all six keys in the same alphabetical order, each either as an object or as an
     * explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewAgentInfo) {
      writer.name("avatar")
      TmpDataFragmentImpl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

      writer.name("brokerage")
      TmpDataFragmentImpl_ResponseAdapter.Brokerage.obj().nullable().toJson(writer, customScalarAdapters, value.brokerage)

      writer.name("email")
      TmpDataFragmentImpl_ResponseAdapter.Email.obj().nullable().toJson(writer, customScalarAdapters, value.email)

      writer.name("heading")
      TmpDataFragmentImpl_ResponseAdapter.Heading3.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("name")
      TmpDataFragmentImpl_ResponseAdapter.Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("phone")
      TmpDataFragmentImpl_ResponseAdapter.Phone.obj().nullable().toJson(writer, customScalarAdapters, value.phone)

    }
  }

  /**
   * Always rewinds and reads TmpMediumPhotoFragment from the avatar object, so the photo fragment
   * is present whenever avatar itself is non-null.
   */
  object Avatar : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Avatar> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Avatar {
      var ___typename: String? = null
      var _tmpMediumPhotoFragment: TmpMediumPhotoFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tmpMediumPhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Avatar(
        __typename = ___typename,
        tmpMediumPhotoFragment = _tmpMediumPhotoFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Avatar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment.toJson(writer, customScalarAdapters, value.tmpMediumPhotoFragment)
    }
  }

  /**
   * Has the same text-holder shape as Email, Heading3, Name and Phone. Each is its own class, so
   * the fields of OnTourViewAgentInfo keep distinct types.
   */
  object Brokerage : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Brokerage> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Brokerage {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Brokerage(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Brokerage) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Stores the email text as a plain required string. No format is checked here, only presence
   * through missingField.
   */
  object Email : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Email> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Email {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Email(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Email) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Heading3 is the agent-info heading, and it follows the same required-text rule as the other
   * heading classes.
   */
  object Heading3 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading3> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading3 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading3(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Heading3) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads the agent's name as one required text string. An object without text throws through
   * missingField.
   */
  object Name : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Name> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Name {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Name(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Name) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Reads the phone text as one required string, kept exactly as read and not parsed into digits
   * or any number format.
   */
  object Phone : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Phone> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Phone {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Phone(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Phone) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * Holds the fields of a buyer-confirmation toast. It is reached from Toast after one rewind,
   * reads __typename again, and rewinds a second time so that TmpToastFragment's adapter sees the
   * whole toast. The result holds a second TmpToastFragment parsed from the same object as Toast's
   * own tmpToastFragment.
   */
  object OnTourViewBuyerConfirmationToast : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewBuyerConfirmationToast> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewBuyerConfirmationToast {
      var ___typename: String? = null
      var _tmpToastFragment: TmpToastFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tmpToastFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewBuyerConfirmationToast(
        __typename = ___typename,
        tmpToastFragment = _tmpToastFragment!!
      )
    }

    /**
     * Writes __typename and the toast fragment's keys. When called from Toast.toJson, these follow
     * the __typename that Toast has already written to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.OnTourViewBuyerConfirmationToast) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.toJson(writer, customScalarAdapters, value.tmpToastFragment)
    }
  }

  /**
   * Metadata always carries a TourViewMetadataEventsFragment: after __typename is read, the reader
   * is rewound and that adapter reads the object without any type check.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Metadata {
      var ___typename: String? = null
      var _tourViewMetadataEventsFragment: TourViewMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tourViewMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Metadata(
        __typename = ___typename,
        tourViewMetadataEventsFragment = _tourViewMetadataEventsFragment!!
      )
    }

    /**
     * Writes __typename and then lets the events fragment add its keys to the same object, the
     * counterpart of the unconditional read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewMetadataEventsFragment)
    }
  }
}
