package com.galvedex.android.util;

/**
 * Registers the ANDROID_DATADOG_BACKGROUND_EVENTS trial with two treatments, CONTROL_OFF first,
 * then ON.
 */
class ABTestInfo_AndroidDatadogBackgroundEvents extends ABTestInfo
{
    public ABTestInfo_AndroidDatadogBackgroundEvents()
    {
        super(ABTestManager.ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
