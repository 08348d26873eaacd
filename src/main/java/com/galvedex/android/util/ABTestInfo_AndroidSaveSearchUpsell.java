package com.galvedex.android.util;

/**
 * Registers the AndroidSaveSearchUpsell trial with two treatments, CONTROL_NO_UPSELL first, then
 * ON_SHOW_SAVE_SEARCH_UPSELL.
 */
class ABTestInfo_AndroidSaveSearchUpsell extends ABTestInfo
{
    public ABTestInfo_AndroidSaveSearchUpsell()
    {
        super(ABTestManager.ABTestTrial.AndroidSaveSearchUpsell,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_NO_UPSELL,
                      ABTestManager.ABTestTreatment.ON_SHOW_SAVE_SEARCH_UPSELL
              });
    }
}
