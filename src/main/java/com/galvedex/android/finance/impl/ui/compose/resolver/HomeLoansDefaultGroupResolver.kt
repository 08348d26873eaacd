/*
 * Renders a module group as a colored column when none of its modules is a
 * HomeLoansModule.Resource, and returns null otherwise so that another group resolver can take the
 * group. The returned composable gets its background color from getProperties. It pads the column
 * by the inset padding derived from the current configuration. It then renders the group's modules
 * in list order, each through the first injected module resolver that accepts it.
 */
package com.galvedex.android.finance.impl.ui.compose.resolver

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.style.tier2.color.neutral_0d7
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
 * Default group resolver
 * It resolves to null if the group contains a module of type HomeLoansModule.Resource.
 */
@ContributesMultibinding(scope = AppScope::class)
class HomeLoansDefaultGroupResolver @Inject constructor(
    private val homeLoansModuleResolvers: @JvmSuppressWildcards Set<HomeLoansComposableResolver>
) : HomeLoansGroupResolver {
    override fun resolve(homeLoansModuleGroup: HomeLoansModuleGroup): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)? {
        // This is the inverse of the check in HomeLoansResourceGroupResolver, so for any group
        // exactly one of these two resolvers returns a composable.
        return if (homeLoansModuleGroup.modules.any { it is HomeLoansModule.Resource }) {
            null
        } else {
            // The lambda captures the group, so the any-module visualRefreshEnabled check and
            // getProperties run again on every composition rather than once at resolve time.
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
                    // Modules that no resolver accepts are skipped without rendering anything.
                    // When several resolvers accept a module, the Set's iteration order decides
                    // which one wins.
                    for (module in homeLoansModuleGroup.modules) {
                        // Only the first resolver that handles the module renders it
                        homeLoansModuleResolvers
                            .firstNotNullOfOrNull { it.resolve(module) }
                            ?.invoke(onAction, isInspectMode)
                    }
                }
            }
        }
    }

    @Composable
    private fun getProperties(enableVisualRefresh: Boolean, group: HomeLoansModuleGroup): Triple<Color, Modifier, TextStyle> {
        // Visual refresh forces neutral_0d7 and ignores the group's own color. Otherwise the group
        // backgroundColor is converted, for example a non-null color yields its converted value
        // and a null color falls back to neutral_0d7.
        val color: Color = if (enableVisualRefresh) {
            Constellation.color.bg.neutral_0d7
        } else {
            group.backgroundColor?.asConstellationColor() ?: Constellation.color.bg.neutral_0d7
        }
        // The padding is the same whether or not visual refresh is enabled.
        val modifier: Modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.loose,
            end = Constellation.size.spacing.tight,
            bottom = Constellation.size.spacing.tight
        )
        val style: TextStyle = Constellation.textStyle.headingXS

        // The caller destructures this in the order color, modifier, style, so the Triple order
        // must stay fixed.
        return Triple(color, modifier, style)
    }
}
