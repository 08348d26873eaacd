package com.callano.android.touring.compose.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.callano.android.touring.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * The touring dimensions, read from the Constellation spacing, elevation and size resources and
 * the touring page gutter.
 */
@Composable
fun createZgTourDimensions(): ZgTourComposeDimensions = ZgTourComposeDimensions(
    spacingXXSmall = dimensionResource(id = ConstellationR.dimen.spacing_xx_small),
    spacingXSmall = dimensionResource(id = ConstellationR.dimen.spacing_x_small),
    spacingSmall = dimensionResource(id = ConstellationR.dimen.spacing_small),
    spacingMedium = dimensionResource(id = ConstellationR.dimen.spacing_medium),
    spacingLarge = dimensionResource(id = ConstellationR.dimen.spacing_large),
    spacingXLarge = dimensionResource(id = ConstellationR.dimen.spacing_x_large),
    elevationXXXSmall = dimensionResource(id = ConstellationR.dimen.elevation_xxx_small),
    elevationXXSmall = dimensionResource(id = ConstellationR.dimen.elevation_xx_small),
    elevationXSmall = dimensionResource(id = ConstellationR.dimen.elevation_x_small),
    elevationSmall = dimensionResource(id = ConstellationR.dimen.elevation_small),
    elevationMedium = dimensionResource(id = ConstellationR.dimen.elevation_medium),
    elevationLarge = dimensionResource(id = ConstellationR.dimen.elevation_large),
    elevationXLarge = dimensionResource(id = ConstellationR.dimen.elevation_x_large),
    elevationXXLarge = dimensionResource(id = ConstellationR.dimen.elevation_xx_large),
    elevationXXXLarge = dimensionResource(id = ConstellationR.dimen.elevation_xxx_large),
    elevationZero = dimensionResource(id = ConstellationR.dimen.elevation_zero),
    gutterMargin = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin),
    iconSizeSmall = dimensionResource(id = ConstellationR.dimen.icon_size_small),
    avatarSizeMedium = dimensionResource(id = ConstellationR.dimen.avatar_size_medium),
)
