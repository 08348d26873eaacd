/*
 * Builds a Compose settings screen whose body is a vertically scrollable column that renders each
 * ZettingGroup in list order. Its top bar has two actions: close starts the app's launcher
 * activity, and reload starts that activity and then ends the current process. Both actions
 * resolve the launcher intent from the package manager.
 */
package com.galvedex.android.zettingz

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledCenterAlignedTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.zettingz.ui.R as UiR

import kotlin.system.exitProcess

@Composable
fun ZettingsScreen(zettings: List<ZettingGroup>) {
    // The context is read during composition so that the click lambdas can still use it later,
    // after composition has finished.
    val context = LocalContext.current
    Scaffold(topBar = {
        StyledCenterAlignedTopAppBar(
            stringResource(UiR.string.zettingz_name),
            navigationIconRes = R.drawable.ic_cn_close_native_filled,
            navigationDescription = "Exit to App",
            onNavigationClick = {
                Toast.makeText(context, "Launching Main Activity", Toast.LENGTH_SHORT).show()
                openMainActivity(context)
            },
            actionItems = listOf(TopAppBarActionItem(
                iconResId = R.drawable.ic_cn_reload_filled,
                text = "Restart App",
                onClick = {
                    Toast.makeText(context, "Restarting app", Toast.LENGTH_SHORT).show()
                    restartApp(context)
                }
            ))
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // An empty list leaves an empty scrollable column.
            for (group in zettings) {
                ZettingsGroup(group)
            }
        }
    }
}

/**
 * If the package has no launcher activity, this throws, so either top-bar action crashes.
 */
private fun mainActivityIntent(context: Context): Intent {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(
        context.packageName
    ) ?: throw IllegalArgumentException("No launch intent defined")
    return launchIntent
}

private fun openMainActivity(context: Context) {
    val appContext = context.applicationContext
    val intent = mainActivityIntent(context)
    // This flag is needed because the intent is started from the application context rather than
    // from an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    appContext.startActivity(intent)
}

private fun restartApp(context: Context) {
    openMainActivity(context)
    // The activity request goes to the system before the process exits with status 0, so the
    // launcher activity can start in a new process.
    exitProcess(0)
}
