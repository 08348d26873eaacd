package com.galvedex.android.util;

/**
 * Registers the AndroidGeofence trial with two treatments, CONTROL_OFF first, then ON_GEOFENCING.
 */
class ABTestInfo_AndroidGeofence extends ABTestInfo
{
    public ABTestInfo_AndroidGeofence()
    {
        super(ABTestManager.ABTestTrial.AndroidGeofence,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_GEOFENCING
              });
    }
}
