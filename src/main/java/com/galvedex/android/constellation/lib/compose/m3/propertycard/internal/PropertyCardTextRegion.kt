/*
 * Lays out the text column of a property card in three variants: large, small and horizontal. Each
 * variant forwards to one shared private layout with its own size set, heading style and suffix
 * placement, and turns off the areas it does not use. The shared layout stacks these parts from
 * top to bottom: the heading with an optional suffix, data area two, data area three, a logo row,
 * brokerage and MLS info, and a flex slot. It overlays a more-menu icon at the top end. The icon's
 * width and margin constants feed both the overlay and a spacer beside the heading, so the two
 * stay in step.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes
import kotlin.text.RegexOption

/**
 * Large Property Card Text Region.
 */
@Composable
internal fun LargePropertyCardTextRegion(
    showMoreMenuIcon: Boolean,
    heading: String?,
    dataAreaOneText: AnnotatedString?,
    dataAreaOneIcon: @Composable (() -> Unit)?,
    dataAreaTwoFirst: String?,
    dataAreaTwoSecond: String?,
    dataAreaTwoBoldingType: PropertyCardBoldingType,
    dataAreaTwoMaxLines: Int,
    dataAreaThree: String?,
    dataAreaThreeMaxLines: Int,
    brokerageName: String?,
    mlsId: String?,
    infoMaxLines: Int,
    onMoreMenuClick: (() -> Unit)?,
    moreMenuTrailing: (@Composable () -> Unit)?,
    flexArea: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) = PropertyCardTextRegion(
    style = Constellation.textStyle.headingXS,
    suffixBelow = false,
    dataAreaTwoSecond = dataAreaTwoSecond,
    brokerageName = brokerageName,
    mlsId = mlsId,
    dataAreaTwoBoldingType = dataAreaTwoBoldingType,
    logoCaption = null,
    showMoreMenuIcon = showMoreMenuIcon,
    heading = heading,
    dataAreaOneText = dataAreaOneText,
    dataAreaOneIcon = dataAreaOneIcon,
    dataAreaTwoFirst = dataAreaTwoFirst,
    dataAreaTwoMaxLines = dataAreaTwoMaxLines,
    dataAreaThree = dataAreaThree,
    dataAreaThreeMaxLines = dataAreaThreeMaxLines,
    infoMaxLines = infoMaxLines,
    onMoreMenuClick = onMoreMenuClick,
    moreMenuTrailing = moreMenuTrailing,
    flexArea = flexArea,
    sizes = Constellation.sizeT3.propertyCard.large,
    modifier = modifier,
)

/**
 * Returns the width to reserve beside the heading. With the icon shown this is 40.dp + 6.dp =
 * 46.dp, which equals the touch target plus the end margin that the overlay box in
 * PropertyCardTextRegion takes up. Otherwise it is Hairline, so the heading gets the full row.
 */
private fun getIconSpaceAllocation(showMoreMenuIcon: Boolean): Dp {
    if (showMoreMenuIcon) {
        return MENU_ICON_TOUCH_TARGET_SIZE + END_MARGIN_FOR_MENU_ICON
    }
    return Dp.Hairline
}

/**
 * Base composable for the card to place UI elements for the page.
 *
 * @param heading Address data.
 * @param dataAreaOneText Bold data.
 * @param dataAreaOneIcon Suffix of bold data.
 * @param dataAreaTwoFirst First string in the data area.
 * @param dataAreaTwoSecond Second string in the data area.
 * @param dataAreaTwoBoldingType Optional bolding based on style defined in [PropertyCardBoldingType].
 * @param dataAreaTwoMaxLines Optional max lines for data area 2 text area.
 * @param dataAreaThree Third string in the data area.
 * @param dataAreaThreeMaxLines Optional max lines for data area 3 text area.
 * @param logoCaption Logo caption.
 * @param brokerageName Brokerage name.
 * @param mlsId MLS id.
 * @param infoMaxLines Optional max lines for brokerage and MLS information area.
 * @param onMoreMenuClick Optional lambda that is invoked when the action menu is clicked.
 * @param flexArea Optional flex area.
 * @param sizes Property card size styling for the card variant.
 * @param modifier Modifier.
 * @param mlsLogoResId Optional drawable resource for MLS logo.
 * @param mlsLogoFallback Optional composable for MLS logo.
 * @param showMoreMenuIcon Whether to show the more menu icon.
 * @param style Text style used for the heading text.
 * @param suffixBelow If true, renders data area one suffix below heading.
 * @param moreMenuTrailing Optional composable for trailing more menu icon content.
 */
