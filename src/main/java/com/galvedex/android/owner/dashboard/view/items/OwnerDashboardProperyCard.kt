/*
 * Renders one property card on the owner dashboard from a PropertyCardModule: a cropped photo on
 * the left and, on the right, a stack of property type, optional status label, price, address and
 * a beds/baths/area line. All strings are resolved first, so the same values feed both the visible
 * text and one spoken description attached to the whole card. buildCardContentDescription picks a
 * format string depending on whether beds and baths are shown. Nullable fields on the module's
 * property type fall back to empty text, a default price string or a neutral colour, so a module
 * with no type info still renders.
 */
package com.galvedex.android.owner.dashboard.view.items

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardModuleType

/**
 * Composable entry point for a single card; it reads only the given module and holds no state of
 * its own, so every recomposition rebuilds the texts, the description and the image request from
 * the module.
 */
@SuppressLint("UseConstellationComponents")
@Composable
fun OwnerDashboardPropertyCard(module: OwnerDashboardModuleType.PropertyCardModule) {
    val propertyTypeInfo = module.ownerDashboardPropertyType
    // A null property type info or a null type resource both collapse to an empty string rather
    // than skipping the text, so the type Text below still takes up its place.
    val propertyType = propertyTypeInfo?.type?.let { stringResource(it) }.orEmpty()
    val statusText = propertyTypeInfo?.labelResId?.let { stringResource(it) }.orEmpty()
    // The real price shows only when shouldDisplayPrice is exactly true and displayPrice is not
    // the "--" placeholder; a null flag counts as false. For example, a flag of true with
    // displayPrice "--" still shows the default zestimate string.
    val priceText = if (propertyTypeInfo?.shouldDisplayPrice == true && module.displayPrice != "--") {
        module.displayPrice
    } else {
        stringResource(id = R.string.odash_zestimate_default)
    }

    // showBedsAndBaths is nullable, so comparing with true turns null into false and picks the
    // shorter description, matching the visible layout below, which also hides beds and baths on
    // null.
    val cardContentDescription = buildCardContentDescription(
        DescriptionParams(
            propertyType,
            statusText,
            priceText,
            module.address,
            module.bedroomCount,
            module.bathroomCount,
            module.areaValue,
            module.showBedsAndBaths == true
        )
    )

    Card(
        modifier = Modifier
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            )
            .semantics {
                // The prebuilt sentence is set on the Card node so a screen reader can announce
                // the card's contents as one description.
                contentDescription = cardContentDescription
                focused = true
            },
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.neutral),
        border = BorderStroke(
            width = 1.dp,
            color = Constellation.color.border.muted
        )
    ) {
        // No end padding is set here; the texts on the right add their own end padding where they
        // need it.
        Row(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This child's own align overrides the Row's Top alignment, so the photo is centred
            // vertically against the taller text column.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Coil loads module.photoUrl asynchronously and crossfades it in when it arrives;
                // the request is rebuilt on each recomposition from the current context.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(module.photoUrl)
                    .crossfade(true)
                    .build()
                // The image has a null content description, so it contributes no label of its own,
                // and Crop fills the square fixed by the dimension resource before the rounded
                // clip is applied.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.odash_property_photo_dimens))
                        .height(dimensionResource(R.dimen.odash_property_photo_dimens))
                        .clip(
                            RoundedCornerShape(dimensionResource(R.dimen.odash_property_image_rounded_corner_size))
                        ),
                    contentScale = ContentScale.Crop
                )
            }

            // These strings are resolved here because the semantics lambdas below are not
            // composable and cannot call stringResource themselves.
            val accessibilityBathrooms = stringResource(id = R.string.odash_property_bathrooms_full)
            val accessibilityBedrooms = stringResource(id = R.string.odash_property_bedrooms_full)
            val accessibilitySqft = stringResource(id = R.string.odash_property_sqft_full)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weighted spacer takes all free width, pushing the status dot and type
                    // text to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Without a colour resource the dot uses the same neutral background as the
                    // card, so it shows against the card only as empty space.
                    val statusColor = propertyTypeInfo?.colorResId?.let { colorResource(it) }
                        ?: Constellation.color.bg.neutral
                    Box(
                        modifier = Modifier
                            .size(Constellation.size.spacing.tight)
                            .clip(CircleShape)
                            .background(statusColor)
                            .align(Alignment.CenterVertically)
                    )
                    Text(
                        text = propertyType,
                        modifier = Modifier.padding(
                            start = Constellation.size.spacing.tight,
                            end = Constellation.size.spacing.default
                        ),
                        textAlign = TextAlign.Justify,
                        style = Constellation.textStyle.bodySmallBold
                    )
                }

                // The status row is added only when a label resource exists; otherwise statusText
                // would be empty and the row would only add blank height.
                if (propertyTypeInfo?.labelResId != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = statusText,
                            modifier = Modifier.padding(start = Constellation.size.spacing.default),
                            style = Constellation.textStyle.bodySmall
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tightest),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = priceText,
                        modifier = Modifier.padding(start = Constellation.size.spacing.default),
                        style = Constellation.textStyle.headingSmall
                    )
                }

                // IntrinsicSize.Min sizes the row height to its content's minimum intrinsic height
                // instead of the largest height offered.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.tightest
                        )
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = module.address,
                        modifier = Modifier.padding(end = Constellation.size.spacing.default),
                        style = Constellation.textStyle.body
                    )
                }

                // Beds and baths, when shown, come first, and the area group always follows in the
                // same row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.tightest
                        )
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only an explicit true shows the beds and baths group; false and null both
                    // hide it.
                    if (module.showBedsAndBaths == true) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = module.bedroomCount,
                                modifier = Modifier.padding(),
                                style = Constellation.textStyle.bodySmallBold
                            )
                            // The bedroom unit text comes from a resource id on the module, while
                            // the bathroom unit below uses a fixed string resource; screen readers
                            // hear the full bedrooms string instead of the short unit.
                            Text(
                                text = stringResource(id = module.bedroomUnitsRes),
                                modifier = Modifier
                                    .padding(start = Constellation.size.spacing.tightest)
                                    .semantics { contentDescription = accessibilityBedrooms },
                                style = Constellation.textStyle.bodySmall
                            )
                            // Each HorizontalLineDivider here is given a 1dp width and placed
                            // after a count group, separating it from the next item.
                            HorizontalLineDivider(
                                modifier = Modifier
                                    .padding(start = Constellation.size.spacing.tightest)
                                    .width(1.dp)
                            )
                            Text(
                                text = module.bathroomCount,
                                modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
                                style = Constellation.textStyle.bodySmallBold
                            )

                            Text(
                                text = stringResource(id = R.string.odash_property_bathrooms),
                                modifier = Modifier
                                    .padding(start = Constellation.size.spacing.tightest)
                                    .semantics { contentDescription = accessibilityBathrooms },
                                style = Constellation.textStyle.bodySmall
                            )
                            // A divider also follows the bathroom text, so when beds and baths are
                            // shown there is a separator before the area group.
                            HorizontalLineDivider(
                                modifier = Modifier
                                    .padding(start = Constellation.size.spacing.tightest)
                                    .width(1.dp)
                            )
                        }
                    }

                    // FlowRow lets the area value and its units move to a new line when the row
                    // runs out of width.
                    FlowRow {
                        // With beds and baths shown, the area value gets a small inset after the
                        // last divider; otherwise it uses the elevation "none" token instead of a
                        // spacing token, since nothing comes before it.
                        val startPadding = if (module.showBedsAndBaths == true) {
                            Constellation.size.spacing.tightest
                        } else {
                            Constellation.size.elevation.none
                        }
                        Text(
                            text = module.areaValue,
                            modifier = Modifier.padding(start = startPadding),
                            style = Constellation.textStyle.bodySmallBold
                        )
                        // The short unit is shown on screen, while its semantics give the full
                        // square-feet string for accessibility.
                        Text(
                            text = module.areaUnitsShort,
                            modifier = Modifier
                                .padding(start = Constellation.size.spacing.tightest)
                                .semantics { contentDescription = accessibilitySqft },
                            style = Constellation.textStyle.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both branches pass status, property, price and address in the same order and put area last; the
 * beds-and-baths format adds bedrooms and bathrooms before area, for seven arguments against five.
 * The chosen format string must have placeholders for exactly those arguments in that order.
 */
@Composable
private fun buildCardContentDescription(params: DescriptionParams): String {
    // This is the same flag that hides or shows the beds and baths group, so the spoken
    // description lists only what is drawn.
    return if (params.shouldShowBedsAndBaths) {
        stringResource(
            R.string.odash_card_beds_and_baths_content_description,
            params.status,
            params.property,
            params.price,
            params.address,
            params.bedrooms,
            params.bathrooms,
            params.area
        )
    } else {
        stringResource(
            R.string.odash_card_content_description,
            params.status,
            params.property,
            params.price,
            params.address,
            params.area
        )
    }
}
