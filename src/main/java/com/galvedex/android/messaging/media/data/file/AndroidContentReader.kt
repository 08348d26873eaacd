/*
 * Both methods pass the uri unchanged to the injected Application's resolver, so any null result
 * or exception comes from the resolver itself. The Anvil binding makes this the ContentReader
 * provided in the app scope.
 */
package com.galvedex.android.messaging.media.data.file

import android.app.Application
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import java.io.InputStream
import javax.inject.Inject

/**
 * Android implementation of [ContentReader]: reads content uris through the app's content resolver.
 */
@ContributesBinding(AppScope::class)
class AndroidContentReader @Inject constructor(
    private val context: Application,
) : ContentReader {

    override fun getType(uri: Uri): String? = context.contentResolver.getType(uri)

    /**
     * The caller owns any returned stream and must close it.
     */
    override fun openInputStream(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)
}
