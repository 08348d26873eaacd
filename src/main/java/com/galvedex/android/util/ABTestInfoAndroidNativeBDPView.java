package com.galvedex.android.util;

/**
 * Registers the AndroidNativeBDPView trial with two treatments, CONTROL_SHOW_NATIVE_BDP_OFF first,
 * then ON_SHOW_NATIVE_BDP.
 */
class ABTestInfoAndroidNativeBDPView extends ABTestInfo
{
    public ABTestInfoAndroidNativeBDPView()
    {
        super(ABTestManager.ABTestTrial.AndroidNativeBDPView,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_SHOW_NATIVE_BDP_OFF,
                      ABTestManager.ABTestTreatment.ON_SHOW_NATIVE_BDP
              });
    }
}
