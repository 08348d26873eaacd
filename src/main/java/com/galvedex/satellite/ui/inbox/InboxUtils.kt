package com.galvedex.satellite.ui.inbox

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Filter the conversations based on the selected [FolderMode].
 *
 * @param conversations The list of all conversation thread.
 * @param folderMode The selected folder that needs to be filter on.
 */
fun filterConversation(
    conversations: List<Message>,
    folderMode: FolderMode
): List<Message> =
    when (folderMode) {
        // Inbox excludes both archived and spam, but the other two filters don't exclude each
        // other, so an archived spam message shows in both ARCHIVED and REPORTED.
        FolderMode.INBOX -> conversations.filter { !it.isArchived && !it.isSpam }
        FolderMode.ARCHIVED -> conversations.filter { it.isArchived }
        FolderMode.REPORTED -> conversations.filter { it.isSpam }
    }

/**
 * Launch the ZRM application or failed to launch snackbar.
 *
 * @param context The context in which to launch the new activity.
 */
fun launchZrm(context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    // Check if the app is already installed via a given intent
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.getString(R.string.zrm_package))
    // A null launch intent means the package is not installed or has no launcher activity.
    if (launchIntent != null) {
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // without NEW_TASK throws.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launchIntent)
    } else {
        // showSnackbar suspends until dismissed, so it must run in a coroutine.
        scope.launch {
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    snackbarType = SnackbarType.CRITICAL,
                    message = context.getString(R.string.failed_to_open_zrm),
                    duration = SnackbarDuration.Short
                )
            )
        }
    }
}

fun showZrmPlayStore(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.parse("market://details?id=com.galvedex.postlet")
    context.startActivity(intent)
}

/**
 * Convenience [Composable] for subscribing to Lifecycle events of the given [owner].
 */
@Composable
fun OnLifecycleEventHandler(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: (Lifecycle.Event) -> Unit = { },
    onStart: (Lifecycle.Event) -> Unit = { },
    onResume: (Lifecycle.Event) -> Unit = { },
    onPause: (Lifecycle.Event) -> Unit = { },
    onStop: (Lifecycle.Event) -> Unit = { },
    onDestroy: (Lifecycle.Event) -> Unit = { },
    onAny: (Lifecycle.Event) -> Unit = { }
) {

    // A new owner disposes this effect, moving the observer from the old lifecycle to the new one.
    DisposableEffect(owner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate(event)
                Lifecycle.Event.ON_START -> onStart(event)
                Lifecycle.Event.ON_RESUME -> onResume(event)
                Lifecycle.Event.ON_PAUSE -> onPause(event)
                Lifecycle.Event.ON_STOP -> onStop(event)
                Lifecycle.Event.ON_DESTROY -> onDestroy(event)
                Lifecycle.Event.ON_ANY -> onAny(event)
            }
        }

        // Adding an observer to an owner that is already started replays the missed events, so
        // onCreate and onStart can run right away.
        owner.lifecycle.addObserver(lifecycleEventObserver)

        onDispose { owner.lifecycle.removeObserver(lifecycleEventObserver) }
    }

}