@Composable
private fun PropertyCardTextRegion(
    showMoreMenuIcon: Boolean,
    heading: String?,
    style: TextStyle,
    dataAreaOneText: AnnotatedString?,
    dataAreaOneIcon: @Composable (() -> Unit)?,
    suffixBelow: Boolean,
    dataAreaTwoFirst: String?,
    dataAreaTwoSecond: String?,
    dataAreaTwoMaxLines: Int,
    dataAreaTwoBoldingType: PropertyCardBoldingType,
    dataAreaThree: String?,
    dataAreaThreeMaxLines: Int,
    logoCaption: String?,
    brokerageName: String?,
    mlsId: String?,
    infoMaxLines: Int,
    onMoreMenuClick: (() -> Unit)?,
    moreMenuTrailing: (@Composable () -> Unit)?,
    flexArea: (@Composable () -> Unit)?,
    sizes: ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes,
    modifier: Modifier = Modifier,
    mlsLogoResId: Int? = null,
    mlsLogoFallback: (@Composable () -> Unit)? = null,
) {
    // The Box lets the menu icon be drawn over the Column at the top end. The Column does not
    // measure the icon, which is why the heading row reserves its width with a spacer instead.
    Box(modifier = modifier.fillMaxWidth()) {
        // Horizontal and vertical padding come from the variant's size set, so the large, small
        // and horizontal cards each get their own insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .width(IntrinsicSize.Max)
                .padding(
                    horizontal = sizes.infoAreaPaddingHorz,
                    vertical = sizes.infoAreaPaddingVert,
                ),
        ) {
            // The whole heading block, suffix included, is skipped when heading is null, so suffix
            // text or an icon given without a heading is never shown.
            if (heading != null) {
                Column(modifier = Modifier.padding(bottom = sizes.gapHeadingRowToSupportRows)) {
                    // A suffix counts as present if either the text or the icon is supplied;
                    // DataAreaOneSuffix handles the case where only one of them is given.
                    val hasDataAreaOneSuffix = dataAreaOneText != null || dataAreaOneIcon != null
                    Row {
                        // The FlowRow takes the width left after the spacer, so the suffix wraps
                        // to a new line when it does not fit after the heading. The heading stays
                        // on one line and ends in an ellipsis, and alignByBaseline lines up the
                        // text baselines of heading and suffix.
                        FlowRow(modifier = Modifier.weight(1f)) {
                            Text(
                                text = heading,
                                modifier = Modifier.alignByBaseline(),
                                color = Constellation.colorT3.propertyCard.textInfo,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = style,
                            )
                            // Only the large variant passes suffixBelow = false, so only it places
                            // the suffix inline. The small and horizontal variants render it below
                            // the heading in the block further down.
                            if (hasDataAreaOneSuffix && !suffixBelow) {
                                Spacer(modifier = Modifier.size(Constellation.sizeT3.propertyCard.gapDataArea1ToSuffix))
                                DataAreaOneSuffix(
                                    dataAreaOneText = dataAreaOneText,
                                    dataAreaOneIcon = dataAreaOneIcon,
                                    modifier = Modifier.alignByBaseline(),
                                )
                            }
                        }
                        // Keeps the heading clear of the more menu icon
                        Spacer(
                            modifier = Modifier
                                .height(Dp.Hairline)
                                .width(getIconSpaceAllocation(showMoreMenuIcon)),
                        )
                    }
                    // The suffix drawn below the heading sits outside the Row, so it can span the
                    // width reserved for the menu icon.
                    if (hasDataAreaOneSuffix && suffixBelow) {
                        DataAreaOneSuffix(
                            dataAreaOneText = dataAreaOneText,
                            dataAreaOneIcon = dataAreaOneIcon,
                        )
                    }
                }
            }

            // Returns null when there is nothing to show, and the whole data area two row is then
            // left out.
            val dataAreaTwo = formDataArea2Text(
                dataAreaTwoFirst = dataAreaTwoFirst,
                dataAreaTwoSecond = dataAreaTwoSecond,
                dataAreaTwoBoldingType = dataAreaTwoBoldingType,
            )
            if (dataAreaTwo != null) {
                PropertyCardSmallText(
                    dataAreaTwo,
                    lineHeight = DATA_AREA_WRAPPING_LINE_HEIGHT,
                    maxLines = dataAreaTwoMaxLines,
                )
            }

            // Top padding is added only when data area two was rendered, so the first visible
            // support row never starts with a gap.
            if (dataAreaThree != null) {
                PropertyCardSmallText(
                    AnnotatedString(dataAreaThree),
                    if (dataAreaTwo != null) Modifier.padding(top = sizes.gapBetweenSupportRows) else Modifier,
                    DATA_AREA_WRAPPING_LINE_HEIGHT,
                    dataAreaThreeMaxLines,
                )
            }

            // The logo row appears when any of caption, resource id or fallback is given. The
            // large variant passes a null caption and uses the null logo defaults, so it never
            // shows this row.
            if (logoCaption != null || mlsLogoResId != null || mlsLogoFallback != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (dataAreaTwo != null || dataAreaThree != null) {
                                // The gap is used only if a data row sits above, matching the rule
                                // used for data area three.
                                Modifier.padding(top = sizes.gapBetweenSupportRows)
                            } else {
                                Modifier
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted Box fills the free width even when the caption is null, keeping
                    // the logo pushed to the end of the row.
                    Box(modifier = Modifier.weight(1f)) {
                        logoCaption?.let {
                            PropertyCardSmallText(it)
                        }
                    }
                    PropertyCardMlsLogo(
                        sizes.mlsLogo.shape,
                        sizes.mlsLogo.maxHeight,
                        sizes.mlsLogo.maxWidth,
                        Modifier.padding(start = Constellation.sizeT3.propertyCard.gapDataArea4ToLogo),
                        mlsLogoResId,
                        mlsLogoFallback,
                    )
                }
            }

            // This call is made for every variant. Its top gap is always read from the large size
            // set. The small and horizontal variants reach it with a null brokerage name, a null
            // MLS id and zero max lines.
            PropertyCardBrokerageAndMlsInfo(
                Modifier.padding(top = Constellation.sizeT3.propertyCard.large.gapToDataArea),
                brokerageName,
                mlsId,
                infoMaxLines,
            )

            // Only the large variant forwards a flex area; the other two pass null.
            flexArea?.let {
                Box(modifier = Modifier.padding(top = Constellation.sizeT3.propertyCard.gapDataToFlexArea)) {
                    it()
                }
            }
        }

        // The box is aligned to TopEnd with END_MARGIN_FOR_MENU_ICON of end padding and holds a
        // MENU_ICON_TOUCH_TARGET_SIZE icon, which together fill the width reserved by
        // getIconSpaceAllocation.
        if (showMoreMenuIcon) {
            Box(
                modifier = Modifier
                    .padding(end = END_MARGIN_FOR_MENU_ICON)
                    .align(Alignment.TopEnd),
            ) {
                PropertyCardMoreMenuIcon(
                    modifier = Modifier.size(MENU_ICON_TOUCH_TARGET_SIZE),
                    onClick = onMoreMenuClick,
                )
                // Trailing content is composed inside the same Box after the icon, so with the
                // Box's default top-start alignment it is drawn over the icon rather than beside
                // it.
                moreMenuTrailing?.invoke()
            }
        }
    }
}

