/*
 * Declares a contract that builds an Intent from a given Context.
 */
package com.galvedex.android.hdpentry.provider

import android.content.Context
import android.content.Intent

interface HdpComposeActivityIntentProvider {
    fun getIntent(context: Context): Intent
}
