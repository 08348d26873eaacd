package com.galvedex.android.util;

/**
 * Registers the Android_Show_Search_Filters trial with two treatments, CONTROL_SHOW_SEARCH_FILTERS
 * first, then ON_SHOW_SEARCH_FILTERS.
 */
class ABTestInfo_AndroidShowSearchFilters extends ABTestInfo
{
    public ABTestInfo_AndroidShowSearchFilters()
    {
        super(ABTestManager.ABTestTrial.Android_Show_Search_Filters,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_SHOW_SEARCH_FILTERS,
                      ABTestManager.ABTestTreatment.ON_SHOW_SEARCH_FILTERS
              });
    }
}
