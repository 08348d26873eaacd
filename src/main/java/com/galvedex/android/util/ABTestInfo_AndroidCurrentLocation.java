package com.galvedex.android.util;

/**
 * Registers the AndroidCurrentLocation trial with two treatments, CONTROL_ON first, then
 * SEARCH_BOX_LOCATION_OFF.
 */
class ABTestInfo_AndroidCurrentLocation extends ABTestInfo
{
    public ABTestInfo_AndroidCurrentLocation()
    {
        super(ABTestManager.ABTestTrial.AndroidCurrentLocation,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_ON,
                      ABTestManager.ABTestTreatment.SEARCH_BOX_LOCATION_OFF
              });
    }
}
