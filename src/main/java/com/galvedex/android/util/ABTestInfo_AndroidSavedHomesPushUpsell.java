/*
 * Gives ABTestInfo a trial constant and a five-entry treatment array whenever the no-argument
 * constructor runs; the class keeps no state and overrides nothing.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidSavedHomesPushUpsell trial with five treatments, CONTROL_OFF first, then
 * ON_SS_TOGGLE_ONLY, ON_SS_INLINE_ONLY, ON_SS_INLINE_PLUS_MODAL and ON_SS_ALL_ON.
 */
class ABTestInfo_AndroidSavedHomesPushUpsell extends ABTestInfo
{
    public ABTestInfo_AndroidSavedHomesPushUpsell()
    {
        // Entries stay in the order listed, at indexes 0 through 4, so adding a variant in the
        // middle renumbers every treatment after it.
        super(ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_SS_TOGGLE_ONLY,
                      ABTestManager.ABTestTreatment.ON_SS_INLINE_ONLY,
                      ABTestManager.ABTestTreatment.ON_SS_INLINE_PLUS_MODAL,
                      ABTestManager.ABTestTreatment.ON_SS_ALL_ON
              });
    }
}
