/*
 * Describes, as Apollo compiled selections, every field requested for one object: its __typename,
 * alerts, heading, modules, toasts and metadata, each followed down to scalar leaves or into
 * another selections object's __root. Only __root is public. Each private list is used exactly
 * once, as the sub-selection of one field or the body of one fragment, so the structure is built
 * from the leaf lists upward until __root ties it together. Polymorphic fields pair a __typename
 * field with one CompiledFragment per type condition, and the value's __typename at runtime
 * decides which fragment bodies apply. All lists are immutable and built once, in declaration
 * order, when the object is first accessed.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAction
import com.galvedex.android.webservices.queries.zggraph.type.TourViewActionButton
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAlert
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTag
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewProgressStepperStep
import com.galvedex.android.webservices.queries.zggraph.type.TourViewProgressStepperStepAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToast

/**
 * Kotlin initializes this object on first access, which the JVM makes thread-safe. The init block
 * and the property initializers then run top to bottom in source order.
 */
public object TmpDataFragmentSelections {
  init {
    // Runs before any list is built, so the entry is recorded once per class load, whichever
    // selection caused the load. The numeric argument is passed through unchanged.
    ReaperInternal.logMethodEntry(2886129580545941085L)
  }

  /**
   * Sub-selection of a login banner's body: __typename plus a fragment that adds
   * TmpTextModuleFragmentSelections.__root only when the value is a TourViewModuleText. The same
   * two-item pattern recurs below for propertyAddress, requestedTourTimes, content and the other
   * polymorphic fields.
   */
  private val __body: List<CompiledSelection> = run {
    // Fragment conditions are matched against __typename, so every polymorphic sub-selection
    // requests it. It is declared as a non-null String.
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    ).apply {
      // Reading another object's __root starts that object's own initialization if it hasn't run
      // yet. The fragment therefore holds a fully built list.
      selections(TmpTextModuleFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * Body of the TourViewLoginBanner alert case: only the nullable body text module is fetched.
   * This val must stay below __body, because a property declared later would still be null when
   * this initializer reads it.
   */
  private val __onTourViewLoginBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = TourViewModuleText.type
    ).selections(__body).build()
  )

