package com.galvedex.android.util;

/**
 * Registers the AndroidInAppCovidVT trial with two treatments, CONTROL_OFF first, then
 * ON_SHOW_MESSAGING.
 */
class ABTestInfo_AndroidInAppCovidVT extends ABTestInfo
{
    public ABTestInfo_AndroidInAppCovidVT()
    {
        super(ABTestManager.ABTestTrial.AndroidInAppCovidVT,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_SHOW_MESSAGING
              });
    }
}
