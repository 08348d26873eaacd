package com.galvedex.zdocs.capture.listeners

/**
 * Interface used to notify success and failure events while launching ZDocsCaptureActivity.
 */
interface ZDocsCaptureActivityLaunchListener {

  /** Called when ZDocsCaptureActivity has been launched successfully. */
  fun onLaunchSuccess()

  /** Called when we have failed to launch ZDocsCaptureActivity. */
  fun onLaunchFailure(exception: Exception)

  /** Called when user has canceled the capture flow . */
  fun onLaunchCanceled()

  /** Has successfully launched ZDocsCaptureActivity and user exit out of it. */
  fun onLaunchCompleted()
}
