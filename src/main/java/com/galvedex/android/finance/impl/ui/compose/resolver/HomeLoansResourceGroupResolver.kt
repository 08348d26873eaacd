/*
 * Renders a module group as a colored column only when at least one of its modules is a
 * HomeLoansModule.Resource, and returns null for every other group. The returned composable gets
 * its color, header padding and header text style from getProperties on each composition. It pads
 * the column by the configuration's inset padding and draws an optional header. It then renders
 * each module, in list order, through the first injected module resolver whose resolve returns
 * non-null, passing along the action callback and the inspect-mode flag.
 */
package com.galvedex.android.finance.impl.ui.compose.resolver

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.style.tier2.color.neutral_0d7
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.impl.ui.compose.components.HomeLoansColoredColumn
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup
import com.galvedex.android.illuminate.common.ui.compose.extensions.getInsetPadding
import com.galvedex.android.illuminate.util.ext.asConstellationColor
import javax.inject.Inject

/**
 * Resource group resolver
 * It resolves if the group contains a module of type HomeLoansModule.Resource.
 */
@ContributesMultibinding(scope = AppScope::class)
class HomeLoansResourceGroupResolver @Inject constructor(
    private val homeLoansModuleResolvers: @JvmSuppressWildcards Set<HomeLoansComposableResolver>
) : HomeLoansGroupResolver {
    override fun resolve(homeLoansModuleGroup: HomeLoansModuleGroup): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)? {
        // A single Resource module anywhere in the list is enough to claim the whole group,
        // including its non-Resource modules.
        return if (homeLoansModuleGroup.modules.any { it is HomeLoansModule.Resource }) {
            @Composable { onAction, isInspectMode ->
                val (color, modifier, style) = getProperties(homeLoansModuleGroup.modules.any { it.visualRefreshEnabled }, homeLoansModuleGroup)
                HomeLoansColoredColumn(
                    color = color,
                    modifier = Modifier.padding(
                        getInsetPadding(
                            LocalConfiguration.current
                        )
                    )
                ) {
                    // A null headerText draws no header. A non-null one is drawn above the modules
                    // with the modifier and style from getProperties, so the header's padding
                    // depends on the visual-refresh flag.
                    homeLoansModuleGroup.headerText?.let {
                        Text(
                            text = it,
                            modifier = modifier,
                            style = style
                        )
                    }
                    // Modules that no resolver accepts produce nothing. The Set's iteration order
                    // picks the winner when more than one resolver accepts a module.
                    for (module in homeLoansModuleGroup.modules) {
                        // Only the first resolver that handles the module renders it
                        homeLoansModuleResolvers
                            .firstNotNullOfOrNull { it.resolve(module) }
                            ?.invoke(onAction, isInspectMode)
                    }
                }
            }
        } else {
            null
        }
    }

    @Composable
    private fun getProperties(enableVisualRefresh: Boolean, group: HomeLoansModuleGroup): Triple<Color, Modifier, TextStyle> {
        val color: Color
        val modifier: Modifier
        val style: TextStyle

        // The flag is true if any module in the group has visualRefreshEnabled. Refresh uses
        // Constellation.size spacing tokens (default, loose, tight, tight) and a fixed neutral_0d7
        // background. Otherwise it uses ConstellationTheme.dimen values (small, medium, small,
        // small) and the group's own background color.
        if (enableVisualRefresh) {
            color = Constellation.color.bg.neutral_0d7
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.loose,
                end = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight
            )
            // The header style is headingXS in both branches, so only the color and the padding
            // change with the flag.
            style = Constellation.textStyle.headingXS
        } else {
            // A null group backgroundColor falls back to neutral_0d7, which matches the refresh
            // color.
            color = group.backgroundColor?.asConstellationColor() ?: Constellation.color.bg.neutral_0d7
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingMedium,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
            style = Constellation.textStyle.headingXS
        }

        // The order must stay color, modifier, style, because the caller destructures the Triple
        // by position.
        return Triple(color, modifier, style)
    }
}
