/*
 * Gives ABTestInfo a trial constant and two treatments through a no-argument constructor;
 * everything else, including how treatments are used, lives in the base class.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidRemoveLowDataFilters trial with two treatments,
 * CONTROL_REMOVE_LOW_DATA_FILTERS_OFF first, then ON_REMOVE_LOW_DATA_FILTERS.
 */
class ABTestInfo_AndroidRemoveLowDataFilters extends ABTestInfo
{
    public ABTestInfo_AndroidRemoveLowDataFilters()
    {
        // The array is built fresh on each construction, and its entries keep the order written
        // here.
        super(ABTestManager.ABTestTrial.AndroidRemoveLowDataFilters,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_REMOVE_LOW_DATA_FILTERS_OFF,
                      ABTestManager.ABTestTreatment.ON_REMOVE_LOW_DATA_FILTERS
              });
    }
}
