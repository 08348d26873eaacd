package com.galvedex.android.util;

/**
 * Registers the AndroidNormalPerfReporting trial with two treatments, CONTROL_REPORTING_OFF first,
 * then REPORTING_ON.
 */
class ABTestInfo_AndroidNormalPerfReporting extends ABTestInfo
{
    public ABTestInfo_AndroidNormalPerfReporting()
    {
        super(ABTestManager.ABTestTrial.AndroidNormalPerfReporting,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_REPORTING_OFF,
                      ABTestManager.ABTestTreatment.REPORTING_ON
              });
    }
}
