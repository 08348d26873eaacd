package com.galvedex.android.util;

/**
 * Registers the AndroidShowSmartToggle trial with two treatments, CONTROL_SHOW_SMART_TOGGLE_OFF
 * first, then ON_SHOW_SMART_TOGGLE.
 */
class ABTestInfo_AndroidShowSmartToggle extends ABTestInfo
{
    public ABTestInfo_AndroidShowSmartToggle()
    {
        super(ABTestManager.ABTestTrial.AndroidShowSmartToggle,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_SHOW_SMART_TOGGLE_OFF,
                      ABTestManager.ABTestTreatment.ON_SHOW_SMART_TOGGLE
              });
    }
}