/**
 * Data area one text and icon suffix.
 */
@Composable
private fun DataAreaOneSuffix(
    dataAreaOneText: AnnotatedString?,
    dataAreaOneIcon: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The icon comes first and the text second. The spacer between them appears only when both are
    // present, so a lone icon or lone text has no extra leading or trailing gap.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        dataAreaOneIcon?.invoke()
        if (dataAreaOneIcon != null && dataAreaOneText != null) {
            Spacer(modifier = Modifier.size(Constellation.sizeT3.propertyCard.gapDataArea1SuffixIconToSuffix))
        }
        dataAreaOneText?.let {
            Text(
                text = dataAreaOneText,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.colorT3.propertyCard.textInfo,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Small Property Card Text Region.
 */
@Composable
internal fun SmallPropertyCardTextRegion(
    showMoreMenuIcon: Boolean,
    heading: String?,
    dataAreaOneText: AnnotatedString?,
    dataAreaOneIcon: @Composable (() -> Unit)?,
    dataAreaTwoFirst: String?,
    dataAreaTwoBoldingType: PropertyCardBoldingType,
    dataAreaTwoMaxLines: Int,
    dataAreaThree: String?,
    dataAreaThreeMaxLines: Int,
    logoCaption: String?,
    onMoreMenuClick: (() -> Unit)?,
    moreMenuTrailing: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) = PropertyCardTextRegion(
    style = Constellation.textStyle.bodyBold,
    suffixBelow = true,
    dataAreaTwoSecond = null,
    dataAreaTwoBoldingType = dataAreaTwoBoldingType,
    brokerageName = null,
    mlsId = null,
    logoCaption = logoCaption,
    showMoreMenuIcon = showMoreMenuIcon,
    heading = heading,
    dataAreaOneText = dataAreaOneText,
    dataAreaOneIcon = dataAreaOneIcon,
    dataAreaTwoFirst = dataAreaTwoFirst,
    dataAreaTwoMaxLines = dataAreaTwoMaxLines,
    dataAreaThree = dataAreaThree,
    dataAreaThreeMaxLines = dataAreaThreeMaxLines,
    infoMaxLines = 0, // no brokerage info
    onMoreMenuClick = onMoreMenuClick,
    moreMenuTrailing = moreMenuTrailing,
    flexArea = null,
    sizes = Constellation.sizeT3.propertyCard.small,
    modifier = modifier,
)

/**
 * Horizontal property card layout.
 * @param mlsLogoResId Optional drawable resource for MLS logo.
 * @param mlsLogoFallback Optional composable for MLS logo.
 */
@Composable
internal fun HorizontalPropertyCardTextRegion(
    showMoreMenuIcon: Boolean,
    heading: String?,
    dataAreaOneText: AnnotatedString?,
    dataAreaOneIcon: @Composable (() -> Unit)?,
    dataAreaTwoFirst: String?,
    dataAreaTwoBoldingType: PropertyCardBoldingType,
    dataAreaTwoMaxLines: Int,
    dataAreaThree: String?,
    dataAreaThreeMaxLines: Int,
    logoCaption: String?,
    onMoreMenuClick: (() -> Unit)?,
    moreMenuTrailing: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    mlsLogoResId: Int? = null,
    mlsLogoFallback: (@Composable () -> Unit)? = null,
) = PropertyCardTextRegion(
    style = Constellation.textStyle.headingXS,
    suffixBelow = true,
    dataAreaTwoSecond = null,
    brokerageName = null,
    mlsId = null,
    dataAreaTwoBoldingType = dataAreaTwoBoldingType,
    logoCaption = logoCaption,
    showMoreMenuIcon = showMoreMenuIcon,
    heading = heading,
    dataAreaOneText = dataAreaOneText,
    dataAreaOneIcon = dataAreaOneIcon,
    dataAreaTwoFirst = dataAreaTwoFirst,
    dataAreaTwoMaxLines = dataAreaTwoMaxLines,
    dataAreaThree = dataAreaThree,
    dataAreaThreeMaxLines = dataAreaThreeMaxLines,
    infoMaxLines = 0, // no brokerage info
    onMoreMenuClick = onMoreMenuClick,
    moreMenuTrailing = moreMenuTrailing,
    flexArea = null,
    sizes = Constellation.sizeT3.propertyCard.horizontal,
    modifier = modifier,
    mlsLogoResId = mlsLogoResId,
    mlsLogoFallback = mlsLogoFallback,
)

/**
 * Generate data area 2's text content.
 *
 * @param dataAreaTwoFirst Optional first data value.
 * @param dataAreaTwoSecond Optional second data value.
 * @param dataAreaTwoBoldingType Optional bolding based on style defined in [PropertyCardBoldingType].
 */
@Composable
private fun formDataArea2Text(
    dataAreaTwoFirst: String? = null,
    dataAreaTwoSecond: String? = null,
    dataAreaTwoBoldingType: PropertyCardBoldingType = PropertyCardBoldingType.NONE,
): AnnotatedString? {
    // listOfNotNull drops null values but keeps empty strings. For example, "" and "2 ba" join to
    // " <sep> 2 ba", with the separator still shown.
    val valueList = listOfNotNull(dataAreaTwoFirst, dataAreaTwoSecond)
    // Example: "3 bd" and "2 ba" become "3 bd <sep> 2 ba", with spaces around the localized
    // separator. takeIf turns an empty join into null, which happens when both values are null or
    // the only value is "".
    val dataAreaTwo = valueList.joinToString(separator = " ${stringResource(R.string.data_area_separator)} ")
        .takeIf {
            it.isNotEmpty()
        }

    return dataAreaTwo?.let {
        // NUMBER and PRICE get per-character styling; NONE and any other type produce the joined
        // text unstyled.
        when (dataAreaTwoBoldingType) {
            PropertyCardBoldingType.NUMBER -> dataAreaTwo.getNumberBoldFormatting()
            PropertyCardBoldingType.PRICE -> dataAreaTwo.getPriceBoldFormatting()
            else -> buildAnnotatedString { append(it) }
        }
    }
}

/**
 * Bolds every digit one by one and gives each '|' the divider color, then bolds each
 * case-insensitive match of the localized studio text. For example, "2 | 1" yields a bold '2', a
 * divider-colored '|' and a bold '1'. The studio spans are added after the loop, using match
 * ranges from the source string.
 */
@Composable
private fun String.getNumberBoldFormatting(): AnnotatedString {
    val seperatorColor = Constellation.colorT3.propertyCard.textDataDivider
    return buildAnnotatedString {
        for (char in this@getNumberBoldFormatting) {
            if (char.isDigit()) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(char)
                }
            } else if (char == '|') {
                withStyle(
                    style = SpanStyle(
                        color = seperatorColor,
                    ),
                ) {
                    append(char)
                }
            } else {
                append(char)
            }
        }
        // The localized resource string is used directly as the regex pattern.
        val studioRegex = stringResource(R.string.property_card_studio_text).toRegex(RegexOption.IGNORE_CASE)
        // Match ranges index the source string. They line up with the built text because the loop
        // above appended each character exactly once and in order. The range's inclusive last
        // index plus one gives the exclusive end that addStyle expects.
        studioRegex.findAll(this@getNumberBoldFormatting).forEach { matchResult ->
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start = matchResult.range.first,
                end = matchResult.range.last + 1,
            )
        }
    }
}

