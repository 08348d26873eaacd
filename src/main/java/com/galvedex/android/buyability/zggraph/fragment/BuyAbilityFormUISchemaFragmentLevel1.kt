/*
 * Holds one form-schema node as immutable values: scalar and enum properties sit on the node
 * itself. Each object-valued property is a wrapper that pairs the response __typename with the
 * fragment value read for it, and items and fields wrap level-2 nodes.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

/**
 * A form field one level below the root; its items and fields are read as level-2 nodes.
 */
data class BuyAbilityFormUISchemaFragmentLevel1(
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
  val items: List<Item>?,
  val fields: List<Field>,
) : Fragment.Data {

  /**
   * The __typename names the concrete type behind the options union fragment held next to it.
   */
  data class Options(
    val __typename: String,
    val boltronUIFieldOptionsUnionFragment: BoltronUIFieldOptionsUnionFragment,
  )

  /**
   * TopSlot and BottomSlot carry the same slot fragment type; only the property holding them tells
   * them apart.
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
   * Item and Field wrap the same level-2 node type; items may be null, while fields never is.
   */
  data class Item(
    val __typename: String,
    val buyAbilityFormUISchemaFragmentLevel2: BuyAbilityFormUISchemaFragmentLevel2,
  )

  data class Field(
    val __typename: String,
    val buyAbilityFormUISchemaFragmentLevel2: BuyAbilityFormUISchemaFragmentLevel2,
  )
}
