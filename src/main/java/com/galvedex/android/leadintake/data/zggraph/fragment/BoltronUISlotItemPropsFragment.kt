/*
 * Holds the props of one slot item as a GraphQL fragment result that implements Apollo's
 * Executable.Data. It carries an id, a component type and six nullable wrappers. Each wrapper
 * pairs the returned __typename with the nested fragment data for one kind of component: text,
 * heading, divider, icon, button or container.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType

/**
 * Any wrapper may be null, so read each one with a null check before using its nested fragment.
 */
data class BoltronUISlotItemPropsFragment(
    public val id: String,
    public val type: BoltronUICustomComponentType,
    public val text: Text?,
    public val heading: Heading?,
    public val divider: Divider?,
    public val icon: Icon?,
    public val button: Button?,
    public val container: Container?,
) : Executable.Data {
  /**
   * Each nested wrapper keeps the GraphQL __typename next to its fragment, so the concrete type
   * name stays with the data.
   */
  public data class Text(
    public val __typename: String,
    public val boltronUITextSlotPropsFragment: BoltronUITextSlotPropsFragment,
  )

  public data class Heading(
    public val __typename: String,
    public val boltronUIHeadingSlotPropsFragment: BoltronUIHeadingSlotPropsFragment,
  )

  public data class Divider(
    public val __typename: String,
    public val boltronUIDividerSlotPropsFragment: BoltronUIDividerSlotPropsFragment,
  )

  public data class Icon(
    public val __typename: String,
    public val boltronUIIconSlotPropsFragment: BoltronUIIconSlotPropsFragment,
  )

  public data class Button(
    public val __typename: String,
    public val boltronUIButtonSlotPropsFragment: BoltronUIButtonSlotPropsFragment,
  )

  public data class Container(
    public val __typename: String,
    public val boltronUIContainerSlotPropsFragment: BoltronUIContainerSlotPropsFragment,
  )
}
