package com.galvedex.android.util;

/**
 * Registers the AndroidZODatadogLogging trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZODatadogLogging extends ABTestInfo
{
    public ABTestInfo_AndroidZODatadogLogging()
    {
        super(ABTestManager.ABTestTrial.AndroidZODatadogLogging,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
