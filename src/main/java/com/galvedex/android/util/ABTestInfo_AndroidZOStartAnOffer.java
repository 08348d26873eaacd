package com.galvedex.android.util;

/**
 * Registers the AndroidZOStartAnOffer trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOStartAnOffer extends ABTestInfo
{
    public ABTestInfo_AndroidZOStartAnOffer()
    {
        super(ABTestManager.ABTestTrial.AndroidZOStartAnOffer,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
