package com.galvedex.android.ui.base.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Target of the share chooser's callback: the system tells it which app the user picked, and it
 * passes that on in-process as the "GASharing" broadcast that [GASharingReceiver] listens for.
 */
class AppChosenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val chosenComponent = IntentCompat.getParcelableExtra(
            intent,
            Intent.EXTRA_CHOSEN_COMPONENT,
            ComponentName::class.java
        ) ?: return
        val componentIntent = Intent("GASharing")
        componentIntent.component = chosenComponent
        LocalBroadcastManager.getInstance(context).sendBroadcast(componentIntent)
    }
}
