/*
 * Singleton user event asking to share the listing with a case manager; it carries no data.
 */
package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

object OnShareWithCaseManager: HdpUserEvent
