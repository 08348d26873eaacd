package com.galvedex.android.util;

/**
 * Registers the MobileMortgageLongForm trial with two treatments, CONTROL_LongForm_ON first, then
 * LongForm_OFF.
 */
class ABTestInfo_AndroidLongFormMobile extends ABTestInfo
{
    public ABTestInfo_AndroidLongFormMobile()
    {
        super(ABTestManager.ABTestTrial.MobileMortgageLongForm,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_LongForm_ON,
                      ABTestManager.ABTestTreatment.LongForm_OFF
              });
    }
}
