/*
 * A data-free singleton user event, matched by type wherever it is dispatched.
 */
package com.galvedex.android.touring.myagent.inlinecontactform.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

object OnCancelMyAgentRelationship : HdpUserEvent
