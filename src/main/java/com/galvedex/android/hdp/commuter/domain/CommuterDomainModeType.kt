package com.galvedex.android.hdp.commuter.domain

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * How a commute is travelled, with the icon its card and the mode menu show. The menu lists the
 * entries in this order under their names.
 */
enum class CommuterDomainModeType(@DrawableRes val iconResId: Int) {
    Drive(R.drawable.ic_cn_car_filled),
    Transit(R.drawable.ic_cn_bus_filled),
    Bike(R.drawable.ic_cn_bike_filled),
    Walk(R.drawable.ic_cn_pedestrian_filled),
}
