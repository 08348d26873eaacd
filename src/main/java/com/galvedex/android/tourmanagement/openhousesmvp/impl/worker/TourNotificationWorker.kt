/*
 * Background WorkManager job that reads a notification id, title, message and zpid from its input
 * data, gets a TourNotificationHelper through the Injector, and shows the notification. Missing
 * input, or a SecurityException or IllegalStateException during lookup or display, ends in failure
 * rather than a crash.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.galvedex.android.dagger.Injector
import com.galvedex.android.tourmanagement.openhousesmvp.impl.notification.TourNotificationHelper

internal class TourNotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing key returns failure at once, before the injector is touched.
        val notificationId = inputData.getString("notification_id") ?: return Result.failure()

        val title = inputData.getString("title") ?: return Result.failure()
        val message = inputData.getString("message") ?: return Result.failure()
        val zpid = inputData.getString("zpid") ?: return Result.failure()

        return try {
            val injector = Injector.injector(applicationContext, TourNotificationWorkerInjector::class.java)
            val notificationHelper: TourNotificationHelper = injector.getTourNotificationHelper()
            notificationHelper.showNotification(notificationId, title, message, zpid)
            Result.success()
        } catch (e: SecurityException) {
            Result.failure()
        } catch (e: IllegalStateException) {
            Result.failure()
        }
    }

    companion object
}
