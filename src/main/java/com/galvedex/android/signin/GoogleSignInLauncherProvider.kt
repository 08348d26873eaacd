package com.galvedex.android.signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * An activity that registered a launcher for the Google sign-in intent; LoginManager starts the
 * sign-in through it.
 */
interface GoogleSignInLauncherProvider {
    val googleSignInLauncher: ActivityResultLauncher<Intent>
}
