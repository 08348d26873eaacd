/*
 * Describes the AndroidAccountSettings trial to ABTestInfo with two treatments in order:
 * CONTROL_OFF first, then ON_ACCOUNT_SETTINGS.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidAccountSettings extends ABTestInfo
{
    public ABTestInfo_AndroidAccountSettings()
    {
        super(ABTestManager.ABTestTrial.AndroidAccountSettings,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_ACCOUNT_SETTINGS
              });
    }
}
