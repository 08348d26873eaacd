/*
 * Shows two attachment sources, camera capture and document picking, and passes every resulting
 * URI to onUri. Three activity-result launchers are registered up front: one for the camera, one
 * for the document picker, and one for the camera permission request, which starts the camera flow
 * once access is granted. The camera flow saves its target URI into composable state before it
 * launches, and the camera result callback later reads that URI back. A denied permission or a
 * missing handler app is reported with a short toast.
 */
package com.galvedex.satellite.ui.conversation

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.satellite.R
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AttachmentSourceChooser(onUri: (Uri) -> Unit) {
  val context = LocalContext.current
  // The URI is remembered across recompositions so that the camera result callback sees the value
  // onCameraClick stored before launching.
  var imageUri by remember { mutableStateOf(Uri.EMPTY) }
  val cameraLauncher =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.StartActivityForResult(),
      onResult = { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // The photo was written to the URI passed as EXTRA_OUTPUT, so the stored value is
          // reported and result.data is not read.
          onUri(imageUri)
        }
      }
    )
  val fileLauncher =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.StartActivityForResult(),
      onResult = { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // A single pick arrives as the intent's data URI, and this path is taken first.
          val uri: Uri? = result.data?.data
          if (uri != null) {
            uri.let { onUri(it) }
          } else {
            // Multiple selected files are returned as clip data items
            val clipData = result.data?.clipData
            // With EXTRA_ALLOW_MULTIPLE, several picks arrive as clipData instead. The loop runs
            // from 1 and reads index i - 1, so 3 items visit indices 0, 1 and 2. Null clipData
            // gives a count of 0 and no iterations.
            for (i in 1..(clipData?.itemCount ?: 0)) {
              if (clipData != null) {
                val itemUri: Uri = clipData.getItemAt(i - 1).uri
                onUri(itemUri)
              }
            }
          }
        }
      }
    )
  val permissionLauncher =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.RequestPermission(),
      onResult = { granted ->
        if (granted) {
          // Once the permission is granted from the dialog, capture starts at once, without a
          // second tap.
          onCameraClick(context, cameraLauncher, onImageUriSet = { imageUri = it })
        } else {
          showRationaleToast(context)
        }
      }
    )

  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
  ) {
    val cameraPermission = Manifest.permission.CAMERA
    ActionItem(
      text = stringResource(id = R.string.send_attachments_camera),
      icon = drawable.ic_cn_camera_outline,
      onClick = {
        if (ContextCompat.checkSelfPermission(context, cameraPermission) == PackageManager.PERMISSION_GRANTED) {
          onCameraClick(context, cameraLauncher, onImageUriSet = { imageUri = it })
        } else {
          // The rationale check needs an Activity. If none is found, the request is launched
          // without the toast.
          val activity = context.getActivity()

          // When a rationale is due, the toast is shown and the request is still launched; otherwise
          // the request is launched, and a denial reaches the toast through the permission callback.
          if (activity != null && activity.shouldShowRequestPermissionRationale(cameraPermission)) {
            showRationaleToast(context)
            permissionLauncher.launch(cameraPermission)
          } else {
            permissionLauncher.launch(cameraPermission)
          }
        }
      }
    )
    ActionItem(
      text = stringResource(id = R.string.send_attachments_file),
      icon = drawable.ic_cn_file_outline,
      onClick = {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
          // The wildcard type, narrowed by EXTRA_MIME_TYPES, lets the picker offer only the types
          // that allowedTypes() returns.
          type = "*/*"
          putExtra(Intent.EXTRA_MIME_TYPES, allowedTypes())
          putExtra(Intent.EXTRA_LOCAL_ONLY, true)
          // Multiple selection is what produces the clipData branch in the file result callback.
          putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
          addCategory(Intent.CATEGORY_OPENABLE)
        }.also { intent ->
          try {
            // If no app can handle OPEN_DOCUMENT, launching throws. The error is then logged and a
            // toast is shown, so the composable does not crash.
            fileLauncher.launch(intent)
          } catch (e: ActivityNotFoundException) {
            logError(getLogTagWithMethod(), e.message)
            showErrorToast(context)
          }
        }
      }
    )
    // The spacer keeps the last item clear of the navigation bar, even while that bar is hidden.
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
  }
}

/**
 * The message is looked up through the application context and shown as a short toast.
 */
private fun showRationaleToast(context: Context) {
  Toast.makeText(
    context,
    context.applicationContext.getString(R.string.camera_permission_rationale),
    Toast.LENGTH_SHORT
  ).show()
}

private fun showErrorToast(context: Context) {
  Toast.makeText(
    context,
    context.applicationContext.getString(R.string.something_went_wrong),
    Toast.LENGTH_SHORT
  ).show()
}

private fun onCameraClick(
  context: Context,
  cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  onImageUriSet: (Uri) -> Unit
) {
  // If getTempImageUri returns null, the intent still launches with a null EXTRA_OUTPUT, and the
  // stored URI keeps its previous value.
  val imageUri = context.getTempImageUri()
  Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
    imageUri?.let {
      onImageUriSet(it)
    }
  }.also { intent ->
    try {
      // Launch failures are handled as in the file picker: the error is logged and a toast is
      // shown.
      cameraLauncher.launch(intent)
    } catch (e: ActivityNotFoundException) {
      logError(getLogTagWithMethod(), e.message)
      showErrorToast(context)
    }
  }
}
