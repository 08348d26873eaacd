package com.galvedex.android.util;

/**
 * Registers the AndroidWhatsNew3DHomes trial with two treatments, CONTROL_OFF first, then
 * ON_WHATS_NEW_3D.
 */
class ABTestInfo_AndroidWhatsNew3DHomes extends ABTestInfo
{
    public ABTestInfo_AndroidWhatsNew3DHomes()
    {
        super(ABTestManager.ABTestTrial.AndroidWhatsNew3DHomes,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_WHATS_NEW_3D
              });
    }
}
