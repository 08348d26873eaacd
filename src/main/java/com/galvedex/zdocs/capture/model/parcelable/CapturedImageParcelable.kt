package com.galvedex.zdocs.capture.model.parcelable

import android.net.Uri
import android.os.Parcelable
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.common.utils.UriUtils
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** A captured page as it travels in intents and navigation arguments. */
@Parcelize
data class CapturedImageParcelable(
    val id: String? = null,
    val name: String? = null,
    val uri: Uri? = null,
    val originalUri: Uri? = null,
    val grayscale: Boolean = false,
) : Parcelable

fun CapturedImage.toCapturedImageParcelable() =
    CapturedImageParcelable(id, name, uri, originalUri, grayscale)

/** A page without an id gets a new one; without a name, its file's name or the default name. */
fun CapturedImageParcelable.toCapturedImage(uriUtils: UriUtils, imageNameGenerator: ImageNameGenerator) =
    CapturedImage(
        id = id ?: UUID.randomUUID().toString(),
        name = name ?: uri?.let { uriUtils.getFileName(it) } ?: imageNameGenerator.getDefaultName(),
        uri = uri,
        originalUri = originalUri,
        grayscale = grayscale,
    )
