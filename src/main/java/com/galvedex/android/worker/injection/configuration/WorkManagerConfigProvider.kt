package com.galvedex.android.worker.injection.configuration

import androidx.work.Configuration

/**
 * Supplies the WorkManager [Configuration] the application hands to WorkManager on demand.
 */
interface WorkManagerConfigProvider {
    fun createConfig(): Configuration
}
