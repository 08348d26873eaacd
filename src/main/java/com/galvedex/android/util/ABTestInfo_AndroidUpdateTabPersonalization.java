package com.galvedex.android.util;

/**
 * Registers the AndroidUpdateTabPers trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidUpdateTabPersonalization extends ABTestInfo
{
    public ABTestInfo_AndroidUpdateTabPersonalization()
    {
        super(ABTestManager.ABTestTrial.AndroidUpdateTabPers,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
