package com.galvedex.android.upsell.provider.pub.data

/**
 * What [com.galvedex.android.upsell.provider.pub.UpsellProvider.getUpsellFragment] is given to
 * decide whether an upsell fragment is shown. No caller reads anything from it.
 */
class UpsellEligibilityData
