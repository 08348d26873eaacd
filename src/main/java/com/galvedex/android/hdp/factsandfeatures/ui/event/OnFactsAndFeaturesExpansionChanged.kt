/*
 * User event that carries one flag, the new expanded state.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnFactsAndFeaturesExpansionChanged(val isExpanded: Boolean) : HdpUserEvent
