/*
 * Describes, as Apollo compiled selections, the field tree that a
 * call-appointment-schedule-failure module fragment reads from a response, for use by the Apollo
 * runtime when it reads, writes or normalizes this fragment's data. Each private list describes
 * the sub-selection of one object-typed field, and `__root` joins them into the top-level
 * selection set. Kotlin runs the property initializers in the order they are written, so every
 * private list must be declared above the list that uses it, or that reference would read null.
 * Shared shapes such as layout, text, button and navigation come from the `__root` of other
 * selection objects, which start up when they are first referenced.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduleFailureAndroidModuleAction
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduleFailureAndroidModuleActionsLookup
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduleFailureAndroidModuleAnalyticsLookup
import com.galvedex.android.webservices.queries.zggraph.type.CallAppointmentScheduleFailureAndroidModuleBlocks
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidImage
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidText
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchActionContactType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceModuleLayout
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceNativeNavigationAction

@StabilityInferred(parameters = 0)
object CallAppointmentScheduleFailureAndroidModuleFragmentSelections {
  /**
   * Runs once, on first access to this object and before any list below is built, reporting the
   * initialization to ReaperInternal with a fixed constant.
   */
  init {
    ReaperInternal.logMethodEntry(3126105149985684490L)
  }

  /**
   * Polymorphic layout selection: `__typename` is always read, and the
   * `LayoutSectionsFragmentSelections` fields apply only when that typename is
   * `ZHLExperienceModuleLayout`. For any other typename, only `__typename` is filled.
   */
  private val __layout: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceModuleLayout",
        possibleTypes = listOf("ZHLExperienceModuleLayout")
      ).selections(
        selections = LayoutSectionsFragmentSelections.__root
      ).build()
  )

  /**
   * Image fields. `id`, `constellationVersion`, `src` and `contentDescription` are non-null, so a
   * response missing any of them fails to parse. `heightDp` and `widthDp` may be null, for example
   * when the server sends no size.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "constellationVersion",
        type = ZHLExperienceConstellationVersion.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "src",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "contentDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "heightDp",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "widthDp",
        type = GraphQLInt.type
      ).build()
  )

  /**
   * Reads `__typename` and spreads the text fragment only on `ZHLExperienceAndroidText`. It has
   * the same content as `__content`, but the two are separate lists, so an edit to one does not
   * reach the other.
   */
  private val __heading: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceAndroidText",
        possibleTypes = listOf("ZHLExperienceAndroidText")
      ).selections(
        selections = AndroidTextWithEmbeddedBlocksFragmentSelections.__root
      ).build()
  )

  /**
   * Applied to each element of the `content` list. Every element is a non-null text, and the list
   * itself may be null.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceAndroidText",
        possibleTypes = listOf("ZHLExperienceAndroidText")
      ).selections(
        selections = AndroidTextWithEmbeddedBlocksFragmentSelections.__root
      ).build()
  )

  /**
   * The button fields from `AndroidButtonFragmentSelections` apply only when `__typename` is
   * `ZHLExperienceAndroidButton`.
   */
  private val __continueButton: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceAndroidButton",
        possibleTypes = listOf("ZHLExperienceAndroidButton")
      ).selections(
        selections = AndroidButtonFragmentSelections.__root
      ).build()
  )

  /**
   * The named visual blocks of the module. Only `module` is required; `image`, `heading`,
   * `content` and `continueButton` may each come back null independently.
   */
  private val __blocksByName: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "module",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = ZHLExperienceAndroidImage.type
      ).selections(
        selections = __image
      ).build(),
      CompiledField.Builder(
        name = "heading",
        type = ZHLExperienceAndroidText.type
      ).selections(
        selections = __heading
      ).build(),
      CompiledField.Builder(
        name = "content",
        type = ZHLExperienceAndroidText.type.notNull().list()
      ).selections(
        selections = __content
      ).build(),
      CompiledField.Builder(
        name = "continueButton",
        type = ZHLExperienceAndroidButton.type
      ).selections(
        selections = __continueButton
      ).build()
  )

  /**
   * The numeric suffix separates this list from `__continueButton`. This `continueButton` lives
   * under `actionsLookup` and holds a navigation action, not a rendered button, so it spreads
   * `NativeNavigationActionFragmentSelections`.
   */
  private val __continueButton1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceNativeNavigationAction",
        possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
      ).selections(
        selections = NativeNavigationActionFragmentSelections.__root
      ).build()
  )

  /**
   * Contact-action fields, all non-null. They are the same three fields as
   * `__onZHLExperienceGetInTouchAction`, kept in a separate list, so any change must be made in
   * both to keep the two in step.
   */
  private val __contentActions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "contactType",
        type = ZHLExperienceGetInTouchActionContactType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "contactResource",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Actions keyed by block, paralleling `blocksByName`. `continueButton` and the `contentActions`
   * list are nullable, while `module` is required.
   */
  private val __actionsLookup: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "module",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "continueButton",
        type = ZHLExperienceNativeNavigationAction.type
      ).selections(
        selections = __continueButton1
      ).build(),
      CompiledField.Builder(
        name = "contentActions",
        type = ZHLExperienceGetInTouchAction.type.notNull().list()
      ).selections(
        selections = __contentActions
      ).build()
  )

  /**
   * Fields that `__allActions` reads when an element's `__typename` is
   * `ZHLExperienceGetInTouchAction`.
   */
  private val __onZHLExperienceGetInTouchAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "contactType",
        type = ZHLExperienceGetInTouchActionContactType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "contactResource",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Nested type check used inside `__allActions`: the navigation fragment applies only when
   * `__typename` is `ZHLExperienceNativeNavigationAction`.
   */
  private val __onZHLExperienceNativeNavigationAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceNativeNavigationAction",
        possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
      ).selections(
        selections = NativeNavigationActionFragmentSelections.__root
      ).build()
  )

  /**
   * Each element of `allActions` is resolved by its `__typename`. For example, an element typed
   * `ZHLExperienceGetInTouchAction` gets `id`, `contactType` and `contactResource`, and one typed
   * `ZHLExperienceNativeNavigationAction` gets the navigation fields. Any other type gets only
   * `__typename`.
   */
  private val __allActions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceGetInTouchAction",
        possibleTypes = listOf("ZHLExperienceGetInTouchAction")
      ).selections(
        selections = __onZHLExperienceGetInTouchAction
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLExperienceNativeNavigationAction",
        possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
      ).selections(
        selections = __onZHLExperienceNativeNavigationAction
      ).build()
  )

  /**
   * Only the `module` string is selected for analytics.
   */
  private val __analyticsLookup: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "module",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Top-level selection exposed to other code and to the fragment's adapter. `id`, `layout`,
   * `blocksByName`, `actionsLookup`, `allActions` and `analyticsLookup` are all non-null, and
   * `allActions` is a non-null list of non-null elements, so a null anywhere there fails parsing.
   * It must stay last, because it reads every private list above it.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "layout",
        type = ZHLExperienceModuleLayout.type.notNull()
      ).selections(
        selections = __layout
      ).build(),
      CompiledField.Builder(
        name = "blocksByName",
        type = CallAppointmentScheduleFailureAndroidModuleBlocks.type.notNull()
      ).selections(
        selections = __blocksByName
      ).build(),
      CompiledField.Builder(
        name = "actionsLookup",
        type = CallAppointmentScheduleFailureAndroidModuleActionsLookup.type.notNull()
      ).selections(
        selections = __actionsLookup
      ).build(),
      CompiledField.Builder(
        name = "allActions",
        type = CallAppointmentScheduleFailureAndroidModuleAction.type.notNull().list().notNull()
      ).selections(
        selections = __allActions
      ).build(),
      CompiledField.Builder(
        name = "analyticsLookup",
        type = CallAppointmentScheduleFailureAndroidModuleAnalyticsLookup.type.notNull()
      ).selections(
        selections = __analyticsLookup
      ).build()
  )
}
