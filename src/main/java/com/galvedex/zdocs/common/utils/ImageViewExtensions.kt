package com.galvedex.zdocs.common.utils

import android.graphics.Bitmap
import android.widget.ImageView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Loads the bitmap on [ioScheduler] and shows it on [uiScheduler]; a failed load leaves the view
 * as it was.
 */
fun ImageView.setBitmapAsynchronously(load: () -> Bitmap?, ioScheduler: Scheduler, uiScheduler: Scheduler): Disposable =
    Single.fromCallable { load() ?: throw IllegalStateException("No bitmap") }
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
            onError = { },
            onSuccess = { setImageBitmap(it) },
        )
