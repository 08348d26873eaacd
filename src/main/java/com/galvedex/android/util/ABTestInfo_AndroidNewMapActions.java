package com.galvedex.android.util;

/**
 * Registers the AndroidNewMapActions trial with three treatments, CONTROL_NEW_MAP_ACTIONS_OFF
 * first, then ON_NEW_SAVE_DRAW and ON_SATELLITE.
 */
class ABTestInfo_AndroidNewMapActions extends ABTestInfo
{
    public ABTestInfo_AndroidNewMapActions()
    {
        super(ABTestManager.ABTestTrial.AndroidNewMapActions,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_NEW_MAP_ACTIONS_OFF,
                      ABTestManager.ABTestTreatment.ON_NEW_SAVE_DRAW,
                      ABTestManager.ABTestTreatment.ON_SATELLITE
              });
    }
}
