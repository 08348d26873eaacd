/*
 * Hands ABTestInfo one trial constant and a seven-entry treatment array whenever the no-argument
 * constructor runs. The class adds no fields or overrides, so all behavior comes from the base
 * class.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidInstantOfferForOffMarket trial with seven treatments,
 * CONTROL_INSTOFFER_OFFMARKET_OFF first, then INSTOFFER_OFFMARKET_BOTTOM_STICKY,
 * INSTOFFER_OFFMARKET_SOCIAL_STICKY, INSTOFFER_OFFMARKET_PHOTO_GALLERY,
 * INSTOFFER_OFFMARKET_TAKEOVER_BLUE, INSTOFFER_OFFMARKET_CASH_OFFER and COVID.
 */
class ABTestInfo_AndroidInstantOfferForOffMarket extends ABTestInfo
{
    public ABTestInfo_AndroidInstantOfferForOffMarket()
    {
        // The array keeps the order written, with indexes 0 through 6, so inserting or moving an
        // entry renumbers every treatment after it; COVID sits last, at index 6.
        super(ABTestManager.ABTestTrial.AndroidInstantOfferForOffMarket,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_INSTOFFER_OFFMARKET_OFF,
                      ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_BOTTOM_STICKY,
                      ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_SOCIAL_STICKY,
                      ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_PHOTO_GALLERY,
                      ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_TAKEOVER_BLUE,
                      ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_CASH_OFFER,
                      ABTestManager.ABTestTreatment.COVID
              });
    }
}
