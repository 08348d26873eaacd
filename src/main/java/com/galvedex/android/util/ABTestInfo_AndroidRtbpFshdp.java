package com.galvedex.android.util;

/**
 * Registers the Android_RTBP_FSHDP trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidRtbpFshdp extends ABTestInfo
{
    public ABTestInfo_AndroidRtbpFshdp()
    {
        super(ABTestManager.ABTestTrial.Android_RTBP_FSHDP,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
