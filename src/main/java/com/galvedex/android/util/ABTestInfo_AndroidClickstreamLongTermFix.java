/*
 * Starts every instance on CONTROL_CLICK_STREAM_LONG_TERM_FIX, since index 0 is the default; an
 * unknown treatment string passed to setAssignedTreatment reverts to it.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidClickstreamLongTermFix trial with two treatments,
 * CONTROL_CLICK_STREAM_LONG_TERM_FIX first, then CLICK_STREAM_LONG_TERM_FIX_ON.
 */
class ABTestInfo_AndroidClickstreamLongTermFix extends ABTestInfo
{
    public ABTestInfo_AndroidClickstreamLongTermFix()
    {
        // Locking stays off, as lockOnFirstRead is not passed.
        super(ABTestManager.ABTestTrial.AndroidClickstreamLongTermFix,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_CLICK_STREAM_LONG_TERM_FIX,
                      ABTestManager.ABTestTreatment.CLICK_STREAM_LONG_TERM_FIX_ON
              });
    }
}
