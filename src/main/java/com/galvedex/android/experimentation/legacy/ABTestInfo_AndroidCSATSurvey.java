/*
 * Defines the CSAT survey trial with three treatments: survey at startup, control off, and survey
 * on first HDP close.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidCSATSurvey extends ABTestInfo {
    public ABTestInfo_AndroidCSATSurvey() {
        // SURVEY_APP_STARTUP is first, so it, and not the control, is the default.
        super(ABTestTrial.AndroidCSATSurvey, ABTestTreatment.SURVEY_APP_STARTUP, ABTestTreatment.CONTROL_SURVEY_OFF,
                ABTestTreatment.SURVEY_FIRST_HDP_CLOSE);
        ReaperInternal.logMethodEntry(3401823653478347886L);
    }
}
