/*
 * Builds the legacy brand's tier-2 color palette as one nested ConstellationT2Colors value for a
 * given dark-mode flag. A single LegacyColorFactory, created from that flag, turns each pair of
 * LegacyColor entries into one color, while a few slots read a LegacyColor entry's color directly
 * and skip the factory. Background, text, icon and border groups are built in turn as locals, and
 * the gradient group is built in place inside the returned value. Every argument is positional, so
 * each color lands in a slot by its place in the constructor call. Each call constructs a new tree
 * of group objects.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2

import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2BackgroundColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2BorderColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2GradientColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2IconColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2TextColors

/**
 * Legacy implementation of [ConstellationT2Colors]
 *
 * @param isDarkMode Whether dark mode should be applied for this color palette
 */
@Suppress("LongMethod")
fun createLegacyT2Colors(isDarkMode: Boolean): ConstellationT2Colors {
    // One factory serves the whole palette: every colorFactory.color call below, down to the
    // gradient pairs in the return statement, goes through this instance, so all pairs see the
    // flag it was built with. Apart from this factory, isDarkMode reaches the result only as the
    // first argument to ConstellationT2Colors. Slots written as LegacyColor.Something.color never
    // pass through the factory, so isDarkMode plays no part in them here. To make such a slot
    // depend on the mode, it has to be rewritten as a colorFactory.color pair.
    val colorFactory = LegacyColorFactory(isDarkMode)

    // The background group takes sixteen factory pairs, then three fixed entries (Transparent,
    // TransparentBlackA60, TransparentGray600A40), then five nested groups in this order: action,
    // express, feedback, accent and elevated. Where neighbouring parameters take the same type,
    // swapping two lines still compiles and only moves colors between slots. Inside the action
    // group, the bare, critical, success and impact element groups repeat pairs already passed
    // among its sixteen direct arguments, such as Red600 with Red400 and Green500 with Green400.
    // To keep those copies equal, a change must be made in both places. The express group's third
    // and fourth entries are identical.
    val BackgroundColors = ConstellationT2BackgroundColors(
        colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
        colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
        colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
        colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
        colorFactory.color(LegacyColor.White, LegacyColor.White),
        colorFactory.color(LegacyColor.CoolGray100, LegacyColor.Gray600),
        colorFactory.color(LegacyColor.CoolGray100, LegacyColor.CoolGray100),
        colorFactory.color(LegacyColor.CoolGray200, LegacyColor.CoolGray600),
        colorFactory.color(LegacyColor.CoolGray200, LegacyColor.CoolGray200),
        colorFactory.color(LegacyColor.Gray300, LegacyColor.Gray500),
        colorFactory.color(LegacyColor.Black, LegacyColor.White),
        colorFactory.color(LegacyColor.Black, LegacyColor.Black),
        colorFactory.color(LegacyColor.Gray500, LegacyColor.CoolGray300),
        colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray500),
        colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400),
        colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
        LegacyColor.Transparent.color,
        LegacyColor.TransparentBlackA60.color,
        LegacyColor.TransparentGray600A40.color,
        ConstellationT2BackgroundColors.ActionColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Transparent, LegacyColor.Transparent),
            colorFactory.color(LegacyColor.Gray700, LegacyColor.White),
            colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
            colorFactory.color(LegacyColor.Transparent, LegacyColor.Transparent),
            colorFactory.color(LegacyColor.Transparent, LegacyColor.Transparent),
            colorFactory.color(LegacyColor.Green500, LegacyColor.Green400),
            colorFactory.color(LegacyColor.Red600, LegacyColor.Red400),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            ConstellationT2BackgroundColors.ActionColors.ActionBareColorElements(
                colorFactory.color(LegacyColor.Transparent, LegacyColor.Transparent),
            ),
            ConstellationT2BackgroundColors.ActionColors.ActionCriticalColorElements(
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red400),
                colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            ),
            ConstellationT2BackgroundColors.ActionColors.ActionSuccessColorElements(
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green400),
            ),
            ConstellationT2BackgroundColors.ActionColors.ActionImpactColorElements(
                colorFactory.color(LegacyColor.Transparent, LegacyColor.Transparent),
                colorFactory.color(LegacyColor.Transparent, LegacyColor.Transparent),
                colorFactory.color(LegacyColor.Gray700, LegacyColor.White),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
            ),
            colorFactory.color(LegacyColor.Gray200, LegacyColor.Black),
            colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
            colorFactory.color(LegacyColor.Black, LegacyColor.Gray200),
        ),
        ConstellationT2BackgroundColors.ExpressColors(
            ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed400),
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
            ),
            ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple300),
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
            ),
            ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                colorFactory.color(LegacyColor.Blue100, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
            ),
            ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                colorFactory.color(LegacyColor.Blue100, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
            )
        ),
        ConstellationT2BackgroundColors.FeedbackColors(
            ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                colorFactory.color(LegacyColor.Red100, LegacyColor.Red600),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
            ),
            ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                colorFactory.color(LegacyColor.Blue100, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
            ),
            ConstellationT2BackgroundColors.FeedbackColors.FeedbackNotifyColorElements(
                colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed400),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed200),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed400),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed100),
            ),
            ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                colorFactory.color(LegacyColor.Green100, LegacyColor.Green600),
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
            ),
            ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                colorFactory.color(LegacyColor.Yellow100, LegacyColor.Yellow600),
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow400),
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
            )
        ),
        ConstellationT2BackgroundColors.AccentColors(
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ConstellationT2BackgroundColors.AccentColors.AccentBrandColorElements(
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Aqua100, LegacyColor.Aqua600),
                colorFactory.color(LegacyColor.Aqua500, LegacyColor.Aqua200),
                colorFactory.color(LegacyColor.Aqua600, LegacyColor.Aqua100),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Gray200, LegacyColor.Gray500),
                colorFactory.color(LegacyColor.Gray600, LegacyColor.Gray400),
                colorFactory.color(LegacyColor.CoolGray600, LegacyColor.CoolGray300),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Green100, LegacyColor.Green600),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green200),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green100),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Orange100, LegacyColor.Orange600),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Orange200),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Orange100),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple200),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple100),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Red100, LegacyColor.Red600),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red400),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red100),
            ),
            ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                colorFactory.color(LegacyColor.Blue100, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue100),
            ),
            ConstellationT2BackgroundColors.AccentColors.AltAccentColorElements(
                colorFactory.color(LegacyColor.Yellow400, LegacyColor.Yellow600),
                colorFactory.color(LegacyColor.Yellow400, LegacyColor.Yellow400),
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow200),
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
            ),
        ),
        ConstellationT2BackgroundColors.ElevatedColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
            colorFactory.color(LegacyColor.White, LegacyColor.CoolGray600),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            ConstellationT2BackgroundColors.ElevatedColors.ElevatedActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
                colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
                colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
            )
        )
    )

    // The text group opens with five factory pairs and one fixed Transparent entry in fourth
    // place, then action, express, feedback, accent, on-hero and on-impact groups. The action
    // group's ColorElements repeats its fifth and sixth pairs. In the on-hero and on-impact
    // express groups, each HeroColor repeats the pair listed four places before it. Those slots
    // stay equal only if both copies are edited together. The accent group holds a brand element
    // group and then nine element groups: one ColorElementsWithStrongFixed with three pairs, while
    // the rest take two pairs each. Inside on-impact, a nested FeedbackColors reuses the outer
    // feedback type with different pairs, for example Red100 with Red600 instead of OrangeRed600
    // with Red200.
    val TextColors = ConstellationT2TextColors(
        colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
        colorFactory.color(LegacyColor.Gray600, LegacyColor.Gray600),
        colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400),
        LegacyColor.Transparent.color,
        colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375),
        colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
        ConstellationT2TextColors.ActionColors(
            colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
            colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
            colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200)
            ),
            colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
            colorFactory.color(LegacyColor.Gray200, LegacyColor.Black),
        ),
        ConstellationT2TextColors.ExpressColors(
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
        ),
        ConstellationT2TextColors.FeedbackColors(
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed100)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green100)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Yellow100)
            )
        ),
        ConstellationT2TextColors.AccentColors(
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ConstellationT2TextColors.AccentColors.AccentBrandColorElements(
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Aqua600, LegacyColor.Aqua100),
                colorFactory.color(LegacyColor.Aqua500, LegacyColor.Aqua200)
            ),
            ConstellationT2TextColors.ColorElementsWithStrongFixed(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue100),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
                colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Orange600, LegacyColor.Orange100),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Orange200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red100),
                colorFactory.color(LegacyColor.OrangeRed500, LegacyColor.Red200)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375)
            ),
            ConstellationT2TextColors.ColorElements(
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
                colorFactory.color(LegacyColor.Yellow500, LegacyColor.Yellow200)
            )
        ),
        ConstellationT2TextColors.OnHeroColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            ConstellationT2TextColors.OnHeroColors.OnHeroActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Black)
            ),
            ConstellationT2TextColors.OnHeroColors.OnHeroExpressColors(
                colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600)
                ),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600)
                ),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600)
                ),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600)
                ),
            )
        ),
        ConstellationT2TextColors.OnImpactColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue200),
            ConstellationT2TextColors.OnImpactColors.OnImpactActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
                colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray400),
                colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray500)
            ),
            ConstellationT2TextColors.OnImpactColors.OnImpactExpressColors(
                colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400),
                colorFactory.color(LegacyColor.Purple200, LegacyColor.Purple500),
                colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500),
                colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400)
                ),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.Purple200, LegacyColor.Purple500)
                ),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
                ConstellationT2TextColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
            ),
            ConstellationT2TextColors.FeedbackColors(
                ConstellationT2TextColors.ColorElements(
                    colorFactory.color(LegacyColor.Red100, LegacyColor.Red600),
                    colorFactory.color(LegacyColor.Red400, LegacyColor.Red500)
                ),
                ConstellationT2TextColors.ColorElements(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
                ConstellationT2TextColors.ColorElements(
                    colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                    colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400)
                ),
                ConstellationT2TextColors.ColorElements(
                    colorFactory.color(LegacyColor.Green100, LegacyColor.Green600),
                    colorFactory.color(LegacyColor.Green400, LegacyColor.Green500)
                ),
                ConstellationT2TextColors.ColorElements(
                    colorFactory.color(LegacyColor.Yellow100, LegacyColor.Yellow600),
                    colorFactory.color(LegacyColor.Yellow400, LegacyColor.Yellow500)
                )
            )
        )
    )

    // The icon group has four factory pairs, then five fixed entries, then two more factory pairs
    // before the nested groups. Among the five fixed entries, TransparentBlackA60 appears twice
    // and TransparentWhiteA60 is used nowhere else in the palette. The action group has seven
    // direct pairs, then a ColorElements repeating the fifth and sixth, then a HeroColor repeating
    // the seventh, Green500 with Green400. The feedback group mixes shapes by position:
    // AltColorElements with three pairs in the first, third and fourth entries, and ColorElements
    // with two pairs in the second and fifth. An entry moved between positions must take the
    // wrapper type of its new position. Here the on-impact action group takes five pairs, against
    // three in the text group.
    val IconColors = ConstellationT2IconColors(
        colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
        colorFactory.color(LegacyColor.Gray600, LegacyColor.Gray600),
        colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400),
        colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
        LegacyColor.Transparent.color,
        LegacyColor.TransparentBlackA60.color,
        LegacyColor.TransparentGray600A40.color,
        LegacyColor.TransparentBlackA60.color,
        LegacyColor.TransparentWhiteA60.color,
        colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375),
        colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
        ConstellationT2IconColors.ActionColors(
            colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
            colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
            colorFactory.color(LegacyColor.Red600, LegacyColor.Red400),
            colorFactory.color(LegacyColor.Green500, LegacyColor.Green400),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red400)
            ),
            ConstellationT2IconColors.HeroColor(
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green400)
            ),
            colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
            colorFactory.color(LegacyColor.Gray200, LegacyColor.Gray400),
            colorFactory.color(LegacyColor.Gray200, LegacyColor.Black),
        ),
        ConstellationT2IconColors.ExpressColors(
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue100),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
        ),
        ConstellationT2IconColors.FeedbackColors(
            ConstellationT2IconColors.AltColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
            ConstellationT2IconColors.AltColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed100)
            ),
            ConstellationT2IconColors.AltColorElements(
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green100)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Yellow100)
            )
        ),
        ConstellationT2IconColors.AccentColors(
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ConstellationT2IconColors.AccentColors.AccentBrandColorElements(
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Aqua600, LegacyColor.Aqua100),
                colorFactory.color(LegacyColor.Aqua500, LegacyColor.Aqua200)
            ),
            ConstellationT2IconColors.ColorElementsWithStrongFixed(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue100),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
                colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Orange600, LegacyColor.Orange100),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Orange200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red100),
                colorFactory.color(LegacyColor.OrangeRed500, LegacyColor.Red200)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375)
            ),
            ConstellationT2IconColors.ColorElements(
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
                colorFactory.color(LegacyColor.Yellow500, LegacyColor.Yellow200)
            )
        ),
        ConstellationT2IconColors.OnHeroColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            ConstellationT2IconColors.OnHeroColors.OnHeroActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Black)
            ),
            ConstellationT2IconColors.OnHeroColors.OnHeroExpressColors(
                colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600)
                ),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600)
                ),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600)
                ),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600)
                ),
            )
        ),
        ConstellationT2IconColors.OnImpactColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue500),
            colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue200),
            ConstellationT2IconColors.OnImpactColors.OnImpactActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
                colorFactory.color(LegacyColor.White, LegacyColor.White),
                colorFactory.color(LegacyColor.White, LegacyColor.White),
                colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray400),
                colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray500)
            ),
            ConstellationT2IconColors.OnImpactColors.OnImpactExpressColors(
                colorFactory.color(LegacyColor.OrangeRed200, LegacyColor.OrangeRed400),
                colorFactory.color(LegacyColor.Purple200, LegacyColor.Purple500),
                colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500),
                colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.OrangeRed200, LegacyColor.OrangeRed400)
                ),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.Purple200, LegacyColor.Purple500)
                ),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
                ConstellationT2IconColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
            ),
            ConstellationT2IconColors.FeedbackColors(
                ConstellationT2IconColors.AltColorElements(
                    colorFactory.color(LegacyColor.Red200, LegacyColor.Red600),
                    colorFactory.color(LegacyColor.Red400, LegacyColor.Red600),
                    colorFactory.color(LegacyColor.Red400, LegacyColor.Red600)
                ),
                ConstellationT2IconColors.ColorElements(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
                ConstellationT2IconColors.AltColorElements(
                    colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                    colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400),
                    colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400)
                ),
                ConstellationT2IconColors.AltColorElements(
                    colorFactory.color(LegacyColor.Green100, LegacyColor.Green600),
                    colorFactory.color(LegacyColor.Green400, LegacyColor.Green500),
                    colorFactory.color(LegacyColor.Green400, LegacyColor.Green500)
                ),
                ConstellationT2IconColors.ColorElements(
                    colorFactory.color(LegacyColor.Yellow100, LegacyColor.Yellow600),
                    colorFactory.color(LegacyColor.Yellow400, LegacyColor.Yellow500)
                )
            )
        )
    )

    // The border group has five factory pairs and one fixed Transparent entry, followed by the
    // same nested sequence as the text and icon groups. Its action group passes six direct pairs,
    // then a ColorElements repeating the fifth and sixth, then two more pairs. Its on-hero and
    // on-impact groups each take three direct pairs, where the text and icon versions take five.
    // Both its feedback groups, the outer one and the one inside on-impact, follow the icon layout
    // of AltColorElements and ColorElements by position. In the on-impact express group, the first
    // pair and its HeroColor copy use Orange300 with Orange400, where text and icon use OrangeRed
    // entries.
    val BorderColors = ConstellationT2BorderColors(
        colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
        colorFactory.color(LegacyColor.Gray600, LegacyColor.Gray600),
        colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400),
        colorFactory.color(LegacyColor.Gray300, LegacyColor.Gray500),
        colorFactory.color(LegacyColor.Gray300, LegacyColor.Gray400),
        LegacyColor.Transparent.color,
        ConstellationT2BorderColors.ActionColors(
            colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400),
            colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
            colorFactory.color(LegacyColor.Red600, LegacyColor.Red400),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red400)
            ),
            colorFactory.color(LegacyColor.Gray400, LegacyColor.Gray500),
            colorFactory.color(LegacyColor.Gray200, LegacyColor.Black)
        ),
        ConstellationT2BorderColors.ExpressColors(
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
        ),
        ConstellationT2BorderColors.FeedbackColors(
            ConstellationT2BorderColors.AltColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200),
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue200)
            ),
            ConstellationT2BorderColors.AltColorElements(
                colorFactory.color(LegacyColor.OrangeRed600, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed100),
                colorFactory.color(LegacyColor.OrangeRed400, LegacyColor.OrangeRed100)
            ),
            ConstellationT2BorderColors.AltColorElements(
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green100)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Yellow100)
            )
        ),
        ConstellationT2BorderColors.AccentColors(
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
            colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ConstellationT2BorderColors.AccentColors.AccentBrandColorElements(
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue375),
                colorFactory.color(LegacyColor.Blue400, LegacyColor.Blue400),
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Aqua600, LegacyColor.Aqua100),
                colorFactory.color(LegacyColor.Aqua500, LegacyColor.Aqua200)
            ),
            ConstellationT2BorderColors.ColorElementsWithStrongFixed(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue100),
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Gray600, LegacyColor.White),
                colorFactory.color(LegacyColor.CoolGray500, LegacyColor.Gray400)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Green600, LegacyColor.Green100),
                colorFactory.color(LegacyColor.Green500, LegacyColor.Green200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Orange600, LegacyColor.Orange100),
                colorFactory.color(LegacyColor.Orange500, LegacyColor.Orange200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Purple600, LegacyColor.Purple100),
                colorFactory.color(LegacyColor.Purple500, LegacyColor.Purple200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Red600, LegacyColor.Red100),
                colorFactory.color(LegacyColor.OrangeRed500, LegacyColor.Red200)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Blue600, LegacyColor.Blue200),
                colorFactory.color(LegacyColor.Blue500, LegacyColor.Blue375)
            ),
            ConstellationT2BorderColors.ColorElements(
                colorFactory.color(LegacyColor.Yellow600, LegacyColor.Yellow100),
                colorFactory.color(LegacyColor.Yellow500, LegacyColor.Yellow200)
            )
        ),
        ConstellationT2BorderColors.OnHeroColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Black),
            ConstellationT2BorderColors.OnHeroColors.OnHeroActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Black)
            ),
            ConstellationT2BorderColors.OnHeroColors.OnHeroExpressColors(
                colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600)
                ),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Purple100, LegacyColor.Purple600)
                ),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600)
                ),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600)
                ),
            )
        ),
        ConstellationT2BorderColors.OnImpactColors(
            colorFactory.color(LegacyColor.White, LegacyColor.Gray700),
            colorFactory.color(LegacyColor.White, LegacyColor.White),
            colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
            ConstellationT2BorderColors.OnImpactColors.OnImpactActionColors(
                colorFactory.color(LegacyColor.White, LegacyColor.Gray600),
                colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray400),
                colorFactory.color(LegacyColor.Gray500, LegacyColor.Gray500)
            ),
            ConstellationT2BorderColors.OnImpactColors.OnImpactExpressColors(
                colorFactory.color(LegacyColor.Orange300, LegacyColor.Orange400),
                colorFactory.color(LegacyColor.Purple200, LegacyColor.Purple500),
                colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500),
                colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Orange300, LegacyColor.Orange400)
                ),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Purple200, LegacyColor.Purple500)
                ),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
                ConstellationT2BorderColors.HeroColor(
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
            ),
            ConstellationT2BorderColors.FeedbackColors(
                ConstellationT2BorderColors.AltColorElements(
                    colorFactory.color(LegacyColor.Red200, LegacyColor.Red600),
                    colorFactory.color(LegacyColor.Red400, LegacyColor.Red600),
                    colorFactory.color(LegacyColor.Red400, LegacyColor.Red600)
                ),
                ConstellationT2BorderColors.ColorElements(
                    colorFactory.color(LegacyColor.Blue200, LegacyColor.Blue600),
                    colorFactory.color(LegacyColor.Blue375, LegacyColor.Blue500)
                ),
                ConstellationT2BorderColors.AltColorElements(
                    colorFactory.color(LegacyColor.OrangeRed100, LegacyColor.OrangeRed600),
                    colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400),
                    colorFactory.color(LegacyColor.OrangeRed300, LegacyColor.OrangeRed400)
                ),
                ConstellationT2BorderColors.AltColorElements(
                    colorFactory.color(LegacyColor.Green100, LegacyColor.Green600),
                    colorFactory.color(LegacyColor.Green400, LegacyColor.Green500),
                    colorFactory.color(LegacyColor.Green400, LegacyColor.Green500)
                ),
                ConstellationT2BorderColors.ColorElements(
                    colorFactory.color(LegacyColor.Yellow100, LegacyColor.Yellow600),
                    colorFactory.color(LegacyColor.Yellow400, LegacyColor.Yellow500)
                )
            )
        )
    )

    // The result bundles the mode flag with the four groups built above, passed in the order
    // background, text, icon, border, then a gradient group built in place from six factory pairs.
    // The last three gradient pairs hold translucent entries such as TransparentCoolGray400A20
    // with TransparentBlackA20. Unlike the fixed transparent slots in the other groups, these
    // translucent entries go through the factory with a different entry on each side of the pair.
    return ConstellationT2Colors(
        isDarkMode,
        BackgroundColors,
        TextColors,
        IconColors,
        BorderColors,
        ConstellationT2GradientColors(
            colorFactory.color(LegacyColor.CoolGray200, LegacyColor.Gray600),
            colorFactory.color(LegacyColor.CoolGray300, LegacyColor.Gray500),
            colorFactory.color(LegacyColor.CoolGray400, LegacyColor.CoolGray500),
            colorFactory.color(LegacyColor.TransparentCoolGray400A20, LegacyColor.TransparentBlackA20),
            colorFactory.color(LegacyColor.TransparentCoolGray400A30, LegacyColor.TransparentGray600A30),
            colorFactory.color(LegacyColor.TransparentCoolGray500A30, LegacyColor.TransparentCoolGray600A30)
        )
    )
}
