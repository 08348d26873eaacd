package com.galvedex.android.util;

/**
 * Registers the ANDROID_MORE_MENU_SELLER_IMPROVEMENTS trial with two treatments, CONTROL_OFF first,
 * then ON.
 */
class ABTestInfo_AndroidMoreMenuSellerImprovements extends ABTestInfo
{
    public ABTestInfo_AndroidMoreMenuSellerImprovements()
    {
        super(ABTestManager.ABTestTrial.ANDROID_MORE_MENU_SELLER_IMPROVEMENTS,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
