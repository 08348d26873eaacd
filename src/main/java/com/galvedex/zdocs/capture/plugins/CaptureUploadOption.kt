/*
 * Offers document capture as an upload option. launch starts the capture flow, and extractUris
 * reads the captured files' Uris from the result Intent. After those files are uploaded,
 * onUploadComplete deletes them in the background. handlesRequestCode accepts only the single
 * request code checked below.
 */
package com.galvedex.zdocs.capture.plugins

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.service.LocalStorageService
import com.galvedex.zdocs.plugins.UploadOption
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject

/** Plugin that delivers Capture functionalities as an upload option. */
class CaptureUploadOption @Inject constructor(
  private val storageService: LocalStorageService,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
) : UploadOption {

  override fun optionTitle(): String = "Scan"

  override fun launch(activity: Activity) =
    ZDocsCapture.getInstance(activity.application).launch(activity)

  override fun extractUris(intent: Intent): List<Uri> =
    intent.getParcelableArrayListExtra<Uri>("uri_list_key") ?: listOf()

  @SuppressLint("CheckResult")
  override fun onUploadComplete(uris: List<Uri>) {
    // Deletions run on ioScheduler and may overlap. The first failure ends the chain and disposes
    // the deletions still pending.
    uris
      .toObservable()
      .flatMapCompletable { storageService.deleteFile(it) }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      // Deletion failures are ignored.
      .subscribeBy(onError = { })
  }

  override fun handlesRequestCode(requestCode: Int): Boolean =
    requestCode == 43

  companion object
}
