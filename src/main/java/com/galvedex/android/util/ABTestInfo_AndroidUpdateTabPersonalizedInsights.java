package com.galvedex.android.util;

/**
 * Registers the AndroidUpdateTabPersonalizedInsights trial with two treatments, CONTROL_OFF first,
 * then ON.
 */
class ABTestInfo_AndroidUpdateTabPersonalizedInsights extends ABTestInfo
{
    public ABTestInfo_AndroidUpdateTabPersonalizedInsights()
    {
        super(ABTestManager.ABTestTrial.AndroidUpdateTabPersonalizedInsights,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
