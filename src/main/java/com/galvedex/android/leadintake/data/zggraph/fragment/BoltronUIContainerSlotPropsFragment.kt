/*
 * Holds the data of a GraphQL container fragment as plain immutable values that Apollo can return
 * as Executable.Data. A top-level container carries layout settings and a list of UiItem entries.
 * Each entry's Props may hold one nested Container, whose own items are UiItem1 with the narrower
 * Props1. Nesting therefore stops at two container levels. Leaf values such as text, icon,
 * heading, divider and button are wrapper classes that pair a __typename string with the matching
 * slot-props fragment object.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

/**
 * Every layout field except id and flowDirection is nullable, so a response may leave any of them
 * unset. Side-specific padding and margin values sit beside the general padding value.
 */
public data class BoltronUIContainerSlotPropsFragment(
  public val id: String,
  public val flowDirection: ZHLExperienceFlowDirection,
  public val type: BoltronUIContainerType?,
  public val tone: BoltronUIContainerTone?,
  public val backgroundColor: BoltronUIContainerBackgroundColor?,
  public val padding: BoltronUISize?,
  public val paddingBottom: BoltronUISize?,
  public val paddingLeft: BoltronUISize?,
  public val paddingRight: BoltronUISize?,
  public val paddingTop: BoltronUISize?,
  public val marginBottom: BoltronUISize?,
  public val marginLeft: BoltronUISize?,
  public val marginRight: BoltronUISize?,
  public val marginTop: BoltronUISize?,
  public val uiItems: List<UiItem>?,
) : Executable.Data {
  /**
   * These are the outer-level items. Their Props can hold a nested Container, unlike UiItem1.
   */
  public data class UiItem(
    public val id: String,
    public val component: BoltronUICustomComponentType,
    public val props: Props?,
  )

  /**
   * These are the items of a nested Container. They point to Props1, which has no container slot,
   * so the structure cannot recurse further.
   */
  public data class UiItem1(
    public val id: String,
    public val component: BoltronUICustomComponentType,
    public val props: Props1?,
  )

  /**
   * Holds a nullable slot for each component kind next to the type value, and readers pick the
   * slot that matches the kind they need.
   */
  public data class Props(
    public val id: String,
    public val type: BoltronUICustomComponentType,
    public val text: Text?,
    public val icon: Icon?,
    public val heading: Heading?,
    public val divider: Divider?,
    public val button: Button?,
    public val container: Container?,
  )

  public data class Props1(
    public val id: String,
    public val type: BoltronUICustomComponentType,
    public val icon: Icon1?,
    public val text: Text1?,
  )

  /**
   * Text, Icon, Heading, Divider and Button share one shape: __typename plus the fields of the
   * matching fragment, for reuse by that fragment's readers.
   */
  public data class Text(
    public val __typename: String,
    public val boltronUITextSlotPropsFragment: BoltronUITextSlotPropsFragment,
  )

  public data class Icon(
    public val __typename: String,
    public val boltronUIIconSlotPropsFragment: BoltronUIIconSlotPropsFragment,
  )

  public data class Heading(
    public val __typename: String,
    public val boltronUIHeadingSlotPropsFragment: BoltronUIHeadingSlotPropsFragment,
  )

  public data class Divider(
    public val __typename: String,
    public val boltronUIDividerSlotPropsFragment: BoltronUIDividerSlotPropsFragment,
  )

  public data class Button(
    public val __typename: String,
    public val boltronUIButtonSlotPropsFragment: BoltronUIButtonSlotPropsFragment,
  )

  /**
   * This is a reduced copy of the outer container. Of the spacing fields it keeps just padding and
   * marginBottom, and its items use UiItem1.
   */
  public data class Container(
    public val id: String,
    public val flowDirection: ZHLExperienceFlowDirection,
    public val type: BoltronUIContainerType?,
    public val tone: BoltronUIContainerTone?,
    public val backgroundColor: BoltronUIContainerBackgroundColor?,
    public val padding: BoltronUISize?,
    public val marginBottom: BoltronUISize?,
    public val uiItems: List<UiItem1>?,
  )

  /**
   * Text1 and Icon1 match Text and Icon field for field, but are separate types bound to Props1.
   */
  public data class Text1(
    public val __typename: String,
    public val boltronUITextSlotPropsFragment: BoltronUITextSlotPropsFragment,
  )

  public data class Icon1(
    public val __typename: String,
    public val boltronUIIconSlotPropsFragment: BoltronUIIconSlotPropsFragment,
  )
}
