package com.galvedex.android.util;

/**
 * Registers the AndroidRealUserMonitoringDatadog trial with two treatments, CONTROL_OFF_RUM_DD
 * first, then ON_DD_RUM.
 */
class ABTestInfo_AndroidDDRum extends ABTestInfo
{
    public ABTestInfo_AndroidDDRum()
    {
        super(ABTestManager.ABTestTrial.AndroidRealUserMonitoringDatadog,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF_RUM_DD,
                      ABTestManager.ABTestTreatment.ON_DD_RUM
              });
    }
}
