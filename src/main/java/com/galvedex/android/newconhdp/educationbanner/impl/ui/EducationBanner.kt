/*
 * Renders one education banner for a listing, chosen by the variant of EducationBannerType it is
 * given. EducationBanner resolves each variant's title, description, icon, optional tooltip text
 * and test tag, then passes them to EducationBannerCard. EducationBannerCard lays out an icon, a
 * title with an optional info button, the description and an optional availability line. It also
 * owns the local state that opens and closes a TooltipBottomSheet. Opening the tooltip calls
 * onTooltipOpened, which every branch maps to EducationBannerEvent.OnBannerClicked carrying the
 * banner type. Two private helpers pick the buildable-plan string pair and assemble the empty-lot
 * tooltip text.
 */
package com.galvedex.android.newconhdp.educationbanner.impl.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.newconhdp.educationbanner.EducationBannerType
import com.galvedex.android.newconhdp.educationbanner.event.EducationBannerEvent
import com.galvedex.android.newconhdp.educationbanner.impl.R

/**
 * Screen container for the entire banner.
 *
 * - [EducationBannerType] is used to render specific banner type
 * @param educationBannerType primary banner variable.
 * @param modifier for entire screen container.
 */
@Composable
fun EducationBanner(
    educationBannerType: EducationBannerType,
    modifier: Modifier = Modifier,
    onEvent: (EducationBannerEvent) -> Unit = {},
) {
    // Each branch builds the same set of inputs for EducationBannerCard: title, description,
    // painter, tooltip text (or null) and a tagged modifier. The branches differ only in which
    // resources they use and how the tooltip text is composed.
    when (educationBannerType) {
        is EducationBannerType.NewlyBuilt -> {
            // Section Metadata
            val configuration = educationBannerType.isVerticalLiving
            // isVerticalLiving picks the actor word that is formatted into the tooltip: true gives
            // the developer string, false gives the builder string.
            val actorStringResource = if (configuration) {
                R.string.education_actor_developer
            } else {
                R.string.education_actor_builder
            }
            val sectionTitle = stringResource(id = R.string.education_banner_newly_built_title)
            val sectionDescription = stringResource(id = R.string.education_banner_newly_built_description)

            // The actor string is resolved first and passed as the format argument of the tooltip
            // template, so the tooltip reads with either developer or builder filled in.
            val tooltipDescription = stringResource(
                id = R.string.education_tooltip_newly_built_description,
                stringResource(id = actorStringResource),
            )
            // Wraps the plain text with no spans, since this tooltip has no styled parts.
            val tooltipContent = AnnotatedString(tooltipDescription)

            val sectionImage = painterResource(id = drawable.ic_cn_detail_new_construction)

            // Tagging
            val bannerTestTag = "EDUCATION_BANNER_TEST_TAG_Newly_Built"
            // The tag is chained onto the caller's modifier, and the card applies that modifier to
            // its root Row, so tests find the whole banner by this tag.
            val testModifier = modifier.testTag(bannerTestTag)

            // Card
            EducationBannerCard(
                title = sectionTitle,
                description = sectionDescription,
                icon = sectionImage,
                tooltipAnnotatedString = tooltipContent,
                modifier = testModifier,
                onTooltipOpened = {
                    onEvent(EducationBannerEvent.OnBannerClicked(educationBannerType))
                },
            )
        }

        is EducationBannerType.UnderConstruction -> {
            // Section Metadata
            val configuration = educationBannerType.isVerticalLiving
            val actorStringResource = if (configuration) {
                R.string.education_actor_developer
            } else {
                R.string.education_actor_builder
            }
            // Although named as a title, this formatted string is the first paragraph of the
            // tooltip body; the card uses its own title as the sheet heading.
            val tooltipTitle = stringResource(id = R.string.education_tooltip_under_construction_description, stringResource(id = actorStringResource))
            // The tooltip is the description, a blank line, then an availability line in bold that
            // includes availableDate.
            val tooltipBody = buildAnnotatedString {
                append(tooltipTitle)

                append("\n\n")

                // Converting the body-bold text style to a SpanStyle makes only the text appended
                // inside this block bold.
                withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
                    append(stringResource(R.string.education_banner_under_construction_available, educationBannerType.availableDate))
                }
            }

            val sectionTitle = stringResource(R.string.education_banner_under_construction_title)
            val sectionDescription = stringResource(R.string.education_banner_under_construction_description)
            val sectionImage = painterResource(id = drawable.ic_cn_detail_carpenter)
            // The same date also goes to the card, which shows its own availability line under the
            // description using the same string resource. The date therefore appears both on the
            // card and in the tooltip.
            val sectionAvailableDate = educationBannerType.availableDate

            // Tagging
            val bannerTestTag = "EDUCATION_BANNER_TEST_TAG_Under_Construction"
            val testModifier = modifier.testTag(bannerTestTag)

            // Card
            EducationBannerCard(
                title = sectionTitle,
                description = sectionDescription,
                icon = sectionImage,
                tooltipAnnotatedString = tooltipBody,
                modifier = testModifier,
                availableDate = sectionAvailableDate,
                onTooltipOpened = {
                    onEvent(EducationBannerEvent.OnBannerClicked(educationBannerType))
                },
            )
        }

        is EducationBannerType.AvailableSoon -> {
            // Section Metadata
            val configuration = educationBannerType.isGhostPlan
            // The email-leads flag only chooses between two description strings. This branch
            // passes a null tooltip, so the card shows no info button and onTooltipOpened is never
            // invoked from it.
            val arePAEmailLeadsEnabled = educationBannerType.arePAEmailLeadsEnabled
            val availabilityStatusStringResource =
                if (arePAEmailLeadsEnabled) {
                    R.string.education_banner_available_soon_description_email_leads_enabled
                } else {
                    R.string.education_banner_available_soon_description_email_leads_disabled
                }

            val sectionTitle = stringResource(R.string.education_banner_available_soon_title)
            val sectionDescription = stringResource(availabilityStatusStringResource)

            val sectionImage = painterResource(id = drawable.ic_cn_detail_buildable_plan)

            // Tagging
            val bannerTestTag = "EDUCATION_BANNER_TEST_TAG_Available_Soon"
            val testModifier = modifier.testTag(bannerTestTag)

            // Card
            EducationBannerCard(
                title = sectionTitle,
                description = sectionDescription,
                icon = sectionImage,
                tooltipAnnotatedString = null,
                modifier = testModifier,
                onTooltipOpened = {
                    onEvent(EducationBannerEvent.OnBannerClicked(educationBannerType))
                },
            )
        }

        is EducationBannerType.BuildablePlan -> {
            // The pair is destructured in order. The first resource is the customization text,
            // used as both the card description and the start of the tooltip; the second is the
            // actor sentence, which appears only in the tooltip.
            val (customizationStringResource, actorDescriptionStringResource) = resolveBuildablePlanStrings(
                educationBannerType.isPairedPlan,
                educationBannerType.isVerticalLiving,
            )
            val customizationDescription = stringResource(id = customizationStringResource)
            val actorDescription = stringResource(id = actorDescriptionStringResource)

            // The title depends only on isVerticalLiving, while the description also depends on
            // isPairedPlan.
            val sectionTitle = if (educationBannerType.isVerticalLiving) {
                stringResource(R.string.education_banner_floor_plan_title)
            } else {
                stringResource(R.string.education_banner_buildable_plan_title)
            }

            val sectionDescription = customizationDescription
            val sectionImage = painterResource(id = drawable.ic_cn_detail_buildable_plan)

            // The tooltip joins the two resolved strings with a single space. For example, paired
            // and not vertical gives the community floor-plan description, a space, then the
            // work-with-builder text.
            val tooltipDescription = buildAnnotatedString {
                append(customizationDescription)
                append(" ")
                append(actorDescription)
            }

            val tooltipContent = tooltipDescription

            // Tagging
            val bannerType = "Buildable_Plan"
            val bannerTestTag = "EDUCATION_BANNER_TEST_TAG_${bannerType}"
            val testModifier = modifier.testTag(bannerTestTag)

            // Card
            EducationBannerCard(
                title = sectionTitle,
                description = sectionDescription,
                icon = sectionImage,
                tooltipAnnotatedString = tooltipContent,
                modifier = testModifier,
                onTooltipOpened = {
                    onEvent(EducationBannerEvent.OnBannerClicked(educationBannerType))
                },
            )
        }

        is EducationBannerType.EmptyLot -> {
            // Section Metadata
            val sectionDescription = stringResource(R.string.education_banner_empty_lot_description)
            val sectionTitle = stringResource(R.string.education_banner_empty_lot_title)

            val sectionImage = painterResource(id = drawable.ic_cn_detail_empty_lot)

            // The helper receives the same resource used for the card description, so the tooltip
            // opens with the text already shown on the card and then adds more detail.
            val tooltipDescription = buildEmptyLotTooltip(
                emptyLotDescriptionStringRes = R.string.education_banner_empty_lot_description,
                marketingName = educationBannerType.marketingName,
                lotPremiumText = educationBannerType.lotPremiumText,
            )

            val tooltipContent = tooltipDescription

            // Tagging
            val bannerType = "Buildable_Plan"
            val bannerTestTag = "EDUCATION_BANNER_TEST_TAG_${bannerType}"
            val testModifier = modifier.testTag(bannerTestTag)

            // Card
            EducationBannerCard(
                title = sectionTitle,
                description = sectionDescription,
                icon = sectionImage,
                tooltipAnnotatedString = tooltipContent,
                modifier = testModifier,
                onTooltipOpened = {
                    onEvent(EducationBannerEvent.OnBannerClicked(educationBannerType))
                },
            )
        }
    }
}

