package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import androidx.annotation.StringRes
import com.galvedex.android.off.market.hdp.android.pub.R

/**
 * The sale status an off-market home's status line shows, each with the text the line is matched
 * against.
 */
enum class PropertyStatus(@StringRes val statusNameResourceId: Int) {
    CLOSED(R.string.omh_salestatus_closed),
    SOLD(R.string.omh_salestatus_sold),
    SOLD_WITH_PRICE(R.string.omh_salestatus_sold_format),
    SOLD_WITH_PRICE_EMPTY(R.string.omh_salestatus_sold_format_empty),
    OFF_MARKET(R.string.omh_salestatus_off_market),
}
