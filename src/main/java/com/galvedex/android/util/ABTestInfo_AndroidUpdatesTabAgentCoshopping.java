package com.galvedex.android.util;

/**
 * Registers the ANDROID_UPDATES_TAB_AGENT_COSHOPPING trial with two treatments, CONTROL_OFF first,
 * then ON.
 */
class ABTestInfo_AndroidUpdatesTabAgentCoshopping extends ABTestInfo
{
    public ABTestInfo_AndroidUpdatesTabAgentCoshopping()
    {
        super(ABTestManager.ABTestTrial.ANDROID_UPDATES_TAB_AGENT_COSHOPPING,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