/**
 * Generic "Section" of the banner
 * @param title title of section.
 * @param description rest of content for the section.
 * @param icon image that is rendered on the far-left side of the composable.
 * @param tooltipAnnotatedString optional tooltip content; the info button is shown only when it is not null.
 * @param modifier container modifier.
 * @param availableDate explicit available date provided if applicable.
 */
@Composable
fun EducationBannerCard(
    title: String,
    description: String,
    icon: Painter,
    tooltipAnnotatedString: AnnotatedString?,
    modifier: Modifier = Modifier,
    availableDate: String? = null,
    onTooltipOpened: () -> Unit,
) {
    // Set to true by the info button and back to false by the sheet's dismiss callback. remember
    // keeps it across recompositions but not across configuration changes.
    val tooltipVisibilityState = remember {
        mutableStateOf(false)
    }

    // The root Row receives the caller's modifier, which carries the banner test tag, and adds
    // full width and default vertical spacing. The icon, text column and button are aligned to the
    // top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = Constellation.size.spacing.default,
                horizontal = 0.dp,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // icon
        Icon(
            painter = icon,
            tint = null,
            contentDescription = null,
            modifier = Modifier
                .size(Constellation.size.dimension.icon.xl),
        )

        // title + description
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // title
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The title and info button share one vertically centered row, so the button sits
                // right after the title text.
                Text(
                    text = title,
                    style = Constellation.textStyle.bodyBold,
                )

                // The info button exists only when there is tooltip text. This is the only place
                // the sheet can be opened, so a null tooltip means no sheet and no onTooltipOpened
                // call.
                if (tooltipAnnotatedString != null) {
                    val iconState = IconButtonState(
                        iconResId = drawable.ic_cn_info_outline,
                        iconContentDescription = stringResource(R.string.education_banner_more_info_content_description),
                    )

                    // Padding is applied after the fixed size, so the start inset is taken from
                    // inside the md box rather than added around it.
                    val iconModifier = Modifier
                        .size(Constellation.size.dimension.icon.md)
                        .padding(start = Constellation.size.spacing.tightest)

                    // The click first marks the sheet visible and then notifies the caller, so the
                    // sheet appears on the next recomposition no matter what the callback does.
                    StyledBareIconButton(
                        state = iconState,
                        onClick = {
                            tooltipVisibilityState.value = true
                            onTooltipOpened()
                        },
                        modifier = iconModifier,
                    )
                }
            }

            // Description
            Text(text = description, style = Constellation.textStyle.body)

            // Date
            if (availableDate != null) {
                // The date is formatted with the same template the under-construction tooltip uses
                // for its bold line.
                Text(
                    text = stringResource(id = R.string.education_banner_under_construction_available, availableDate),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }

    // The sheet is emitted outside the Row and needs both the open flag and non-null text; the
    // null check also smart-casts the text for tooltipText. The tag is built from the title with
    // spaces replaced, so a title of "Under Construction" gives
    // EDUCATION_BANNER_TOOLTIP_TEST_TAG_Under_Construction.
    if (tooltipVisibilityState.value && tooltipAnnotatedString != null) {
        TooltipBottomSheet(
            tooltipTitle = title,
            tooltipText = tooltipAnnotatedString,
            modifier = Modifier.testTag("EDUCATION_BANNER_TOOLTIP_TEST_TAG_" + title.replace(" ", "_")),
            iconRes = drawable.ic_cn_info_filled,
            onDismissTooltip = {
                tooltipVisibilityState.value = false
            },
        )
    }
}

