package com.galvedex.android.util;

/**
 * Registers the AndroidZOHomeAccessVerification trial with two treatments, CONTROL_OFF first, then
 * ON.
 */
class ABTestInfo_AndroidZOHomeAccessVerification extends ABTestInfo
{
    public ABTestInfo_AndroidZOHomeAccessVerification()
    {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessVerification,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
