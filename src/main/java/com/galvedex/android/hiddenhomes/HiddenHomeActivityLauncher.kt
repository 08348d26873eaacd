/*
 * Declares one launch operation that starts from a given Context.
 */
package com.galvedex.android.hiddenhomes

import android.content.Context

interface HiddenHomeActivityLauncher {
    fun launch(context: Context)
}