  /**
   * Alerts are matched by __typename, and only TourViewLoginBanner adds fields. For example, an
   * alert typed TourViewLoginBanner yields __typename and body, while an alert of any other type
   * yields only __typename.
   */
  private val __alerts: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewLoginBanner",
      possibleTypes = listOf("TourViewLoginBanner")
    ).apply {
      selections(__onTourViewLoginBanner)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * This list selects just the non-null text string, as do __heading1 to __heading3, __label1 to
   * __label5, __appointmentTime, __brokerage, __email, __name and __phone. Each parent field has
   * its own list, so editing one leaves the others unchanged.
   */
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Unlike heading and appointmentTime in the same tour-details case, propertyAddress gets the
   * full text-module fragment rather than text alone.
   */
  private val __propertyAddress: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    ).apply {
      selections(TmpTextModuleFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  private val __heading1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __appointmentTime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Serves as the body of fragment9 in __modules, so these three nullable text-module fields are
   * read only for modules whose __typename is TourViewTourDetails.
   */
  private val __onTourViewTourDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyAddress",
      type = TourViewModuleText.type
    ).selections(__propertyAddress).build(),
    CompiledField.Builder(
      name = "heading",
      type = TourViewModuleText.type
    ).selections(__heading1).build(),
    CompiledField.Builder(
      name = "appointmentTime",
      type = TourViewModuleText.type
    ).selections(__appointmentTime).build()
  )

  private val __heading2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Each element of requestedTourTimes is a non-null TourViewModuleText, although the list itself
   * may be null. Every element goes through the full text-module fragment.
   */
  private val __requestedTourTimes: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    ).apply {
      selections(TmpTextModuleFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * Body of fragment10 in __modules. The heading carries only text, while each requested time
   * carries every field of the text-module fragment.
   */
  private val __onTourViewRequestedTourTimes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = TourViewModuleText.type
    ).selections(__heading2).build(),
    CompiledField.Builder(
      name = "requestedTourTimes",
      type = CompiledListType(CompiledNotNullType(TourViewModuleText.type))
    ).selections(__requestedTourTimes).build()
  )

  /**
   * Each step selects appearance as a leaf, with no sub-selection, and a non-null label string.
   */
  private val __steps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appearance",
      type = TourViewProgressStepperStepAppearance.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Body of fragment11 in __modules. Both fields are non-null: activeStepIndex is an Int, and
   * steps is a non-null list whose items are also non-null, so a stepper value must include both.
   */
  private val __onTourViewProgressStepper: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activeStepIndex",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "steps",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(TourViewProgressStepperStep.type)))
    ).selections(__steps).build()
  )

  private val __label1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Button labels are declared as non-null TourViewModuleText, unlike the nullable text modules
   * elsewhere, and only their text is fetched.
   */
  private val __onTourViewDirectionsButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(TourViewModuleText.type)
    ).selections(__label1).build()
  )

  private val __label2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __onTourViewPropertyDetailsButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(TourViewModuleText.type)
    ).selections(__label2).build()
  )

  private val __label3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Applies the TourViewAction interface fragment to its three listed implementations, so any of
   * those action types gets TourViewActionFragmentSelections.__root. __action1 and __action2
   * repeat this pattern for the cancel and message-agent buttons.
   */
  private val __action: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    // Only the types named in possibleTypes receive the interface fields. A returned action whose
    // __typename isn't among these three keeps only __typename.
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewAction",
      possibleTypes = listOf("TourViewExternalNavigationAction", "TourViewNavigationAction",
        "TourViewTriggerSMSAction")
    ).apply {
      selections(TourViewActionFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * Only the SMS action's recipientPhoneNumber and messageBody are selected here, both as non-null
   * strings.
   */
  private val __onTourViewTriggerSMSAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipientPhoneNumber",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageBody",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * fallbackAction narrows to TourViewTriggerSMSAction. For example, a fallback typed
   * TourViewNavigationAction returns only __typename, while a TourViewTriggerSMSAction returns
   * __typename, recipientPhoneNumber and messageBody.
   */
  private val __fallbackAction: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewTriggerSMSAction",
      possibleTypes = listOf("TourViewTriggerSMSAction")
    ).apply {
      selections(__onTourViewTriggerSMSAction)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * The reschedule button is the only button here that selects both action and fallbackAction. Its
   * action is matched by the interface fragment and its fallbackAction by the SMS-only fragment.
   */
  private val __onTourViewRescheduleTourButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(TourViewModuleText.type)
    ).selections(__label3).build(),
    CompiledField.Builder(
      name = "action",
      type = TourViewAction.type
    ).selections(__action).build(),
    CompiledField.Builder(
      name = "fallbackAction",
      type = TourViewAction.type
    ).selections(__fallbackAction).build()
  )

  private val __label4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __action1: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewAction",
      possibleTypes = listOf("TourViewExternalNavigationAction", "TourViewNavigationAction",
        "TourViewTriggerSMSAction")
    ).apply {
      selections(TourViewActionFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * The cancel button selects a label and an action, with no fallback and no tag.
   */
  private val __onTourViewCancelTourButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(TourViewModuleText.type)
    ).selections(__label4).build(),
    CompiledField.Builder(
      name = "action",
      type = TourViewAction.type
    ).selections(__action1).build()
  )

  private val __label5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __action2: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewAction",
      possibleTypes = listOf("TourViewExternalNavigationAction", "TourViewNavigationAction",
        "TourViewTriggerSMSAction")
    ).apply {
      selections(TourViewActionFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * The tag's content goes through the same text-module fragment as the other polymorphic text
   * fields.
   */
  private val __content: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    ).apply {
      selections(TmpTextModuleFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * The tag is nullable on the message-agent button. Its appearance is a leaf, and its content
   * carries the full text-module fields.
   */
  private val __tag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appearance",
      type = TourViewModuleTagAppearance.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = TourViewModuleText.type
    ).selections(__content).build()
  )

  /**
   * The message-agent button is the only button that adds a tag next to its label and action.
   */
  private val __onTourViewMessageAgentButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(TourViewModuleText.type)
    ).selections(__label5).build(),
    CompiledField.Builder(
      name = "action",
      type = TourViewAction.type
    ).selections(__action2).build(),
    CompiledField.Builder(
      name = "tag",
      type = TourViewModuleTag.type
    ).selections(__tag).build()
  )

  /**
   * One fragment per button type, each matching exactly its own name. A button whose __typename
   * matches none of the five yields only __typename. For example, TourViewCancelTourButton matches
   * fragment3 alone and yields label.text plus its action's interface fields.
   */
  private val __buttons: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewDirectionsButton",
      possibleTypes = listOf("TourViewDirectionsButton")
    ).apply {
      selections(__onTourViewDirectionsButton)
    }.build()
    val fragment1 = CompiledFragment.Builder(
      typeCondition = "TourViewPropertyDetailsButton",
      possibleTypes = listOf("TourViewPropertyDetailsButton")
    ).apply {
      selections(__onTourViewPropertyDetailsButton)
    }.build()
    val fragment2 = CompiledFragment.Builder(
      typeCondition = "TourViewRescheduleTourButton",
      possibleTypes = listOf("TourViewRescheduleTourButton")
    ).apply {
      selections(__onTourViewRescheduleTourButton)
    }.build()
    val fragment3 = CompiledFragment.Builder(
      typeCondition = "TourViewCancelTourButton",
      possibleTypes = listOf("TourViewCancelTourButton")
    ).apply {
      selections(__onTourViewCancelTourButton)
    }.build()
    val fragment4 = CompiledFragment.Builder(
      typeCondition = "TourViewMessageAgentButton",
      possibleTypes = listOf("TourViewMessageAgentButton")
    ).apply {
      selections(__onTourViewMessageAgentButton)
    }.build()
    listOf(typename, fragment, fragment1, fragment2, fragment3, fragment4)
  }

  /**
   * buttons is a non-null list of non-null items, so an action-buttons module always carries a
   * list, which may be empty.
   */
  private val __onTourViewActionButtons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttons",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(TourViewActionButton.type)))
    ).selections(__buttons).build()
  )

  /**
   * The avatar photo takes its fields from TmpMediumPhotoFragmentSelections.__root, and only when
   * its __typename is TourViewModulePhoto.
   */
  private val __avatar: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewModulePhoto",
      possibleTypes = listOf("TourViewModulePhoto")
    ).apply {
      selections(TmpMediumPhotoFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  private val __brokerage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __email: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __heading3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __phone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Body of fragment16 in __modules. All six fields are nullable: avatar is a photo with the
   * medium-photo fields, and the other five fetch only text.
   */
  private val __onTourViewAgentInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = TourViewModulePhoto.type
    ).selections(__avatar).build(),
    CompiledField.Builder(
      name = "brokerage",
      type = TourViewModuleText.type
    ).selections(__brokerage).build(),
    CompiledField.Builder(
      name = "email",
      type = TourViewModuleText.type
    ).selections(__email).build(),
    CompiledField.Builder(
      name = "heading",
      type = TourViewModuleText.type
    ).selections(__heading3).build(),
    CompiledField.Builder(
      name = "name",
      type = TourViewModuleText.type
    ).selections(__name).build(),
    CompiledField.Builder(
      name = "phone",
      type = TourViewModuleText.type
    ).selections(__phone).build()
  )

  /**
   * Builds seventeen fragments, each matching exactly one module type, so at most one applies to
   * any module. Twelve pull in another object's __root, and five (tour details, requested times,
   * progress stepper, action buttons and agent info) use the local lists above. For example, a
   * TourViewDivider module gets __typename plus TourViewDividerModuleFragmentSelections.__root,
   * and an unlisted module type gets only __typename.
   */
  private val __modules: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewHeading",
      possibleTypes = listOf("TourViewHeading")
    ).apply {
      selections(TourViewHeadingModuleFragmentSelections.__root)
    }.build()
    val fragment1 = CompiledFragment.Builder(
      typeCondition = "TourViewConfirmation",
      possibleTypes = listOf("TourViewConfirmation")
    ).apply {
      selections(TourViewConfirmationFragmentSelections.__root)
    }.build()
    val fragment2 = CompiledFragment.Builder(
      typeCondition = "TourViewFinanceUpsellContent",
      possibleTypes = listOf("TourViewFinanceUpsellContent")
    ).apply {
      selections(TourViewFinanceUpsellContentFragmentSelections.__root)
    }.build()
    val fragment3 = CompiledFragment.Builder(
      typeCondition = "TourViewPropertyPhoto",
      possibleTypes = listOf("TourViewPropertyPhoto")
    ).apply {
      selections(TourViewPropertyPhotoFragmentSelections.__root)
    }.build()
    val fragment4 = CompiledFragment.Builder(
      typeCondition = "TourViewCTA",
      possibleTypes = listOf("TourViewCTA")
    ).apply {
      selections(TourViewCTAFragmentSelections.__root)
    }.build()
    val fragment5 = CompiledFragment.Builder(
      typeCondition = "TourViewContent",
      possibleTypes = listOf("TourViewContent")
    ).apply {
      selections(TourViewContentFragmentSelections.__root)
    }.build()
    val fragment6 = CompiledFragment.Builder(
      typeCondition = "TourViewTourNotes",
      possibleTypes = listOf("TourViewTourNotes")
    ).apply {
      selections(TourViewTourNotesFragmentSelections.__root)
    }.build()
    val fragment7 = CompiledFragment.Builder(
      typeCondition = "TourViewTourChecklist",
      possibleTypes = listOf("TourViewTourChecklist")
    ).apply {
      selections(TourViewTourChecklistFragmentSelections.__root)
    }.build()
    val fragment8 = CompiledFragment.Builder(
      typeCondition = "TourViewFeedbackForm",
      possibleTypes = listOf("TourViewFeedbackForm")
    ).apply {
      selections(TourFeedbackFormFragmentSelections.__root)
    }.build()
    val fragment9 = CompiledFragment.Builder(
      typeCondition = "TourViewTourDetails",
      possibleTypes = listOf("TourViewTourDetails")
    ).apply {
      selections(__onTourViewTourDetails)
    }.build()
    val fragment10 = CompiledFragment.Builder(
      typeCondition = "TourViewRequestedTourTimes",
      possibleTypes = listOf("TourViewRequestedTourTimes")
    ).apply {
      selections(__onTourViewRequestedTourTimes)
    }.build()
    val fragment11 = CompiledFragment.Builder(
      typeCondition = "TourViewProgressStepper",
      possibleTypes = listOf("TourViewProgressStepper")
    ).apply {
      selections(__onTourViewProgressStepper)
    }.build()
    val fragment12 = CompiledFragment.Builder(
      typeCondition = "TourViewDivider",
      possibleTypes = listOf("TourViewDivider")
    ).apply {
      selections(TourViewDividerModuleFragmentSelections.__root)
    }.build()
    val fragment13 = CompiledFragment.Builder(
      typeCondition = "TourViewZHLUpsell",
      possibleTypes = listOf("TourViewZHLUpsell")
    ).apply {
      // The TourViewZHLUpsell condition uses TourViewConfirmationUpsellFragmentSelections, whose
      // name doesn't match the type. To trace a module, search by type condition rather than by
      // object name.
      selections(TourViewConfirmationUpsellFragmentSelections.__root)
    }.build()
    val fragment14 = CompiledFragment.Builder(
      typeCondition = "TourViewTourSummaryCard",
      possibleTypes = listOf("TourViewTourSummaryCard")
    ).apply {
      selections(TourViewTourSummaryFragmentSelections.__root)
    }.build()
    val fragment15 = CompiledFragment.Builder(
      typeCondition = "TourViewActionButtons",
      possibleTypes = listOf("TourViewActionButtons")
    ).apply {
      selections(__onTourViewActionButtons)
    }.build()
    val fragment16 = CompiledFragment.Builder(
      typeCondition = "TourViewAgentInfo",
      possibleTypes = listOf("TourViewAgentInfo")
    ).apply {
      selections(__onTourViewAgentInfo)
    }.build()
    // __typename comes first, followed by fragment through fragment16 in the same order in which
    // they were built.
    listOf(typename, fragment, fragment1, fragment2, fragment3, fragment4, fragment5, fragment6,
        fragment7, fragment8, fragment9, fragment10, fragment11, fragment12, fragment13, fragment14,
        fragment15, fragment16)
  }

  /**
   * Body used when the toast is a TourViewBuyerConfirmationToast. It nests the ITourViewToast
   * interface fragment, whose possibleTypes include TourViewBuyerConfirmationToast, so the toast
   * fields from TmpToastFragmentSelections.__root apply inside it as well.
   */
  private val __onTourViewBuyerConfirmationToast: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "ITourViewToast",
      possibleTypes = listOf("AgreementViewFinalFailedSigningToast",
          "AgreementViewInitialFailedSigningToast", "TourViewFailedSaveFeedbackToast",
          "TourViewFailedSaveNotesToast", "TourViewFailedTourCancelToast",
          "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast",
          "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast",
          "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast")
    ).apply {
      selections(TmpToastFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * Each toast is checked against both fragments. A TourViewBuyerConfirmationToast matches both,
   * and each path leads to TmpToastFragmentSelections.__root. A TourViewFailedTourCancelToast
   * matches only the second, and a type outside the eleven listed names gets only __typename.
   */
  private val __toasts: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewBuyerConfirmationToast",
      possibleTypes = listOf("TourViewBuyerConfirmationToast")
    ).apply {
      selections(__onTourViewBuyerConfirmationToast)
    }.build()
    // The possibleTypes list must name every toast type that should receive these fields. A toast
    // type left out here receives only its __typename.
    val fragment1 = CompiledFragment.Builder(
      typeCondition = "ITourViewToast",
      possibleTypes = listOf("AgreementViewFinalFailedSigningToast",
          "AgreementViewInitialFailedSigningToast", "TourViewFailedSaveFeedbackToast",
          "TourViewFailedSaveNotesToast", "TourViewFailedTourCancelToast",
          "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast",
          "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast",
          "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast")
    ).apply {
      selections(TmpToastFragmentSelections.__root)
    }.build()
    listOf(typename, fragment, fragment1)
  }

  /**
   * Metadata gets the fields of TourViewMetadataEventsFragmentSelections.__root only when its
   * __typename is TourViewMetadata.
   */
  private val __metadata: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
    val fragment = CompiledFragment.Builder(
      typeCondition = "TourViewMetadata",
      possibleTypes = listOf("TourViewMetadata")
    ).apply {
      selections(TourViewMetadataEventsFragmentSelections.__root)
    }.build()
    listOf(typename, fragment)
  }

  /**
   * The single public entry point, which must stay last because it reads every private list above.
   * Only __typename is required. alerts, modules and toasts are nullable lists of non-null items,
   * and heading and metadata are nullable objects.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "alerts",
      type = CompiledListType(CompiledNotNullType(TourViewAlert.type))
    ).selections(__alerts).build(),
    CompiledField.Builder(
      name = "heading",
      type = TourViewModuleText.type
    ).selections(__heading).build(),
    CompiledField.Builder(
      name = "modules",
      type = CompiledListType(CompiledNotNullType(TourViewModule.type))
    ).selections(__modules).build(),
    CompiledField.Builder(
      name = "toasts",
      type = CompiledListType(CompiledNotNullType(TourViewToast.type))
    ).selections(__toasts).build(),
    CompiledField.Builder(
      name = "metadata",
      type = TourViewMetadata.type
    ).selections(__metadata).build()
  )
}
