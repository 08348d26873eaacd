/*
 * User event carrying the URL of a clicked housing connector link.
 */
package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnHousingConnectorUrlClick(val url: String) : HdpUserEvent
