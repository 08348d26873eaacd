package com.galvedex.android.util;

/**
 * Registers the AndroidZGEconsent trial with two treatments, CONTROL_ON first, then CONTROL_OFF.
 */
class ABTestInfo_AndroidZGEconsent extends ABTestInfo
{
    public ABTestInfo_AndroidZGEconsent()
    {
        super(ABTestManager.ABTestTrial.AndroidZGEconsent,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_ON,
                      ABTestManager.ABTestTreatment.CONTROL_OFF
              });
    }
}
