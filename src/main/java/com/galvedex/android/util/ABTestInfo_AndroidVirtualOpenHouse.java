/*
 * Declares the AndroidVirtualOpenHouse trial with two treatments, control off and on.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidVirtualOpenHouse extends ABTestInfo {
    public ABTestInfo_AndroidVirtualOpenHouse() {
        super(ABTestManager.ABTestTrial.AndroidVirtualOpenHouse,
            new ABTestManager.ABTestTreatment[] {
                ABTestManager.ABTestTreatment.CONTROL_VIRTUAL_OPEN_HOUSE_OFF,
                ABTestManager.ABTestTreatment.ON_VIRTUAL_OPEN_HOUSE
            });
    }
}
