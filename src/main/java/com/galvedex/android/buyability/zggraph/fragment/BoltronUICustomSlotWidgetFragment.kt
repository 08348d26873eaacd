/*
 * Holds a slot widget whose props come from a union. Props keeps the reported __typename and seven
 * optional members. The parser fills a member only when __typename names that member's props type,
 * so at most one member is set. Each member wraps the full props fragment for its widget kind. The
 * id and component fields are required, while props may be null.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType

/**
 * A slot widget: component says what to draw, props hold the member of the props union that matches it.
 */
data class BoltronUICustomSlotWidgetFragment(
  val id: String,
  val component: BoltronUICustomComponentType,
  val props: Props?,
) : Fragment.Data {

  /**
   * Holds one nullable field per union member. A __typename that matches none of the seven types
   * leaves all seven null.
   */
  data class Props(
    val __typename: String,
    val onBoltronUITextWidgetProps: OnBoltronUITextWidgetProps?,
    val onBoltronUIInfoModalWidgetProps: OnBoltronUIInfoModalWidgetProps?,
    val onBoltronUIButtonWidgetProps: OnBoltronUIButtonWidgetProps?,
    val onBoltronUIImageWidgetProps: OnBoltronUIImageWidgetProps?,
    val onBoltronUIHeadingWidgetProps: OnBoltronUIHeadingWidgetProps?,
    val onBoltronUIIconWidgetProps: OnBoltronUIIconWidgetProps?,
    val onBoltronUIContainerWidgetProps: OnBoltronUIContainerWidgetProps?,
  )

  data class OnBoltronUITextWidgetProps(
    val __typename: String,
    val boltronUITextWidgetPropsFragment: BoltronUITextWidgetPropsFragment,
  )

  data class OnBoltronUIInfoModalWidgetProps(
    val __typename: String,
    val boltronUIInfoModalWidgetPropsFragment: BoltronUIInfoModalWidgetPropsFragment,
  )

  data class OnBoltronUIButtonWidgetProps(
    val __typename: String,
    val boltronUIButtonWidgetPropsFragment: BoltronUIButtonWidgetPropsFragment,
  )

  data class OnBoltronUIImageWidgetProps(
    val __typename: String,
    val boltronUIImageWidgetPropsFragment: BoltronUIImageWidgetPropsFragment,
  )

  data class OnBoltronUIHeadingWidgetProps(
    val __typename: String,
    val boltronUIHeadingWidgetPropsFragment: BoltronUIHeadingWidgetPropsFragment,
  )

  data class OnBoltronUIIconWidgetProps(
    val __typename: String,
    val boltronUIIconWidgetPropsFragment: BoltronUIIconWidgetPropsFragment,
  )

  data class OnBoltronUIContainerWidgetProps(
    val __typename: String,
    val boltronUIContainerWidgetPropsFragment: BoltronUIContainerWidgetPropsFragment,
  )
}
