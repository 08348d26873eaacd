package com.galvedex.android.util;

/**
 * Registers the AndroidOnboardingAddRentFilters trial with three treatments, CONTROL_OFF first,
 * then ON and AA_CONTROL_OFF.
 */
class ABTestInfo_AndroidOnboardingAddRentFilters extends ABTestInfo
{
    public ABTestInfo_AndroidOnboardingAddRentFilters()
    {
        super(ABTestManager.ABTestTrial.AndroidOnboardingAddRentFilters,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON,
                      ABTestManager.ABTestTreatment.AA_CONTROL_OFF
              });
    }
}
