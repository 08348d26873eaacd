package com.galvedex.android.util;

/**
 * Registers the AndroidZGAnalyticsRentals trial with two treatments, CONTROL_OFF first, then
 * ZG_ANALYTICS_RENTALS_ON.
 */
class ABTestInfo_AndroidZGAnalyticsRentals extends ABTestInfo
{
    public ABTestInfo_AndroidZGAnalyticsRentals()
    {
        super(ABTestManager.ABTestTrial.AndroidZGAnalyticsRentals,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ZG_ANALYTICS_RENTALS_ON
              });
    }
}
