package com.galvedex.android.hdp.description.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The property description was expanded or collapsed.
 */
data class OnPropertyDescriptionExpansionChanged(val isExpanded: Boolean) : HdpUserEvent
