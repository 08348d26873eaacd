package com.galvedex.zdocs.common.di.module

import android.os.Handler
import android.os.Looper
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The two schedulers of the SDK: background work on RxJava's io pool, results on the main thread.
 */
@Module
object SchedulerModule {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Provides
    @JvmStatic
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @JvmStatic
    fun provideUiScheduler(): Scheduler = Schedulers.from { mainHandler.post(it) }
}
