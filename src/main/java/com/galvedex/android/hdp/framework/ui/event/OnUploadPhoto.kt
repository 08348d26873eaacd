/*
 * Stateless singleton HdpToolbarEvent, so all senders and receivers share one instance.
 */
package com.galvedex.android.hdp.framework.ui.event

object OnUploadPhoto : HdpToolbarEvent
