package com.callano.android.gtacore.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the GTA core screens: an AppCompat activity, so subclasses get the support
 * action bar, the support fragment manager and the back-press dispatcher.
 */
abstract class GtaCoreBaseActivity : AppCompatActivity()