/**
 * Bolds dollar amounts. A '$' starts a bold run that continues through digits and commas and ends
 * at the first other character, which is itself not bold. For example, "$1,250,000 | 3 bd" bolds
 * "$1,250,000", and "$12.50" bolds only "$12" because '.' ends the run.
 */
@Composable
private fun String.getPriceBoldFormatting(): AnnotatedString {
    val seperatorColor = Constellation.colorT3.propertyCard.textDataDivider
    return buildAnnotatedString {
        // The run state carries across characters, so only a '$' can start bolding.
        var isDollarAmount = false
        for (char in this@getPriceBoldFormatting) {
            if (char == '$') {
                isDollarAmount = true
            } else if (isDollarAmount && char != ',' && !char.isDigit()) {
                isDollarAmount = false
            }

            if (isDollarAmount) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(char)
                }
            } else if (char == '|') {
                // A '|' never falls inside a bold run because it ends one, so it always reaches
                // this branch and takes the divider color.
                withStyle(
                    style = SpanStyle(
                        color = seperatorColor,
                    ),
                ) {
                    append(char)
                }
            } else {
                append(char)
            }
        }
    }
}

/**
 * Size of the menu icon's touch target. It is used both for the icon and for the width reserved
 * beside the heading.
 */
private val MENU_ICON_TOUCH_TARGET_SIZE = 40.dp

/**
 * End margin of the menu icon box. It is also added into the reserved heading width, so the two
 * must change together.
 */
private val END_MARGIN_FOR_MENU_ICON = 6.dp
/**
 * Line height used for the wrapping text of data areas two and three.
 */
private val DATA_AREA_WRAPPING_LINE_HEIGHT = 20.sp
