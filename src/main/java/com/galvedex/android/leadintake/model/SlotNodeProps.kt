/*
 * Represents one node of a slot tree: a required id, an optional type, and one nullable field for
 * each kind of content. That content is either a nested container or a heading, text, icon, button
 * or divider fragment.
 */
package com.galvedex.android.leadintake.model

import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType

/**
 * Nothing here ties type to which content field is set, so any combination can be built, including
 * all nulls.
 */
data class SlotNodeProps(
    val id: String,
    val type: BoltronUIContainerType? = null,
    val container: ContainerProps? = null,
    val heading: BoltronUIHeadingSlotPropsFragment? = null,
    val text: BoltronUITextSlotPropsFragment? = null,
    val icon: BoltronUIIconSlotPropsFragment? = null,
    val button: BoltronUIButtonSlotPropsFragment? = null,
    val divider: BoltronUIDividerSlotPropsFragment? = null
)
