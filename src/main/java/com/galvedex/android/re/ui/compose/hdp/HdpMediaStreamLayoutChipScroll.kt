/*
 * Sends a chip scroll event with the referral url, but only while the tracking flag's current
 * value is true; otherwise the call does nothing.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.State
import com.galvedex.android.hdp.datachip.ui.event.OnChipScrolled
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal fun onChipScrolled(eventHandler: (HdpUserEvent) -> Unit, referralUrl: String?, hasScrolledChipForTracking: State<Boolean>){
    if(hasScrolledChipForTracking.value) {
        eventHandler.invoke(OnChipScrolled(referralUrl))
    }
}
