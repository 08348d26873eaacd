/*
 * Holds one node of a form's typed UI schema as parsed from JSON: optional display settings,
 * optional nested wrappers and a required fields list. Each wrapper class pairs an object's
 * __typename with a fragment read from that same object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

/**
 * The root node of the typed UI schema of a form; its items and fields are read as level-1 nodes.
 */
data class BuyAbilityFormUISchemaFragment(
  val id: String,
  val widgetType: BoltronUIWidgetType?,
  val fieldType: BoltronUIFieldType?,
  val options: Options?,
  val order: List<String>?,
  val flowDirection: ZHLExperienceFlowDirection?,
  val readonly: Boolean?,
  val title: String?,
  val description: String?,
  val topSlot: TopSlot?,
  val bottomSlot: BottomSlot?,
  val help: String?,
  val placeholder: String?,
  val errorMessage: ErrorMessage?,
  val tooltip: Tooltip?,
  val analyticsEvents: List<AnalyticsEvent>?,
  val items: List<Item>?,
  val fields: List<Field>,
) : Fragment.Data {

  /**
   * Field options, parsed whole by the BoltronUIFieldOptionsUnionFragment adapter from the options
   * object.
   */
  data class Options(
    val __typename: String,
    val boltronUIFieldOptionsUnionFragment: BoltronUIFieldOptionsUnionFragment,
  )

  /**
   * TopSlot and BottomSlot have the same shape and share BoltronUISlotFragment; they differ only
   * in the key they are read from.
   */
  data class TopSlot(
    val __typename: String,
    val boltronUISlotFragment: BoltronUISlotFragment,
  )

  data class BottomSlot(
    val __typename: String,
    val boltronUISlotFragment: BoltronUISlotFragment,
  )

  data class ErrorMessage(
    val __typename: String,
    val boltronUIErrorMessageFragment: BoltronUIErrorMessageFragment,
  )

  data class Tooltip(
    val __typename: String,
    val boltronUITooltipFragment: BoltronUITooltipFragment,
  )

  /**
   * One element of analyticsEvents, wrapping a single unified analytics event.
   */
  data class AnalyticsEvent(
    val __typename: String,
    val boltronUIUnifiedAnalyticsEventFragment: BoltronUIUnifiedAnalyticsEventFragment,
  )

  /**
   * Item and Field have the same shape and both hold a level-1 node, so children of this node are
   * not typed as this same class.
   */
  data class Item(
    val __typename: String,
    val buyAbilityFormUISchemaFragmentLevel1: BuyAbilityFormUISchemaFragmentLevel1,
  )

  data class Field(
    val __typename: String,
    val buyAbilityFormUISchemaFragmentLevel1: BuyAbilityFormUISchemaFragmentLevel1,
  )
}
