/*
 * Describes the field tree for a container slot: the container's layout fields, then a list of UI
 * items whose props may hold text, icon, heading, divider, button or a nested container.
 * Selections are written as private lists, each built from lists declared above it, because the
 * object's properties initialize from top to bottom; __root at the end is the only public list.
 * The tree is finite: items inside a nested container reach only icon and text props, so
 * containers deeper than two levels get no selections here. Each nested slot type is read through
 * __typename plus a spread of that type's own fragment selections.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIHeadingSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIconSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISlotItemProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISlotItemWidget
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

@StabilityInferred(parameters = 0)
object BoltronUIContainerSlotPropsFragmentSelections {
    /**
     * Text props of a top-level item, spread from the text slot fragment; __typename lets the
     * spread match its single possible type.
     */
    private val __text: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUITextSlotProps", listOf("BoltronUITextSlotProps")).selections(BoltronUITextSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Icon props of a top-level item, read through the icon slot fragment.
     */
    private val __icon: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIIconSlotProps", listOf("BoltronUIIconSlotProps")).selections(BoltronUIIconSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Heading props of a top-level item, read through the heading slot fragment.
     */
    private val __heading: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIHeadingSlotProps", listOf("BoltronUIHeadingSlotProps")).selections(BoltronUIHeadingSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Divider props of a top-level item, read through the divider slot fragment.
     */
    private val __divider: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIDividerSlotProps", listOf("BoltronUIDividerSlotProps")).selections(BoltronUIDividerSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Button props reuse the button slot selections, which in turn pull in the behavior fragment.
     */
    private val __button: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIButtonSlotProps", listOf("BoltronUIButtonSlotProps")).selections(BoltronUIButtonSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Icon selection for items inside a nested container; its content matches __icon but is kept
     * as a separate value for that level.
     */
    private val __icon1: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIIconSlotProps", listOf("BoltronUIIconSlotProps")).selections(BoltronUIIconSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Text selection for items inside a nested container, with the same content as __text.
     */
    private val __text1: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUITextSlotProps", listOf("BoltronUITextSlotProps")).selections(BoltronUITextSlotPropsFragmentSelections.__root).build()
    )

    /**
     * Props of items inside a nested container have only id, type, icon and text, with no heading,
     * divider, button or container field, so the nesting stops here.
     */
    private val __props1: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", BoltronUICustomComponentType.type.notNull()).build(),
    CompiledField.Builder("icon", BoltronUIIconSlotProps.type).selections(__icon1).build(),
    CompiledField.Builder("text", BoltronUITextSlotProps.type).selections(__text1).build()
    )

    /**
     * Items of a nested container have the same shape as __uiItems but point at the reduced
     * __props1.
     */
    private val __uiItems1: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("component", BoltronUICustomComponentType.type.notNull()).build(),
    CompiledField.Builder("props", BoltronUISlotItemProps.type).selections(__props1).build()
    )

    /**
     * Of the spacing fields, a nested container selects only padding and marginBottom, fewer than
     * __root, and its uiItems use __uiItems1. For example, root uiItems, then props.container,
     * then its uiItems props has no container field, so a third level is never requested.
     */
    private val __container: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("flowDirection", ZHLExperienceFlowDirection.type.notNull()).build(),
    CompiledField.Builder("type", BoltronUIContainerType.type).build(),
    CompiledField.Builder("tone", BoltronUIContainerTone.type).build(),
    CompiledField.Builder("backgroundColor", BoltronUIContainerBackgroundColor.type).build(),
    CompiledField.Builder("padding", BoltronUISize.type).build(),
    CompiledField.Builder("marginBottom", BoltronUISize.type).build(),
    CompiledField.Builder("uiItems", BoltronUISlotItemWidget.type.notNull().list()).selections(__uiItems1).build()
    )

    /**
     * All six slot fields are nullable and selected side by side; apart from id, type is the only
     * required field.
     */
    private val __props: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", BoltronUICustomComponentType.type.notNull()).build(),
    CompiledField.Builder("text", BoltronUITextSlotProps.type).selections(__text).build(),
    CompiledField.Builder("icon", BoltronUIIconSlotProps.type).selections(__icon).build(),
    CompiledField.Builder("heading", BoltronUIHeadingSlotProps.type).selections(__heading).build(),
    CompiledField.Builder("divider", BoltronUIDividerSlotProps.type).selections(__divider).build(),
    CompiledField.Builder("button", BoltronUIButtonSlotProps.type).selections(__button).build(),
    CompiledField.Builder("container", BoltronUIContainerSlotProps.type).selections(__container).build()
    )

    /**
     * In top-level items, id and component are required and props may be null.
     */
    private val __uiItems: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("component", BoltronUICustomComponentType.type.notNull()).build(),
    CompiledField.Builder("props", BoltronUISlotItemProps.type).selections(__props).build()
    )

    /**
     * uiItems is a nullable list of non-null items: the list may be absent, but no entry may be
     * null. All spacing fields are optional, and all four sides of padding and margin are selected
     * only at this level.
     */
    val __root: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("flowDirection", ZHLExperienceFlowDirection.type.notNull()).build(),
    CompiledField.Builder("type", BoltronUIContainerType.type).build(),
    CompiledField.Builder("tone", BoltronUIContainerTone.type).build(),
    CompiledField.Builder("backgroundColor", BoltronUIContainerBackgroundColor.type).build(),
    CompiledField.Builder("padding", BoltronUISize.type).build(),
    CompiledField.Builder("paddingBottom", BoltronUISize.type).build(),
    CompiledField.Builder("paddingLeft", BoltronUISize.type).build(),
    CompiledField.Builder("paddingRight", BoltronUISize.type).build(),
    CompiledField.Builder("paddingTop", BoltronUISize.type).build(),
    CompiledField.Builder("marginBottom", BoltronUISize.type).build(),
    CompiledField.Builder("marginLeft", BoltronUISize.type).build(),
    CompiledField.Builder("marginRight", BoltronUISize.type).build(),
    CompiledField.Builder("marginTop", BoltronUISize.type).build(),
    CompiledField.Builder("uiItems", BoltronUISlotItemWidget.type.notNull().list()).selections(__uiItems).build()
    )
}
