/*
 * Another singleton HdpToolbarEvent with no fields, so equality is by identity.
 */
package com.galvedex.android.hdp.framework.ui.event

object OnDeletePhoto : HdpToolbarEvent
