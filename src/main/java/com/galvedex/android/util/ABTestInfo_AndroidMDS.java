package com.galvedex.android.util;

/**
 * Registers the AndroidMDS trial with two treatments, CONTROL_MOBILE_DEVICE_SERVICE_OFF first, then
 * ON_MOBILE_DEVICE_SERVICE.
 */
class ABTestInfo_AndroidMDS extends ABTestInfo
{
    public ABTestInfo_AndroidMDS()
    {
        super(ABTestManager.ABTestTrial.AndroidMDS,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_MOBILE_DEVICE_SERVICE_OFF,
                      ABTestManager.ABTestTreatment.ON_MOBILE_DEVICE_SERVICE
              });
    }
}
