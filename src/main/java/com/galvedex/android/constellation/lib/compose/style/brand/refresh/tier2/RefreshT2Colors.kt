/*
 * Builds the tier-2 color theme for the refresh brand as one ConstellationT2Colors value, for
 * either light or dark mode. A single internal function receives the mode flag and hands it to a
 * RefreshColorFactory. Inside that factory's scope it fills in the background, text, icon, border
 * and gradient groups. Almost every token is written as color(first, second) with two RefreshColor
 * entries. The factory call is what turns that pair into one color for the chosen mode. The
 * function keeps no state of its own, so each call builds a fresh theme object from its argument
 * alone.
 */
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
 * Takes the mode once and feeds the same isDarkMode to two places: the factory that resolves every
 * color(first, second) pair, and the isDarkMode field of the returned object. Because both come
 * from one parameter, the stored flag and the resolved colors cannot disagree. Tokens that pass
 * the same entry twice, such as color(White, White) for neutralFixed or color(Blue600, Blue600)
 * for brandHeroFixed, give the flag nothing different to choose between. The same holds for the
 * heroAlt entries such as color(Red500, Red500). Tokens read straight from RefreshColor, such as
 * Transparent.color or TransparentBlackA60.color, never reach the factory at all.
 */
internal fun createRefreshT2Colors(isDarkMode: Boolean): ConstellationT2Colors =
    RefreshColorFactory(isDarkMode).run {
        // The run block makes color(...) resolve to the factory's member, so every pair below goes
        // through that one factory instance. Several flat members repeat a nested one with an
        // identical pair, for example action.criticalHero and action.critical.hero. Keeping them
        // equal means editing both. The onImpact groups list many pairs in the opposite order from
        // their top-level counterparts: text feedback critical strong is color(Red700, Red200),
        // while onImpact uses color(Red200, Red700). Some onImpact express pairs instead share the
        // first entry and change only the second. The gradient shimmer tokens pair two translucent
        // grays rather than opaque shades.
        ConstellationT2Colors(
            isDarkMode = isDarkMode,
            bg = ConstellationT2BackgroundColors(
                screenNeutral = color(White, Black),
                screenSoftest = color(Gray50, Gray950),
                screenScrim = color(Black, White),
                neutral = color(White, Black),

                neutralFixed = color(White, White),
                softest = color(Gray100, Gray900),
                softestFixed = color(Gray100, Gray100),
                softer = color(Gray200, Gray800),
                softerFixed = color(Gray200, Gray200),
                soft = color(Gray300, Gray700),
                impact = color(Gray950, Gray50),
                impactFixed = color(Gray950, Gray950),
                impactSoft = color(Gray800, Gray200),
                impactSoftFixed = color(Gray800, Gray800),
                impactSofter = color(Gray700, Gray300),
                impactSoftest = color(Gray600, Gray400),

                invisible = RefreshColor.Transparent.color,
                transparentImpactFixed = RefreshColor.TransparentBlackA60.color,
                transparentImpactFixedFaint = RefreshColor.TransparentBlackA30.color,

                action = ConstellationT2BackgroundColors.ActionColors(
                    neutral = color(White, Black),
                    neutralSelected = color(Gray100, Gray900),
                    neutralAlt = color(White, Black),
                    soft = color(Gray100, Gray900),
                    softSelected = color(Blue100, Blue900),

                    hero = color(Blue600, Blue400),
                    heroSelected = color(Blue600, Blue400),
                    heroPressed = color(Blue800, Blue200),

                    bareNeutral = color(Transparent, Transparent),
                    impactNeutral = color(Gray950, White),
                    impactSoft = color(Gray900, Blue100),
                    impactBare = color(Transparent, Transparent),

                    impactBareFixed = color(Transparent, Transparent),

                    successHero = color(Green500, Green500),

                    criticalHero = color(Red600, Red400),
                    criticalNeutral = color(White, Black),

                    bare = ConstellationT2BackgroundColors.ActionColors.ActionBareColorElements(
                        neutral = color(Transparent, Transparent),
                    ),
                    critical = ConstellationT2BackgroundColors.ActionColors.ActionCriticalColorElements(
                        hero = color(Red600, Red400),
                        neutral = color(White, Black),
                    ),
                    success = ConstellationT2BackgroundColors.ActionColors.ActionSuccessColorElements(
                        hero = color(Green500, Green500),
                    ),
                    impact = ConstellationT2BackgroundColors.ActionColors.ActionImpactColorElements(
                        bare = color(Transparent, Transparent),
                        bareFixed = color(Transparent, Transparent),
                        neutral = color(Gray950, White),
                        soft = color(Gray900, Blue100),
                    ),

                    disabled = color(Gray100, Gray900),
                    disabledAlt = color(Gray400, Gray600),
                    impactDisabled = color(Gray900, Gray100),
                ),

                express = ConstellationT2BackgroundColors.ExpressColors(
                    empower = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        soft = color(Orange400, Orange700),
                        hero = color(Orange600, Orange400),
                        impact = color(Orange700, Orange300),
                    ),
                    inspire = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        soft = color(Purple300, Purple800),
                        hero = color(Purple500, Purple400),
                        impact = color(Purple800, Purple300),
                    ),
                    insight = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        soft = color(Green300, Teal800),
                        hero = color(Teal600, Teal400),
                        impact = color(Teal800, Green300),
                    ),
                    trust = ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
                        soft = color(Aqua300, Blue900),
                        hero = color(Blue600, Blue400),
                        impact = color(Blue900, Aqua300),
                    ),
                ),

                feedback = ConstellationT2BackgroundColors.FeedbackColors(
                    critical = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        soft = color(Red400, Red600),
                        hero = color(Red600, Red400),
                        impact = color(Red700, Red200),
                    ),
                    info = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        soft = color(Gray200, Gray700),
                        hero = color(Gray600, Gray400),
                        impact = color(Gray800, Gray200),
                    ),
                    notify = ConstellationT2BackgroundColors.FeedbackColors.FeedbackNotifyColorElements(
                        soft = color(Orange300, Orange700),
                        hero = color(Orange600, Orange400),
                        heroFixed = color(Orange600, Orange600),
                        impact = color(Orange700, Orange300),
                    ),
                    success = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        soft = color(Green300, Green700),
                        hero = color(Green600, Green400),
                        impact = color(Green700, Green200),
                    ),
                    warning = ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
                        soft = color(Yellow300, Yellow600),
                        hero = color(Yellow600, Yellow400),
                        impact = color(Yellow700, Yellow200),
                    ),
                ),

                accent = ConstellationT2BackgroundColors.AccentColors(
                    brandHero = color(Blue600, Blue400),
                    brandHeroFixed = color(Blue600, Blue600),
                    brand = ConstellationT2BackgroundColors.AccentColors.AccentBrandColorElements(
                        hero = color(Blue600, Blue400),
                        heroFixed = color(Blue600, Blue600),
                    ),
                    aqua = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Aqua300, Aqua600),
                        hero = color(Aqua600, Aqua400),
                        impact = color(Aqua800, Aqua200),
                    ),
                    blue = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Blue300, Blue800),
                        hero = color(Blue600, Blue400),
                        impact = color(Blue800, Blue100),
                    ),
                    gray = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Gray200, Gray700),
                        hero = color(Gray600, Gray400),
                        impact = color(Gray800, Gray200),
                    ),
                    green = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Green300, Green700),
                        hero = color(Green600, Green400),
                        impact = color(Green800, Green200),
                    ),
                    orange = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Orange300, Orange700),
                        hero = color(Orange600, Orange400),
                        impact = color(Orange700, Orange200),
                    ),
                    purple = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Purple300, Purple700),
                        hero = color(Purple600, Purple400),
                        impact = color(Purple800, Purple200),
                    ),
                    red = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Red400, Red600),
                        hero = color(Red600, Red400),
                        impact = color(Red800, Red200),
                    ),
                    teal = ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
                        soft = color(Teal300, Teal700),
                        hero = color(Teal600, Teal400),
                        impact = color(Teal800, Teal200),
                    ),
                    yellow = ConstellationT2BackgroundColors.AccentColors.AltAccentColorElements(
                        soft = color(Yellow300, Yellow600),
                        softFixed = color(Yellow300, Yellow300),
                        hero = color(Yellow600, Yellow400),
                        impact = color(Yellow800, Yellow200),
                    ),
                ),

                elevated = ConstellationT2BackgroundColors.ElevatedColors(
                    sheet = color(White, Gray950),
                    smallShadow = color(White, Gray800),
                    smallHeavyShadow = color(White, Gray700),
                    mediumShadow = color(White, Gray900),
                    action = ConstellationT2BackgroundColors.ElevatedColors.ElevatedActionColors(
                        smallShadow = color(White, Gray800),
                        smallShadowSelected = color(Gray100, Gray700),
                        smallHeavyShadow = color(White, Gray800),
                        smallHeavyShadowSelected = color(Gray100, Gray700),
                        mediumShadow = color(White, Gray900),
                        mediumShadowSelected = color(Gray100, Gray800),
                    ),
                )
            ),
            text = ConstellationT2TextColors(
                neutral = color(Gray950, Gray50),
                neutralFixed = color(Gray950, Gray950),
                subtle = color(Gray600, Gray400),
                invisible = RefreshColor.Transparent.color,
                link = color(Blue600, Blue400),
                linkDisabled = color(Gray400, Gray600),

                action = ConstellationT2TextColors.ActionColors(
                    neutral = color(Gray950, Gray50),
                    strong = color(Blue800, Blue200),
                    hero = color(Blue600, Blue400),
                    heroSelected = color(Blue600, Blue400),
                    criticalStrong = color(Red800, Red200),
                    criticalHero = color(Red600, Red400),
                    critical = ConstellationT2TextColors.ColorElements(
                        strong = color(Red800, Red200),
                        hero = color(Red600, Red400),
                    ),
                    disabled = color(Gray400, Gray600),
                    disabledAlt = color(Gray100, Gray900),
                ),
                express = ConstellationT2TextColors.ExpressColors(
                    empower = ConstellationT2TextColors.ColorElements(
                        strong = color(Orange700, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    inspire = ConstellationT2TextColors.ColorElements(
                        strong = color(Purple700, Purple200),
                        hero = color(Purple600, Purple400),
                    ),
                    insight = ConstellationT2TextColors.ColorElements(
                        strong = color(Teal700, Teal200),
                        hero = color(Teal600, Teal400),
                    ),
                    trust = ConstellationT2TextColors.ColorElements(
                        strong = color(Blue800, Blue200),
                        hero = color(Blue700, Aqua300),
                    ),
                ),

                feedback = ConstellationT2TextColors.FeedbackColors(
                    critical = ConstellationT2TextColors.ColorElements(
                        strong = color(Red700, Red200),
                        hero = color(Red600, Red400),
                    ),
                    info = ConstellationT2TextColors.ColorElements(
                        strong = color(Gray800, Gray200),
                        hero = color(Gray600, Gray400),
                    ),
                    notify = ConstellationT2TextColors.ColorElements(
                        strong = color(Orange700, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    success = ConstellationT2TextColors.ColorElements(
                        strong = color(Green700, Green200),
                        hero = color(Green600, Green400),
                    ),
                    warning = ConstellationT2TextColors.ColorElements(
                        strong = color(Yellow700, Yellow200),
                        hero = color(Yellow600, Yellow400),
                    ),
                ),

                accent = ConstellationT2TextColors.AccentColors(
                    brandHero = color(Blue600, Blue400),
                    brandHeroFixed = color(Blue600, Blue600),
                    brand = ConstellationT2TextColors.AccentColors.AccentBrandColorElements(
                        hero = color(Blue600, Blue400),
                        heroFixed = color(Blue600, Blue600),
                    ),
                    aqua = ConstellationT2TextColors.ColorElements(
                        strong = color(Aqua800, Aqua200),
                        hero = color(Aqua600, Aqua400),
                    ),
                    blue = ConstellationT2TextColors.ColorElementsWithStrongFixed(
                        strong = color(Blue800, Blue200),
                        strongFixed = color(Blue800, Blue800),
                        hero = color(Blue600, Blue400),
                    ),
                    gray = ConstellationT2TextColors.ColorElements(
                        strong = color(Gray800, Gray200),
                        hero = color(Gray600, Gray400),
                    ),
                    green = ConstellationT2TextColors.ColorElements(
                        strong = color(Green800, Green200),
                        hero = color(Green600, Green400),
                    ),
                    orange = ConstellationT2TextColors.ColorElements(
                        strong = color(Orange800, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    purple = ConstellationT2TextColors.ColorElements(
                        strong = color(Purple800, Purple200),
                        hero = color(Purple600, Purple400),
                    ),
                    red = ConstellationT2TextColors.ColorElements(
                        strong = color(Red800, Red200),
                        hero = color(Red600, Red400),
                    ),
                    teal = ConstellationT2TextColors.ColorElements(
                        strong = color(Teal900, Teal100),
                        hero = color(Teal600, Teal400),
                    ),
                    yellow = ConstellationT2TextColors.ColorElements(
                        strong = color(Yellow800, Yellow200),
                        hero = color(Yellow600, Yellow400),
                    ),
                ),

                onHero = ConstellationT2TextColors.OnHeroColors(
                    neutral = color(White, Black),
                    neutralFixed = color(White, White),
                    link = color(White, Black),
                    linkFixed = color(White, White),
                    actionNeutral = color(White, Black),
                    action = ConstellationT2TextColors.OnHeroColors.OnHeroActionColors(
                        neutral = color(White, Black),
                    ),
                    express = ConstellationT2TextColors.OnHeroColors.OnHeroExpressColors(
                        empowerHero = color(Orange300, Orange700),
                        inspireHero = color(Purple300, Purple700),
                        insightHero = color(Green300, Teal700),
                        trustHero = color(Aqua300, Blue700),
                        empower = ConstellationT2TextColors.HeroColor(
                            hero = color(Orange300, Orange700),
                        ),
                        inspire = ConstellationT2TextColors.HeroColor(
                            hero = color(Purple300, Purple700),
                        ),
                        insight = ConstellationT2TextColors.HeroColor(
                            hero = color(Green300, Teal700),
                        ),
                        trust = ConstellationT2TextColors.HeroColor(
                            hero = color(Aqua300, Blue700),
                        ),
                    ),
                ),

                onImpact = ConstellationT2TextColors.OnImpactColors(
                    neutral = color(Gray50, Gray950),
                    neutralFixed = color(Gray50, Gray50),
                    subtle = color(Gray300, Gray700),
                    link = color(Blue400, Blue600),
                    linkFixed = color(Blue400, Blue400),
                    action = ConstellationT2TextColors.OnImpactColors.OnImpactActionColors(
                        neutral = color(Gray50, Gray950),
                        disabled = color(Gray600, Gray400),
                        disabledFixed = color(Gray600, Gray600),
                    ),
                    express = ConstellationT2TextColors.OnImpactColors.OnImpactExpressColors(
                        empowerHero = color(Orange300, Orange600),
                        inspireHero = color(Purple300, Purple600),
                        insightHero = color(Green300, Green600),
                        trustHero = color(Aqua300, Blue700),
                        empower = ConstellationT2TextColors.HeroColor(
                            hero = color(Orange300, Orange600),
                        ),
                        inspire = ConstellationT2TextColors.HeroColor(
                            hero = color(Purple300, Purple600),
                        ),
                        insight = ConstellationT2TextColors.HeroColor(
                            hero = color(Green300, Green600),
                        ),
                        trust = ConstellationT2TextColors.HeroColor(
                            hero = color(Aqua300, Blue700),
                        ),
                    ),
                    feedback = ConstellationT2TextColors.FeedbackColors(
                        critical = ConstellationT2TextColors.ColorElements(
                            strong = color(Red200, Red700),
                            hero = color(Red400, Red600),
                        ),
                        info = ConstellationT2TextColors.ColorElements(
                            strong = color(Gray200, Gray700),
                            hero = color(Gray400, Gray600),
                        ),
                        notify = ConstellationT2TextColors.ColorElements(
                            strong = color(Orange200, Orange700),
                            hero = color(Orange400, Orange600),
                        ),
                        success = ConstellationT2TextColors.ColorElements(
                            strong = color(Green200, Green700),
                            hero = color(Green400, Green600),
                        ),
                        warning = ConstellationT2TextColors.ColorElements(
                            strong = color(Yellow200, Yellow700),
                            hero = color(Yellow400, Yellow600),
                        ),
                    ),
                ),
            ),
            icon = ConstellationT2IconColors(
                neutral = color(Gray950, Gray50),
                neutralFixed = color(Gray950, Gray950),
                subtle = color(Gray600, Gray400),
                muted = color(Gray500, Gray500),
                invisible = RefreshColor.Transparent.color,
                transparentNeutralFixed = RefreshColor.TransparentBlackA60.color,
                transparentNeutralFixedFaint = RefreshColor.TransparentBlackA30.color,
                transparentActionNeutralFixed = RefreshColor.TransparentBlackA60.color,
                transparentOnImpactNeutralFixed = RefreshColor.TransparentWhiteA60.color,
                link = color(Blue600, Blue400),
                linkDisabled = color(Gray400, Gray600),

                action = ConstellationT2IconColors.ActionColors(
                    neutral = color(Gray950, Gray50),
                    strong = color(Blue800, Blue200),
                    hero = color(Blue600, Blue400),
                    heroSelected = color(Blue600, Blue400),
                    criticalStrong = color(Red800, Red200),
                    criticalHero = color(Red600, Red400),
                    successHero = color(Green600, Green400),
                    critical = ConstellationT2IconColors.ColorElements(
                        strong = color(Red800, Red200),
                        hero = color(Red600, Red400),
                    ),
                    success = ConstellationT2IconColors.HeroColor(
                        hero = color(Green600, Green400),
                    ),
                    disabled = color(Gray400, Gray600),
                    disabledMuted = color(Gray300, Gray700),
                    disabledAlt = color(Gray100, Gray900),
                ),
                express = ConstellationT2IconColors.ExpressColors(
                    empower = ConstellationT2IconColors.ColorElements(
                        strong = color(Orange700, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    inspire = ConstellationT2IconColors.ColorElements(
                        strong = color(Purple700, Purple200),
                        hero = color(Purple600, Purple400),
                    ),
                    insight = ConstellationT2IconColors.ColorElements(
                        strong = color(Teal700, Teal200),
                        hero = color(Teal600, Teal400),
                    ),
                    trust = ConstellationT2IconColors.ColorElements(
                        strong = color(Blue800, Blue200),
                        hero = color(Blue700, Aqua300),
                    ),
                ),

                feedback = ConstellationT2IconColors.FeedbackColors(
                    critical = ConstellationT2IconColors.AltColorElements(
                        strong = color(Red700, Red200),
                        hero = color(Red600, Red400),
                        heroAlt = color(Red500, Red500),
                    ),
                    info = ConstellationT2IconColors.ColorElements(
                        strong = color(Gray800, Gray200),
                        hero = color(Gray600, Gray400),
                    ),
                    notify = ConstellationT2IconColors.AltColorElements(
                        strong = color(Orange700, Orange200),
                        hero = color(Orange600, Orange400),
                        heroAlt = color(Orange500, Orange500),
                    ),
                    success = ConstellationT2IconColors.AltColorElements(
                        strong = color(Green700, Green200),
                        hero = color(Green600, Green400),
                        heroAlt = color(Green500, Green500),
                    ),
                    warning = ConstellationT2IconColors.ColorElements(
                        strong = color(Yellow700, Yellow200),
                        hero = color(Yellow600, Yellow400),
                    ),
                ),

                accent = ConstellationT2IconColors.AccentColors(
                    brandHero = color(Blue600, Blue400),
                    brandHeroFixed = color(Blue600, Blue600),
                    brand = ConstellationT2IconColors.AccentColors.AccentBrandColorElements(
                        hero = color(Blue600, Blue400),
                        heroFixed = color(Blue600, Blue600),
                    ),
                    aqua = ConstellationT2IconColors.ColorElements(
                        strong = color(Aqua800, Aqua200),
                        hero = color(Aqua600, Aqua400),
                    ),
                    blue = ConstellationT2IconColors.ColorElementsWithStrongFixed(
                        strong = color(Blue800, Blue200),
                        strongFixed = color(Blue800, Blue800),
                        hero = color(Blue600, Blue400),
                    ),
                    gray = ConstellationT2IconColors.ColorElements(
                        strong = color(Gray800, Gray200),
                        hero = color(Gray600, Gray400),
                    ),
                    green = ConstellationT2IconColors.ColorElements(
                        strong = color(Green800, Green200),
                        hero = color(Green600, Green400),
                    ),
                    orange = ConstellationT2IconColors.ColorElements(
                        strong = color(Orange800, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    purple = ConstellationT2IconColors.ColorElements(
                        strong = color(Purple800, Purple200),
                        hero = color(Purple600, Purple400),
                    ),
                    red = ConstellationT2IconColors.ColorElements(
                        strong = color(Red800, Red200),
                        hero = color(Red600, Red400),
                    ),
                    teal = ConstellationT2IconColors.ColorElements(
                        strong = color(Teal900, Teal100),
                        hero = color(Teal600, Teal400),
                    ),
                    yellow = ConstellationT2IconColors.ColorElements(
                        strong = color(Yellow800, Yellow200),
                        hero = color(Yellow600, Yellow400),
                    ),
                ),
                onHero = ConstellationT2IconColors.OnHeroColors(
                    neutral = color(White, Black),
                    neutralFixed = color(White, White),
                    link = color(White, Black),
                    linkFixed = color(White, White),
                    actionNeutral = color(White, Black),
                    action = ConstellationT2IconColors.OnHeroColors.OnHeroActionColors(
                        neutral = color(White, Black),
                    ),
                    express = ConstellationT2IconColors.OnHeroColors.OnHeroExpressColors(
                        empowerHero = color(Orange300, Orange700),
                        inspireHero = color(Purple300, Purple700),
                        insightHero = color(Green300, Teal700),
                        trustHero = color(Aqua300, Blue700),
                        empower = ConstellationT2IconColors.HeroColor(
                            hero = color(Orange300, Orange700),
                        ),
                        inspire = ConstellationT2IconColors.HeroColor(
                            hero = color(Purple300, Purple700),
                        ),
                        insight = ConstellationT2IconColors.HeroColor(
                            hero = color(Green300, Teal700),
                        ),
                        trust = ConstellationT2IconColors.HeroColor(
                            hero = color(Aqua300, Blue700),
                        ),
                    ),
                ),

                onImpact = ConstellationT2IconColors.OnImpactColors(
                    neutral = color(Gray50, Gray950),
                    neutralFixed = color(Gray50, Gray50),
                    subtle = color(Gray400, Gray600),
                    link = color(Blue400, Blue600),
                    linkFixed = color(Blue400, Blue400),
                    action = ConstellationT2IconColors.OnImpactColors.OnImpactActionColors(
                        neutral = color(Gray50, Gray950),
                        neutralFixed = color(Gray50, Gray50),
                        neutralFixedSelected = color(White, White),
                        disabled = color(Gray600, Gray400),
                        disabledFixed = color(Gray600, Gray600),
                    ),
                    express = ConstellationT2IconColors.OnImpactColors.OnImpactExpressColors(
                        empowerHero = color(Orange300, Orange700),
                        inspireHero = color(Purple300, Purple700),
                        insightHero = color(Green300, Green700),
                        trustHero = color(Aqua300, Blue700),
                        empower = ConstellationT2IconColors.HeroColor(
                            hero = color(Orange300, Orange700),
                        ),
                        inspire = ConstellationT2IconColors.HeroColor(
                            hero = color(Purple300, Purple700),
                        ),
                        insight = ConstellationT2IconColors.HeroColor(
                            hero = color(Green300, Green700),
                        ),
                        trust = ConstellationT2IconColors.HeroColor(
                            hero = color(Aqua300, Blue700),
                        ),
                    ),
                    feedback = ConstellationT2IconColors.FeedbackColors(
                        critical = ConstellationT2IconColors.AltColorElements(
                            strong = color(Red200, Red700),
                            hero = color(Red400, Red600),
                            heroAlt = color(Red500, Red500),
                        ),
                        info = ConstellationT2IconColors.ColorElements(
                            strong = color(Gray200, Gray700),
                            hero = color(Gray400, Gray600),
                        ),
                        notify = ConstellationT2IconColors.AltColorElements(
                            strong = color(Orange200, Orange700),
                            hero = color(Orange400, Orange600),
                            heroAlt = color(Orange500, Orange500),
                        ),
                        success = ConstellationT2IconColors.AltColorElements(
                            strong = color(Green200, Green700),
                            hero = color(Green400, Green600),
                            heroAlt = color(Green500, Green500),
                        ),
                        warning = ConstellationT2IconColors.ColorElements(
                            strong = color(Yellow200, Yellow700),
                            hero = color(Yellow400, Yellow600),
                        ),
                    ),
                ),
            ),
            border = ConstellationT2BorderColors(
                neutral = color(Gray950, Gray50),
                neutralFixed = color(Gray950, Gray950),
                subtle = color(Gray500, Gray500),
                muted = color(Gray300, Gray700),
                mutedAlt = color(Gray300, Gray500),
                invisible = RefreshColor.Transparent.color,
                action = ConstellationT2BorderColors.ActionColors(
                    neutral = color(Gray500, Gray500),
                    strong = color(Gray950, Gray50),
                    hero = color(Blue600, Blue400),
                    heroSelected = color(Blue600, Blue400),
                    criticalStrong = color(Red800, Red200),
                    criticalHero = color(Red600, Red400),
                    critical = ConstellationT2BorderColors.ColorElements(
                        strong = color(Red800, Red200),
                        hero = color(Red600, Red400),
                    ),
                    disabled = color(Gray400, Gray600),
                    disabledAlt = color(Gray100, Gray900),
                ),
                express = ConstellationT2BorderColors.ExpressColors(
                    empower = ConstellationT2BorderColors.ColorElements(
                        strong = color(Orange700, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    inspire = ConstellationT2BorderColors.ColorElements(
                        strong = color(Purple700, Purple200),
                        hero = color(Purple600, Purple400),
                    ),
                    insight = ConstellationT2BorderColors.ColorElements(
                        strong = color(Teal700, Teal200),
                        hero = color(Teal600, Teal400),
                    ),
                    trust = ConstellationT2BorderColors.ColorElements(
                        strong = color(Blue800, Blue200),
                        hero = color(Blue700, Aqua300),
                    ),
                ),
                feedback = ConstellationT2BorderColors.FeedbackColors(
                    critical = ConstellationT2BorderColors.AltColorElements(
                        strong = color(Red700, Red200),
                        hero = color(Red600, Red400),
                        heroAlt = color(Red500, Red500),
                    ),
                    info = ConstellationT2BorderColors.ColorElements(
                        strong = color(Gray800, Gray200),
                        hero = color(Gray600, Gray400),
                    ),
                    notify = ConstellationT2BorderColors.AltColorElements(
                        strong = color(Orange700, Orange200),
                        hero = color(Orange600, Orange400),
                        heroAlt = color(Orange500, Orange500),
                    ),
                    success = ConstellationT2BorderColors.AltColorElements(
                        strong = color(Green700, Green200),
                        hero = color(Green600, Green400),
                        heroAlt = color(Green500, Green500),
                    ),
                    warning = ConstellationT2BorderColors.ColorElements(
                        strong = color(Yellow700, Yellow200),
                        hero = color(Yellow600, Yellow400),
                    ),
                ),

                accent = ConstellationT2BorderColors.AccentColors(
                    brandHero = color(Blue600, Blue400),
                    brandHeroFixed = color(Blue600, Blue600),
                    brand = ConstellationT2BorderColors.AccentColors.AccentBrandColorElements(
                        hero = color(Blue600, Blue400),
                        heroFixed = color(Blue600, Blue600),
                    ),
                    aqua = ConstellationT2BorderColors.ColorElements(
                        strong = color(Aqua800, Aqua200),
                        hero = color(Aqua600, Aqua400),
                    ),
                    blue = ConstellationT2BorderColors.ColorElementsWithStrongFixed(
                        strong = color(Blue800, Blue200),
                        strongFixed = color(Blue800, Blue800),
                        hero = color(Blue600, Blue400),
                    ),
                    gray = ConstellationT2BorderColors.ColorElements(
                        strong = color(Gray800, Gray200),
                        hero = color(Gray600, Gray400),
                    ),
                    green = ConstellationT2BorderColors.ColorElements(
                        strong = color(Green800, Green200),
                        hero = color(Green600, Green400),
                    ),
                    orange = ConstellationT2BorderColors.ColorElements(
                        strong = color(Orange800, Orange200),
                        hero = color(Orange600, Orange400),
                    ),
                    purple = ConstellationT2BorderColors.ColorElements(
                        strong = color(Purple800, Purple200),
                        hero = color(Purple600, Purple400),
                    ),
                    red = ConstellationT2BorderColors.ColorElements(
                        strong = color(Red800, Red200),
                        hero = color(Red600, Red400),
                    ),
                    teal = ConstellationT2BorderColors.ColorElements(
                        strong = color(Teal900, Teal100),
                        hero = color(Teal600, Teal400),
                    ),
                    yellow = ConstellationT2BorderColors.ColorElements(
                        strong = color(Yellow800, Yellow200),
                        hero = color(Yellow600, Yellow400),
                    ),
                ),

                onHero = ConstellationT2BorderColors.OnHeroColors(
                    neutral = color(White, Black),
                    neutralFixed = color(White, White),
                    actionNeutral = color(White, Black),
                    action = ConstellationT2BorderColors.OnHeroColors.OnHeroActionColors(
                        neutral = color(White, Black),
                    ),
                    express = ConstellationT2BorderColors.OnHeroColors.OnHeroExpressColors(
                        empowerHero = color(Orange300, Orange700),
                        inspireHero = color(Purple300, Purple700),
                        insightHero = color(Green300, Teal700),
                        trustHero = color(Aqua300, Blue700),
                        empower = ConstellationT2BorderColors.HeroColor(
                            hero = color(Orange300, Orange700),
                        ),
                        inspire = ConstellationT2BorderColors.HeroColor(
                            hero = color(Purple300, Purple700),
                        ),
                        insight = ConstellationT2BorderColors.HeroColor(
                            hero = color(Green300, Teal700),
                        ),
                        trust = ConstellationT2BorderColors.HeroColor(
                            hero = color(Aqua300, Blue700),
                        ),
                    ),
                ),

                onImpact = ConstellationT2BorderColors.OnImpactColors(
                    neutral = color(Gray50, Gray950),
                    neutralFixed = color(Gray50, Gray50),
                    subtle = color(Gray500, Gray500),
                    action = ConstellationT2BorderColors.OnImpactColors.OnImpactActionColors(
                        neutral = color(Gray50, Gray950),
                        disabled = color(Gray600, Gray400),
                        disabledFixed = color(Gray600, Gray600),
                    ),
                    express = ConstellationT2BorderColors.OnImpactColors.OnImpactExpressColors(
                        empowerHero = color(Orange300, Orange700),
                        inspireHero = color(Purple300, Purple700),
                        insightHero = color(Green300, Teal700),
                        trustHero = color(Aqua300, Blue700),
                        empower = ConstellationT2BorderColors.HeroColor(
                            hero = color(Orange300, Orange700),
                        ),
                        inspire = ConstellationT2BorderColors.HeroColor(
                            hero = color(Purple300, Purple700),
                        ),
                        insight = ConstellationT2BorderColors.HeroColor(
                            hero = color(Green300, Teal700),
                        ),
                        trust = ConstellationT2BorderColors.HeroColor(
                            hero = color(Aqua300, Blue700),
                        ),
                    ),
                    feedback = ConstellationT2BorderColors.FeedbackColors(
                        critical = ConstellationT2BorderColors.AltColorElements(
                            strong = color(Red200, Red700),
                            hero = color(Red400, Red600),
                            heroAlt = color(Red500, Red500),
                        ),
                        info = ConstellationT2BorderColors.ColorElements(
                            strong = color(Gray200, Gray700),
                            hero = color(Gray400, Gray600),
                        ),
                        notify = ConstellationT2BorderColors.AltColorElements(
                            strong = color(Orange200, Orange700),
                            hero = color(Orange400, Orange600),
                            heroAlt = color(Orange500, Orange500),
                        ),
                        success = ConstellationT2BorderColors.AltColorElements(
                            strong = color(Green200, Green700),
                            hero = color(Green400, Green600),
                            heroAlt = color(Green500, Green500),
                        ),
                        warning = ConstellationT2BorderColors.ColorElements(
                            strong = color(Yellow200, Yellow700),
                            hero = color(Yellow400, Yellow600),
                        ),
                    ),
                ),
            ),

            gradient = ConstellationT2GradientColors(
                loadingBgSoftest = color(Gray100, Gray900),
                loadingBgSofter = color(Gray200, Gray800),
                loadingBgSoft = color(Gray300, Gray700),
                loadingShimmerSoftest = color(TransparentGray400A20, TransparentGray500A20),
                loadingShimmerSofter = color(TransparentGray400A20, TransparentGray500A20),
                loadingShimmerSoft = color(TransparentGray400A30, TransparentGray500A30),
            ),
        )
    }
