/*
 * Defines the ANDROID_BDP_CTA_UPDATE trial with an off control and two on variants, one of them
 * without phone, and leaves locking off.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidBdpCtaUpdate extends ABTestInfo {
    public ABTestInfo_AndroidBdpCtaUpdate() {
        // The control, listed first, is the default and the fallback.
        super(ABTestTrial.ANDROID_BDP_CTA_UPDATE, ABTestTreatment.CONTROL_BDP_CTA_UPDATE_OFF,
            ABTestTreatment.ON_BDP_CTA_UPDATE, ABTestTreatment.ON_BDP_CTA_UPDATE_NO_PHONE);
        ReaperInternal.logMethodEntry(7201365531222154297L);
    }
}
