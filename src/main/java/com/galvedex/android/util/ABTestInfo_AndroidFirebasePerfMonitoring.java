package com.galvedex.android.util;

/**
 * Registers the AndroidFirebasePerfMonitoring trial with two treatments, CONTROL_OFF first, then
 * PERF_MONITORING_ON.
 */
class ABTestInfo_AndroidFirebasePerfMonitoring extends ABTestInfo
{
    public ABTestInfo_AndroidFirebasePerfMonitoring()
    {
        super(ABTestManager.ABTestTrial.AndroidFirebasePerfMonitoring,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.PERF_MONITORING_ON
              });
    }
}
