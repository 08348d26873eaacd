package com.galvedex.android.util;

/**
 * Registers the AndroidModalBalNewConstruction trial with two treatments, CONTROL_OFF first, then
 * NEW_CONSTRUCTION_MODAL_BAL_ON.
 */
class ABTestInfo_AndroidModalBalNewConstruction extends ABTestInfo
{
    public ABTestInfo_AndroidModalBalNewConstruction()
    {
        super(ABTestManager.ABTestTrial.AndroidModalBalNewConstruction,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.NEW_CONSTRUCTION_MODAL_BAL_ON
              });
    }
}
