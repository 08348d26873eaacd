/*
 * Renders settings items in Compose by checking each item's runtime type and handing it to a
 * private composable for that kind, with a text fallback for kinds it does not recognise. Boolean
 * and single-option items keep their shown value in remembered local state, seeded from the item's
 * value. That state changes only when the item's onChange returns true, so a refused change leaves
 * the screen as it was. Navigation items take a navigator from LocalNavigator and give it the
 * result of onClick.
 */
package com.galvedex.android.zettingz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch
import com.galvedex.android.zettingz.navigation.NavigationZetting

@Composable
fun Zetting(zetting: Zetting) {
    // Each type check smart-casts zetting, so every branch can call the private composable that
    // takes that concrete type; the star projection matches any option type.
    when (zetting) {
        is BooleanZetting -> BooleanZetting(zetting)
        is SingleOptionZetting<*> -> SingleOptionZetting(zetting)
        is NavigationZetting -> NavigationZetting(zetting)
        else -> Text(text = "Unsupported type. Title: \"${zetting.title}\"")
    }
}

@Composable
private fun BooleanZetting(zetting: BooleanZetting) {
    // remember has no key here, so the first value stays even if zetting.value later changes
    // elsewhere while this item remains on screen.
    var value by remember { mutableStateOf(zetting.value) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StyledSwitch(value, onCheckedChange = {
                if (zetting.onChange(it))
                    value = it
            })
            Heading(zetting.title, modifier = Modifier.padding(start = 8.dp))
        }
        Summary(zetting.summary)
    }
}

@Composable
private fun NavigationZetting(zetting: NavigationZetting) {
    val navMgr = LocalNavigator.current
    // With no navigator provided higher in the tree, the item shows this message instead of a
    // clickable row.
    if (navMgr == null) {
        Text(text = "LocalNavigationManager not set")
        return
    }
    Column(
        modifier = Modifier.clickable {
            navMgr.navigate(zetting.onClick())
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Heading(zetting.title, modifier = Modifier.padding(start = 8.dp))
        }
        Summary(zetting.summary)
    }
}

@Composable
private fun <T> SingleOptionZetting(zetting: SingleOptionZetting<T>) {

    var currentValue by remember { mutableStateOf(zetting.value) }

    var dialogShown by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.clickable { dialogShown = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Heading(zetting.title)
        Summary(zetting.summary(currentValue))
    }

    val stringOptions = zetting.options.map { zetting.displayString(it) }
    // Maps the dialog's selected index back to its option value
    val valMap = zetting.options.mapIndexed { index, optrion -> Pair(index, optrion) }.toMap()

    if (dialogShown) {
        // indexOf gives -1 when currentValue is not among the options; onConfirm ignores any index
        // missing from valMap but still closes the dialog.
        SingleSelectDialog(
            zetting.title,
            stringOptions,
            zetting.options.indexOf(currentValue),
            onConfirm = {
                if (it in valMap) valMap.getValue(it).apply {
                    if (zetting.onChange(this)) currentValue = this
                }
                dialogShown = false
            },
            onDismiss = {
                dialogShown = false
            })
    }
}


@Composable
fun Summary(text: String) {
    // An empty summary draws nothing, so it takes no space.
    if (text.isNotEmpty())
        Text(
            text,
            modifier = Modifier.padding(start = 8.dp, bottom = 4.dp),
            style = Constellation.textStyle.bodySmall
        )
}

@Composable
fun Heading(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier,
        style = Constellation.textStyle.bodySmallBold
    )
}
