/*
 * Draws the bottom navigation bar from a list of tab items, marks the item whose type equals
 * selected, and reports taps through onSelected. Each tab gets an icon, a label sized from one
 * shared font-size state rounded to half points, and an optional gleam from gleamState. In that
 * gleam, a non-empty message wins over a positive count. When the tooltip flag is set, one tab
 * type's icon is wrapped in a tooltip, and closing that tooltip is reported through
 * yourZillowTooltipDismissed.
 */
package com.galvedex.android.appshell.bottomnav

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomnavigation.BottomNavigationBar
import com.galvedex.android.constellation.lib.compose.m3.bottomnavigation.BottomNavigationBarItem
import com.galvedex.android.constellation.lib.compose.m3.gleam.SmallGleam
import kotlin.math.roundToInt

@Composable
fun MainBottomNavigationBar(
    tabs: List<MainTabItem>?,
    gleamState: Map<MainTabItem.Type, Pair<Int, String>>,
    selected: MainTabItem.Type,
    showYourZillowTooltip: Boolean,
    yourZillowTooltipDismissed: () -> Unit,
    onSelected: (MainTabItem) -> Unit,
) {

    // Starts at 9 and survives recreation through rememberSaveable; nothing here writes to it, so
    // every label currently uses the rounded value 9.0.
    val bottomNavLabelFontSize = rememberSaveable { mutableFloatStateOf(9f) }
    // derivedStateOf recomputes only when the float state changes, and remember keeps one derived
    // instance across recompositions, so labels read a cached value.
    val roundedFontSize by remember {
        // rounding to nearest half
        derivedStateOf { roundFontSizeToNearestHalf(bottomNavLabelFontSize.floatValue) }
    }

    ConstellationThemedSurface {
        BottomNavigationBar(
            modifier = Modifier
                .semantics { testTag = "MainBottomNavigationBarTestTag" },
        ) {
            // A null tabs list leaves the bar empty; selection compares types, while a click hands
            // back the whole item.
            tabs?.forEach { tabItem ->
                BottomNavigationBarItem(
                    selected = tabItem.type == selected,
                    onClick = { onSelected(tabItem) },
                    icon = {
                        if (tabItem.type == MainTabItem.Type.YOUR_ZILLOW && showYourZillowTooltip) {
                            // The tooltip wraps BottomNavIcon itself, so the tab shows the same
                            // icon either way.
                            YourZillowMessagingTooltipIcon(tabItem, selected, yourZillowTooltipDismissed)
                        } else {
                            BottomNavIcon(tabItem, selected)
                        }
                    },
                    label = {
                        Text(
                            modifier = Modifier
                                .semantics { testTag = "MainBottomNavigationBarTabTestTag" },
                            text = stringResource(id = tabItem.labelResource),
                            style = Constellation.textStyle.finePrint.copy(
                                color = Color.Unspecified,
                                fontSize = roundedFontSize.sp
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    },
                    gleamContent = {
                        gleamState[tabItem.type]?.second?.takeIf { it.isNotEmpty() }
                            ?.let { gleamMessage ->
                                gleamState[tabItem.type]?.second?.let {
                                    // Reached only when the message is non-null and non-empty;
                                    // this let returns Unit rather than null, so the count branch
                                    // below is skipped.
                                    SmallGleam(
                                        gleamText = it,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)
                                    )
                                }
                            } ?: run {
                            // Runs when the message is missing or empty; a count of zero or less
                            // shows no gleam at all.
                            gleamState[tabItem.type]?.first?.takeIf { it > 0 }
                                ?.let { gleamCount ->
                                    SmallGleam(
                                        count = gleamCount,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                        99
                                    )
                                }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Doubles, rounds to an integer and halves, so 9.3 becomes 18.6, then 19, then 9.5, and 9.2
 * becomes 18.4, then 18, then 9.0; roundToInt breaks ties toward positive infinity, so 9.25 gives
 * 9.5.
 */
private fun roundFontSizeToNearestHalf(floatValue: Float): Float {
    val multiplied = floatValue * 2
    val rounded = multiplied.roundToInt()
    return rounded.toFloat() / 2f
}
