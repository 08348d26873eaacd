package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2

import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor.*
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2BackgroundColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2BorderColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2GradientColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2IconColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2TextColors

/**
 * Builds the full tier2 color tree for one mode from the tier1 Refresh tokens. Each call returns a
 * new ConstellationT2Colors, so a caller wanting both themes calls it once with false and once
 * with true. Because the function is internal, only this module can build a Refresh tree this way.
 */
internal fun createRefreshT2Colors(isDarkMode: Boolean): ConstellationT2Colors =
    RefreshColorFactory(isDarkMode).run {
        ConstellationT2Colors(
            isDarkMode = isDarkMode,
            backgroundColors = ConstellationT2BackgroundColors(
                borderColor = color(White, Black),
                overlayColor = color(Gray50, Gray950),
                disabledOverlayColor = color(Black, White),
                shadowColor = color(White, Black),

                selectedColor = color(White, White),
                onHeroPrimaryActionColor = color(Gray100, Gray900),
                onHeroSecondaryActionColor = color(Gray100, Gray100),
                onImpactPrimaryActionColor = color(Gray200, Gray800),
                onImpactSecondaryActionColor = color(Gray200, Gray200),
                onHeroBoldPrimaryActionColor = color(Gray300, Gray700),
                onHeroBoldSecondaryActionColor = color(Gray950, Gray50),
                onImpactBoldPrimaryActionColor = color(Gray950, Gray950),
                onImpactBoldSecondaryActionColor = color(Gray800, Gray200),
                onHeroOutlinedPrimaryActionColor = color(Gray800, Gray800),
                onHeroOutlinedSecondaryActionColor = color(Gray700, Gray300),
                onImpactOutlinedPrimaryActionColor = color(Gray600, Gray400),

                transparentBlackA0 = RefreshColor.Transparent.color,
                transparentBlackA60 = RefreshColor.TransparentBlackA60.color,
                transparentBlackA30 = RefreshColor.TransparentBlackA30.color,

                actionColors = ConstellationT2BackgroundColors.ActionColors(
                    actionNeutralColor = color(White, Black),
                    actionNeutralHoverColor = color(Gray100, Gray900),
                    actionNeutralFocusedColor = color(White, Black),
                    actionNeutralPressedColor = color(Gray100, Gray900),
                    actionNeutralPressedAndHoveredColor = color(Blue100, Blue900),

                    actionBrandColor = color(Blue600, Blue400),
                    actionBrandHoverColor = color(Blue600, Blue400),
                    actionBrandPressedColor = color(Blue800, Blue200),

                    actionBareColor = color(Transparent, Transparent),
                    actionBareHoverColor = color(Gray950, White),
                    actionBarePressedColor = color(Gray900, Blue100),
                    actionBarePressedAndHoveredColor = color(Transparent, Transparent),

                    actionCriticalColor = color(Transparent, Transparent),

                    actionSuccessColor = color(Green500, Green500),

                    actionCriticalHoverColor = color(Red600, Red400),
                    actionSuccessHoverColor = color(White, Black),

                    actionBareColors = ConstellationT2BackgroundColors.ActionColors.ActionBareColorElements(
                        default = color(Transparent, Transparent),
                    ),
                    actionCriticalColors = ConstellationT2BackgroundColors.ActionColors.ActionCriticalColorElements(
                        default = color(Red600, Red400),
                        pressed = color(White, Black),
                    ),
                    actionSuccessColors = ConstellationT2BackgroundColors.ActionColors.ActionSuccessColorElements(
                        default = color(Green500, Green500),
                    ),
                    onHeroBareColors = ConstellationT2BackgroundColors.ActionColors.ActionImpactColorElements(
                        lightColor = color(Transparent, Transparent),
                        darkColor = color(Transparent, Transparent),
                        hoverColor = color(Gray950, White),
                        pressedColor = color(Gray900, Blue100),
                    ),

                    selectedContainerColor = color(Gray100, Gray900),
                    selectedBorderColor = color(Gray400, Gray600),
                    selectedForegroundColor = color(Gray900, Gray100),
                ),

                expressColors = ConstellationT2BackgroundColors.ExpressColors(
                    copper = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        backgroundColor = color(Orange400, Orange700),
                        interactiveBackgroundColor = color(Orange600, Orange400),
                        highlightColor = color(Orange700, Orange300),
                    ),
                    amethyst = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        backgroundColor = color(Purple300, Purple800),
                        interactiveBackgroundColor = color(Purple500, Purple400),
                        highlightColor = color(Purple800, Purple300),
                    ),
                    lychee = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        backgroundColor = color(Green300, Teal800),
                        interactiveBackgroundColor = color(Teal600, Teal400),
                        highlightColor = color(Teal800, Green300),
                    ),
                    sapphire = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        backgroundColor = color(Aqua300, Blue900),
                        interactiveBackgroundColor = color(Blue600, Blue400),
                        highlightColor = color(Blue900, Aqua300),
                    ),
                ),

                feedbackColors = ConstellationT2BackgroundColors.FeedbackColors(
                    error = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        fillColor = color(Red400, Red600),
                        accentColor = color(Red600, Red400),
                        highlightColor = color(Red700, Red200),
                    ),
                    neutral = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        fillColor = color(Gray200, Gray700),
                        accentColor = color(Gray600, Gray400),
                        highlightColor = color(Gray800, Gray200),
                    ),
                    notify = ConstellationT2BackgroundColors.FeedbackColors.FeedbackNotifyColorElements(
                        fillColor = color(Orange300, Orange700),
                        accentColor = color(Orange600, Orange400),
                        highlightColor = color(Orange600, Orange600),
                        interactiveColor = color(Orange700, Orange300),
                    ),
                    success = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        fillColor = color(Green300, Green700),
                        accentColor = color(Green600, Green400),
                        highlightColor = color(Green700, Green200),
                    ),
                    warning = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        fillColor = color(Yellow300, Yellow600),
                        accentColor = color(Yellow600, Yellow400),
                        highlightColor = color(Yellow700, Yellow200),
                    ),
                ),

                accentColors = ConstellationT2BackgroundColors.AccentColors(
                    accent1Color = color(Blue600, Blue400),
                    accent2Color = color(Blue600, Blue600),
                    accent3BrandColors = ConstellationT2BackgroundColors.AccentColors.AccentBrandColorElements(
                        lightColor = color(Blue600, Blue400),
                        darkColor = color(Blue600, Blue600),
                    ),
                    accent3Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Aqua300, Aqua600),
                        accentColor = color(Aqua600, Aqua400),
                        highlightColor = color(Aqua800, Aqua200),
                    ),
                    accent4Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Blue300, Blue800),
                        accentColor = color(Blue600, Blue400),
                        highlightColor = color(Blue800, Blue100),
                    ),
                    accent5Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Gray200, Gray700),
                        accentColor = color(Gray600, Gray400),
                        highlightColor = color(Gray800, Gray200),
                    ),
                    accent6Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Green300, Green700),
                        accentColor = color(Green600, Green400),
                        highlightColor = color(Green800, Green200),
                    ),
                    accent7Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Orange300, Orange700),
                        accentColor = color(Orange600, Orange400),
                        highlightColor = color(Orange700, Orange200),
                    ),
                    accent8Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Purple300, Purple700),
                        accentColor = color(Purple600, Purple400),
                        highlightColor = color(Purple800, Purple200),
                    ),
                    accent9Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Red400, Red600),
                        accentColor = color(Red600, Red400),
                        highlightColor = color(Red800, Red200),
                    ),
                    accent10Colors = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        fillColor = color(Teal300, Teal700),
                        accentColor = color(Teal600, Teal400),
                        highlightColor = color(Teal800, Teal200),
                    ),
                    accent11Colors = ConstellationT2BackgroundColors.AccentColors.AltAccentColorElements(
                        fillColor = color(Yellow300, Yellow600),
                        hoverColor = color(Yellow300, Yellow300),
                        accentFillColor = color(Yellow600, Yellow400),
                        highlightColor = color(Yellow800, Yellow200),
                    ),
                ),

                elevatedColors = ConstellationT2BackgroundColors.ElevatedColors(
                    defaultFillColor = color(White, Gray950),
                    onImpactFillColor = color(White, Gray800),
                    onHeroFillColor = color(White, Gray700),
                    onImpactActionColor = color(White, Gray900),
                    elevatedActionColors = ConstellationT2BackgroundColors.ElevatedColors.ElevatedActionColors(
                        defaultBackgroundColor = color(White, Gray800),
                        defaultBackgroundHoverColor = color(Gray100, Gray700),
                        primaryActionColor = color(White, Gray800),
                        primaryActionHoverColor = color(Gray100, Gray700),
                        secondaryActionColor = color(White, Gray900),
                        secondaryActionHoverColor = color(Gray100, Gray800),
                    ),
                )
            ),
            textColors = ConstellationT2TextColors(
                default = color(Gray950, Gray50),
                neutralInverse = color(Gray950, Gray950),
                muted = color(Gray600, Gray400),
                transparent = RefreshColor.Transparent.color,
                link = color(Blue600, Blue400),
                disabled = color(Gray400, Gray600),

                actionColors = ConstellationT2TextColors.ActionColors(
                    defaultPrimaryActionColor = color(Gray950, Gray50),
                    onImpactPrimaryActionColor = color(Blue800, Blue200),
                    neutralPrimaryActionColor = color(Blue600, Blue400),
                    neutralSecondaryActionColor = color(Blue600, Blue400),
                    neutralTertiaryActionColor = color(Red800, Red200),
                    neutralDestructiveActionColor = color(Red600, Red400),
                    heroActionColor = ConstellationT2TextColors.ColorElements(
                        default = color(Red800, Red200),
                        accent = color(Red600, Red400),
                    ),
                    onImpactSecondaryLinkColor = color(Gray400, Gray600),
                    tagOrBadgeTextColor = color(Gray100, Gray900),
                ),
                expressColors = ConstellationT2TextColors.ExpressColors(
                    copper = ConstellationT2TextColors.ColorElements(
                        default = color(Orange700, Orange200),
                        accent = color(Orange600, Orange400),
                    ),
                    amethyst = ConstellationT2TextColors.ColorElements(
                        default = color(Purple700, Purple200),
                        accent = color(Purple600, Purple400),
                    ),
                    lychee = ConstellationT2TextColors.ColorElements(
                        default = color(Teal700, Teal200),
                        accent = color(Teal600, Teal400),
                    ),
                    sapphire = ConstellationT2TextColors.ColorElements(
                        default = color(Blue800, Blue200),
                        accent = color(Blue700, Aqua300),
                    ),
                ),

                feedbackColors = ConstellationT2TextColors.FeedbackColors(
                    errorColors = ConstellationT2TextColors.ColorElements(
                        default = color(Red700, Red200),
                        accent = color(Red600, Red400),
                    ),
                    neutralColors = ConstellationT2TextColors.ColorElements(
                        default = color(Gray800, Gray200),
                        accent = color(Gray600, Gray400),
                    ),
                    notifyColors = ConstellationT2TextColors.ColorElements(
                        default = color(Orange700, Orange200),
                        accent = color(Orange600, Orange400),
                    ),
                    successColors = ConstellationT2TextColors.ColorElements(
                        default = color(Green700, Green200),
                        accent = color(Green600, Green400),
                    ),
                    warningColors = ConstellationT2TextColors.ColorElements(
                        default = color(Yellow700, Yellow200),
                        accent = color(Yellow600, Yellow400),
                    ),
                ),

                accentColors = ConstellationT2TextColors.AccentColors(
                    accent1Color = color(Blue600, Blue400),
                    accent2Color = color(Blue600, Blue600),
                    accent3BrandColors = ConstellationT2TextColors.AccentColors.AccentBrandColorElements(
                        lightColor = color(Blue600, Blue400),
                        darkColor = color(Blue600, Blue600),
                    ),
                    accent3Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Aqua800, Aqua200),
                        accent = color(Aqua600, Aqua400),
                    ),
                    accent4Colors = ConstellationT2TextColors.ColorElementsWithStrongFixed(
                        default = color(Blue800, Blue200),
                        heading = color(Blue800, Blue800),
                        accent = color(Blue600, Blue400),
                    ),
                    accent5Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Gray800, Gray200),
                        accent = color(Gray600, Gray400),
                    ),
                    accent6Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Green800, Green200),
                        accent = color(Green600, Green400),
                    ),
                    accent7Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Orange800, Orange200),
                        accent = color(Orange600, Orange400),
                    ),
                    accent8Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Purple800, Purple200),
                        accent = color(Purple600, Purple400),
                    ),
                    accent9Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Red800, Red200),
                        accent = color(Red600, Red400),
                    ),
                    accent10Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Teal900, Teal100),
                        accent = color(Teal600, Teal400),
                    ),
                    accent11Colors = ConstellationT2TextColors.ColorElements(
                        default = color(Yellow800, Yellow200),
                        accent = color(Yellow600, Yellow400),
                    ),
                ),

                onHeroColors = ConstellationT2TextColors.OnHeroColors(
                    onHeroColor = color(White, Black),
                    neutralInverse = color(White, White),
                    muted = color(White, Black),
                    inferred = color(White, White),
                    hairlineDivider = color(White, Black),
                    actionColors = ConstellationT2TextColors.OnHeroColors.OnHeroActionColors(
                        secondaryActionColor = color(White, Black),
                    ),
                    expressColors = ConstellationT2TextColors.OnHeroColors.OnHeroExpressColors(
                        copper = color(Orange300, Orange700),
                        amethyst = color(Purple300, Purple700),
                        lychee = color(Green300, Teal700),
                        sapphire = color(Aqua300, Blue700),
                        coppers = ConstellationT2TextColors.HeroColor(
                            interactive = color(Orange300, Orange700),
                        ),
                        amethysts = ConstellationT2TextColors.HeroColor(
                            interactive = color(Purple300, Purple700),
                        ),
                        lychees = ConstellationT2TextColors.HeroColor(
                            interactive = color(Green300, Teal700),
                        ),
                        sapphires = ConstellationT2TextColors.HeroColor(
                            interactive = color(Aqua300, Blue700),
                        ),
                    ),
                ),

                onImpactColors = ConstellationT2TextColors.OnImpactColors(
                    onImpactColor = color(Gray50, Gray950),
                    neutralInverse = color(Gray50, Gray50),
                    muted = color(Gray300, Gray700),
                    inferred = color(Blue400, Blue600),
                    hairlineDivider = color(Blue400, Blue400),
                    actionColors = ConstellationT2TextColors.OnImpactColors.OnImpactActionColors(
                        secondaryActionColor = color(Gray50, Gray950),
                        nonStatueTextColor = color(Gray600, Gray400),
                        nonStatueInactiveTextColor = color(Gray600, Gray600),
                    ),
                    expressColors = ConstellationT2TextColors.OnImpactColors.OnImpactExpressColors(
                        copper = color(Orange300, Orange600),
                        amethyst = color(Purple300, Purple600),
                        lychee = color(Green300, Green600),
                        sapphire = color(Aqua300, Blue700),
                        coppers = ConstellationT2TextColors.HeroColor(
                            interactive = color(Orange300, Orange600),
                        ),
                        amethysts = ConstellationT2TextColors.HeroColor(
                            interactive = color(Purple300, Purple600),
                        ),
                        lychees = ConstellationT2TextColors.HeroColor(
                            interactive = color(Green300, Green600),
                        ),
                        sapphires = ConstellationT2TextColors.HeroColor(
                            interactive = color(Aqua300, Blue700),
                        ),
                    ),
                    feedbackColors = ConstellationT2TextColors.FeedbackColors(
                        errorColors = ConstellationT2TextColors.ColorElements(
                            default = color(Red200, Red700),
                            accent = color(Red400, Red600),
                        ),
                        neutralColors = ConstellationT2TextColors.ColorElements(
                            default = color(Gray200, Gray700),
                            accent = color(Gray400, Gray600),
                        ),
                        notifyColors = ConstellationT2TextColors.ColorElements(
                            default = color(Orange200, Orange700),
                            accent = color(Orange400, Orange600),
                        ),
                        successColors = ConstellationT2TextColors.ColorElements(
                            default = color(Green200, Green700),
                            accent = color(Green400, Green600),
                        ),
                        warningColors = ConstellationT2TextColors.ColorElements(
                            default = color(Yellow200, Yellow700),
                            accent = color(Yellow400, Yellow600),
                        ),
                    ),
                ),
            ),
            iconColors = ConstellationT2IconColors(
                default = color(Gray950, Gray50),
                inverse = color(Gray950, Gray950),
                muted = color(Gray600, Gray400),
                statue = color(Gray500, Gray500),
                transparent = RefreshColor.Transparent.color,
                scrim = RefreshColor.TransparentBlackA60.color,
                scrimMuted = RefreshColor.TransparentBlackA30.color,
                overlayDark = RefreshColor.TransparentBlackA60.color,
                overlayLight = RefreshColor.TransparentWhiteA60.color,
                link = color(Blue600, Blue400),
                disabled = color(Gray400, Gray600),

                actionColors = ConstellationT2IconColors.ActionColors(
                    defaultPrimaryActionColor = color(Gray950, Gray50),
                    onImpactPrimaryActionColor = color(Blue800, Blue200),
                    neutralPrimaryActionColor = color(Blue600, Blue400),
                    neutralSecondaryActionColor = color(Blue600, Blue400),
                    neutralTertiaryActionColor = color(Red800, Red200),
                    neutralDestructiveActionColor = color(Red600, Red400),
                    neutralSuccessActionColor = color(Green600, Green400),
                    heroActionColors = ConstellationT2IconColors.ColorElements(
                        default = color(Red800, Red200),
                        hover = color(Red600, Red400),
                    ),
                    heroSuccessColor = ConstellationT2IconColors.HeroColor(
                        interactive = color(Green600, Green400),
                    ),
                    heroInactiveActionColor = color(Gray400, Gray600),
                    onImpactSecondaryActionColor = color(Gray300, Gray700),
                    nonStatueHoverActionColor = color(Gray100, Gray900),
                ),
                expressColors = ConstellationT2IconColors.ExpressColors(
                    copper = ConstellationT2IconColors.ColorElements(
                        default = color(Orange700, Orange200),
                        hover = color(Orange600, Orange400),
                    ),
                    amethyst = ConstellationT2IconColors.ColorElements(
                        default = color(Purple700, Purple200),
                        hover = color(Purple600, Purple400),
                    ),
                    lychee = ConstellationT2IconColors.ColorElements(
                        default = color(Teal700, Teal200),
                        hover = color(Teal600, Teal400),
                    ),
                    sapphire = ConstellationT2IconColors.ColorElements(
                        default = color(Blue800, Blue200),
                        hover = color(Blue700, Aqua300),
                    ),
                ),

                feedbackColors = ConstellationT2IconColors.FeedbackColors(
                    errorColors = ConstellationT2IconColors.AltColorElements(
                        default = color(Red700, Red200),
                        hover = color(Red600, Red400),
                        statue = color(Red500, Red500),
                    ),
                    neutralColors = ConstellationT2IconColors.ColorElements(
                        default = color(Gray800, Gray200),
                        hover = color(Gray600, Gray400),
                    ),
                    notifyColors = ConstellationT2IconColors.AltColorElements(
                        default = color(Orange700, Orange200),
                        hover = color(Orange600, Orange400),
                        statue = color(Orange500, Orange500),
                    ),
                    successColors = ConstellationT2IconColors.AltColorElements(
                        default = color(Green700, Green200),
                        hover = color(Green600, Green400),
                        statue = color(Green500, Green500),
                    ),
                    warningColors = ConstellationT2IconColors.ColorElements(
                        default = color(Yellow700, Yellow200),
                        hover = color(Yellow600, Yellow400),
                    ),
                ),

                accentColors = ConstellationT2IconColors.AccentColors(
                    accent1Color = color(Blue600, Blue400),
                    accent2Color = color(Blue600, Blue600),
                    accent3BrandColors = ConstellationT2IconColors.AccentColors.AccentBrandColorElements(
                        lightColor = color(Blue600, Blue400),
                        darkColor = color(Blue600, Blue600),
                    ),
                    accent3Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Aqua800, Aqua200),
                        hover = color(Aqua600, Aqua400),
                    ),
                    accent4Colors = ConstellationT2IconColors.ColorElementsWithStrongFixed(
                        default = color(Blue800, Blue200),
                        accent = color(Blue800, Blue800),
                        hover = color(Blue600, Blue400),
                    ),
                    accent5Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Gray800, Gray200),
                        hover = color(Gray600, Gray400),
                    ),
                    accent6Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Green800, Green200),
                        hover = color(Green600, Green400),
                    ),
                    accent7Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Orange800, Orange200),
                        hover = color(Orange600, Orange400),
                    ),
                    accent8Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Purple800, Purple200),
                        hover = color(Purple600, Purple400),
                    ),
                    accent9Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Red800, Red200),
                        hover = color(Red600, Red400),
                    ),
                    accent10Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Teal900, Teal100),
                        hover = color(Teal600, Teal400),
                    ),
                    accent11Colors = ConstellationT2IconColors.ColorElements(
                        default = color(Yellow800, Yellow200),
                        hover = color(Yellow600, Yellow400),
                    ),
                ),
                onHeroColors = ConstellationT2IconColors.OnHeroColors(
                    onHeroColor = color(White, Black),
                    neutralInverse = color(White, White),
                    muted = color(White, Black),
                    inferred = color(White, White),
                    hairlineDivider = color(White, Black),
                    actionColors = ConstellationT2IconColors.OnHeroColors.OnHeroActionColors(
                        secondaryActionColor = color(White, Black),
                    ),
                    expressColors = ConstellationT2IconColors.OnHeroColors.OnHeroExpressColors(
                        copper = color(Orange300, Orange700),
                        amethyst = color(Purple300, Purple700),
                        lychee = color(Green300, Teal700),
                        sapphire = color(Aqua300, Blue700),
                        coppers = ConstellationT2IconColors.HeroColor(
                            interactive = color(Orange300, Orange700),
                        ),
                        amethysts = ConstellationT2IconColors.HeroColor(
                            interactive = color(Purple300, Purple700),
                        ),
                        lychees = ConstellationT2IconColors.HeroColor(
                            interactive = color(Green300, Teal700),
                        ),
                        sapphires = ConstellationT2IconColors.HeroColor(
                            interactive = color(Aqua300, Blue700),
                        ),
                    ),
                ),

                onImpactColors = ConstellationT2IconColors.OnImpactColors(
                    onImpactColor = color(Gray50, Gray950),
                    neutralInverse = color(Gray50, Gray50),
                    muted = color(Gray400, Gray600),
                    inferred = color(Blue400, Blue600),
                    hairlineDivider = color(Blue400, Blue400),
                    actionColors = ConstellationT2IconColors.OnImpactColors.OnImpactActionColors(
                        secondaryActionColor = color(Gray50, Gray950),
                        actionInferredColor = color(Gray50, Gray50),
                        nonStatueTextColor = color(White, White),
                        nonStatueInactiveTextColor = color(Gray600, Gray400),
                        statue = color(Gray600, Gray600),
                    ),
                    expressColors = ConstellationT2IconColors.OnImpactColors.OnImpactExpressColors(
                        copper = color(Orange300, Orange700),
                        amethyst = color(Purple300, Purple700),
                        lychee = color(Green300, Green700),
                        sapphire = color(Aqua300, Blue700),
                        coppers = ConstellationT2IconColors.HeroColor(
                            interactive = color(Orange300, Orange700),
                        ),
                        amethysts = ConstellationT2IconColors.HeroColor(
                            interactive = color(Purple300, Purple700),
                        ),
                        lychees = ConstellationT2IconColors.HeroColor(
                            interactive = color(Green300, Green700),
                        ),
                        sapphires = ConstellationT2IconColors.HeroColor(
                            interactive = color(Aqua300, Blue700),
                        ),
                    ),
                    feedbackColors = ConstellationT2IconColors.FeedbackColors(
                        errorColors = ConstellationT2IconColors.AltColorElements(
                            default = color(Red200, Red700),
                            hover = color(Red400, Red600),
                            statue = color(Red500, Red500),
                        ),
                        neutralColors = ConstellationT2IconColors.ColorElements(
                            default = color(Gray200, Gray700),
                            hover = color(Gray400, Gray600),
                        ),
                        notifyColors = ConstellationT2IconColors.AltColorElements(
                            default = color(Orange200, Orange700),
                            hover = color(Orange400, Orange600),
                            statue = color(Orange500, Orange500),
                        ),
                        successColors = ConstellationT2IconColors.AltColorElements(
                            default = color(Green200, Green700),
                            hover = color(Green400, Green600),
                            statue = color(Green500, Green500),
                        ),
                        warningColors = ConstellationT2IconColors.ColorElements(
                            default = color(Yellow200, Yellow700),
                            hover = color(Yellow400, Yellow600),
                        ),
                    ),
                ),
            ),
            borderColors = ConstellationT2BorderColors(
                default = color(Gray950, Gray50),
                neutralInverse = color(Gray950, Gray950),
                strong = color(Gray500, Gray500),
                muted = color(Gray300, Gray700),
                inferred = color(Gray300, Gray500),
                lensContour = RefreshColor.Transparent.color,
                actionColors = ConstellationT2BorderColors.ActionColors(
                    actionNeutralColor = color(Gray500, Gray500),
                    actionNeutralInverseColor = color(Gray950, Gray50),
                    actionNeutralHoverColor = color(Blue600, Blue400),
                    actionNeutralPressedColor = color(Blue600, Blue400),
                    actionNeutralFocusedColor = color(Red800, Red200),
                    actionNeutralPressedAndHoveredColor = color(Red600, Red400),
                    actionNeutralFocusedAndPressedColors = ConstellationT2BorderColors.ColorElements(
                        default = color(Red800, Red200),
                        hover = color(Red600, Red400),
                    ),
                    actionNeutralInactiveColor = color(Gray400, Gray600),
                    tagOrBadgeBorderColor = color(Gray100, Gray900),
                ),
                expressColors = ConstellationT2BorderColors.ExpressColors(
                    copper = ConstellationT2BorderColors.ColorElements(
                        default = color(Orange700, Orange200),
                        hover = color(Orange600, Orange400),
                    ),
                    amethyst = ConstellationT2BorderColors.ColorElements(
                        default = color(Purple700, Purple200),
                        hover = color(Purple600, Purple400),
                    ),
                    lychee = ConstellationT2BorderColors.ColorElements(
                        default = color(Teal700, Teal200),
                        hover = color(Teal600, Teal400),
                    ),
                    sapphire = ConstellationT2BorderColors.ColorElements(
                        default = color(Blue800, Blue200),
                        hover = color(Blue700, Aqua300),
                    ),
                ),
                feedbackColors = ConstellationT2BorderColors.FeedbackColors(
                    errorColors = ConstellationT2BorderColors.AltColorElements(
                        default = color(Red700, Red200),
                        hover = color(Red600, Red400),
                        statue = color(Red500, Red500),
                    ),
                    neutralColors = ConstellationT2BorderColors.ColorElements(
                        default = color(Gray800, Gray200),
                        hover = color(Gray600, Gray400),
                    ),
                    notifyColors = ConstellationT2BorderColors.AltColorElements(
                        default = color(Orange700, Orange200),
                        hover = color(Orange600, Orange400),
                        statue = color(Orange500, Orange500),
                    ),
                    successColors = ConstellationT2BorderColors.AltColorElements(
                        default = color(Green700, Green200),
                        hover = color(Green600, Green400),
                        statue = color(Green500, Green500),
                    ),
                    warningColors = ConstellationT2BorderColors.ColorElements(
                        default = color(Yellow700, Yellow200),
                        hover = color(Yellow600, Yellow400),
                    ),
                ),

                accentColors = ConstellationT2BorderColors.AccentColors(
                    accent1Color = color(Blue600, Blue400),
                    accent2Color = color(Blue600, Blue600),
                    accent3BrandColors = ConstellationT2BorderColors.AccentColors.AccentBrandColorElements(
                        lightColor = color(Blue600, Blue400),
                        darkColor = color(Blue600, Blue600),
                    ),
                    accent3Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Aqua800, Aqua200),
                        hover = color(Aqua600, Aqua400),
                    ),
                    accent4Colors = ConstellationT2BorderColors.ColorElementsWithStrongFixed(
                        default = color(Blue800, Blue200),
                        strong = color(Blue800, Blue800),
                        hover = color(Blue600, Blue400),
                    ),
                    accent5Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Gray800, Gray200),
                        hover = color(Gray600, Gray400),
                    ),
                    accent6Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Green800, Green200),
                        hover = color(Green600, Green400),
                    ),
                    accent7Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Orange800, Orange200),
                        hover = color(Orange600, Orange400),
                    ),
                    accent8Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Purple800, Purple200),
                        hover = color(Purple600, Purple400),
                    ),
                    accent9Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Red800, Red200),
                        hover = color(Red600, Red400),
                    ),
                    accent10Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Teal900, Teal100),
                        hover = color(Teal600, Teal400),
                    ),
                    accent11Colors = ConstellationT2BorderColors.ColorElements(
                        default = color(Yellow800, Yellow200),
                        hover = color(Yellow600, Yellow400),
                    ),
                ),

                onHeroColors = ConstellationT2BorderColors.OnHeroColors(
                    onHeroColor = color(White, Black),
                    neutralInverse = color(White, White),
                    muted = color(White, Black),
                    actionColors = ConstellationT2BorderColors.OnHeroColors.OnHeroActionColors(
                        secondaryActionColor = color(White, Black),
                    ),
                    expressColors = ConstellationT2BorderColors.OnHeroColors.OnHeroExpressColors(
                        copper = color(Orange300, Orange700),
                        amethyst = color(Purple300, Purple700),
                        lychee = color(Green300, Teal700),
                        sapphire = color(Aqua300, Blue700),
                        coppers = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Orange300, Orange700),
                        ),
                        amethysts = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Purple300, Purple700),
                        ),
                        lychees = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Green300, Teal700),
                        ),
                        sapphires = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Aqua300, Blue700),
                        ),
                    ),
                ),

                onImpactColors = ConstellationT2BorderColors.OnImpactColors(
                    onImpactColor = color(Gray50, Gray950),
                    neutralInverse = color(Gray50, Gray50),
                    muted = color(Gray500, Gray500),
                    actionColors = ConstellationT2BorderColors.OnImpactColors.OnImpactActionColors(
                        secondaryActionColor = color(Gray50, Gray950),
                        actionInferredColor = color(Gray600, Gray400),
                        lensContour = color(Gray600, Gray600),
                    ),
                    expressColors = ConstellationT2BorderColors.OnImpactColors.OnImpactExpressColors(
                        copper = color(Orange300, Orange700),
                        amethyst = color(Purple300, Purple700),
                        lychee = color(Green300, Teal700),
                        sapphire = color(Aqua300, Blue700),
                        coppers = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Orange300, Orange700),
                        ),
                        amethysts = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Purple300, Purple700),
                        ),
                        lychees = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Green300, Teal700),
                        ),
                        sapphires = ConstellationT2BorderColors.HeroColor(
                            interactive = color(Aqua300, Blue700),
                        ),
                    ),
                    feedbackColors = ConstellationT2BorderColors.FeedbackColors(
                        errorColors = ConstellationT2BorderColors.AltColorElements(
                            default = color(Red200, Red700),
                            hover = color(Red400, Red600),
                            statue = color(Red500, Red500),
                        ),
                        neutralColors = ConstellationT2BorderColors.ColorElements(
                            default = color(Gray200, Gray700),
                            hover = color(Gray400, Gray600),
                        ),
                        notifyColors = ConstellationT2BorderColors.AltColorElements(
                            default = color(Orange200, Orange700),
                            hover = color(Orange400, Orange600),
                            statue = color(Orange500, Orange500),
                        ),
                        successColors = ConstellationT2BorderColors.AltColorElements(
                            default = color(Green200, Green700),
                            hover = color(Green400, Green600),
                            statue = color(Green500, Green500),
                        ),
                        warningColors = ConstellationT2BorderColors.ColorElements(
                            default = color(Yellow200, Yellow700),
                            hover = color(Yellow400, Yellow600),
                        ),
                    ),
                ),
            ),

            gradientColors = ConstellationT2GradientColors(
                accentColorStart = color(Gray100, Gray900),
                accentColorEnd = color(Gray200, Gray800),
                accentColorEnd2 = color(Gray300, Gray700),
                gradientOverlay = color(TransparentGray400A20, TransparentGray500A20),
                gradientOverlayEnd = color(TransparentGray400A20, TransparentGray500A20),
                destructiveGradientOverlay = color(TransparentGray400A30, TransparentGray500A30),
            ),
        )
    }
