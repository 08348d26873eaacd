/*
 * Binds one trial constant to its treatment array by passing both to the ABTestInfo constructor;
 * nothing is stored or overridden here.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidNewConstructionGeofence trial with two treatments,
 * CONTROL_NEW_CONSTRUCTION_GEOFENCE_OFF first, then NEW_CONSTRUCTION_GEOFENCE_ON.
 */
class ABTestInfo_AndroidNewConstructionGeofence extends ABTestInfo
{
    public ABTestInfo_AndroidNewConstructionGeofence()
    {
        // Two-argument base call, so this trial omits the boolean that AndroidLockedTestTrial
        // passes as true; the array order is kept as listed.
        super(ABTestManager.ABTestTrial.AndroidNewConstructionGeofence,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_NEW_CONSTRUCTION_GEOFENCE_OFF,
                      ABTestManager.ABTestTreatment.NEW_CONSTRUCTION_GEOFENCE_ON
              });
    }
}