/**
 * Maps the two flags to a (description, actor) resource pair, checked in order. Paired and
 * vertical gives building floor-plan text with the developer line. Paired and not vertical gives
 * community floor-plan text with the builder line. Not paired and vertical gives one-of-many plan
 * text with the sales-team line.
 */
private fun resolveBuildablePlanStrings(
    isPaired: Boolean,
    listingHasCommunityLiving: Boolean,
): Pair<Int, Int> = when {
    isPaired && listingHasCommunityLiving -> {
        R.string.education_banner_floor_plan_building_description to R.string.education_banner_work_with_developer
    }

    isPaired && !listingHasCommunityLiving -> {
        R.string.education_banner_floor_plan_community_description to R.string.education_banner_work_with_builder
    }

    !isPaired && listingHasCommunityLiving -> {
        R.string.education_banner_plan_one_of_many_description to R.string.education_banner_select_plan_with_sales_team
    }

    else -> {
        // Reached only when neither flag is set. It reuses the community floor-plan description
        // from the paired case but pairs it with the select-plan-with-builder line.
        R.string.education_banner_floor_plan_community_description to R.string.education_banner_select_plan_with_builder
    }
}

@Composable
private fun buildEmptyLotTooltip(
    @StringRes emptyLotDescriptionStringRes: Int,
    marketingName: String,
    lotPremiumText: String,
) = buildAnnotatedString {
    append(stringResource(emptyLotDescriptionStringRes))

    append(" ")

    append(stringResource(R.string.education_banner_empty_lot_customize_with_builder))

    append(" ")

    // The marketing name is formatted into the primary-plan sentence, so this part of the tooltip
    // differs per listing.
    append(stringResource(R.string.education_banner_empty_lot_showing_primary_plan, marketingName))

    append("\n\n")

    // The premium text is passed through as given and formatted into its own final paragraph.
    append(stringResource(R.string.education_banner_empty_lot_premium, lotPremiumText))
}
