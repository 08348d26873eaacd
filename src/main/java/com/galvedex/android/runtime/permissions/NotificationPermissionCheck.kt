package com.galvedex.android.runtime.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * The notification permission, which the push opt-in and saved-search prompts ask for:
 * POST_NOTIFICATIONS is a runtime permission from API 33 on.
 */
@ContributesBinding(AppScope::class)
class NotificationPermissionCheck @Inject constructor(
    private val application: Application,
) : PermissionCheck {
    override val shouldRequestPermission: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
}
