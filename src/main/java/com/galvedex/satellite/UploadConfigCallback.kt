package com.galvedex.satellite

import com.galvedex.zdocs.upload.UploadConfiguration

/**
 * The library-wide upload configuration's token source. It gives no token of its own: each upload
 * of a conversation passes the token fetched for it.
 */
internal class UploadConfigCallback : UploadConfiguration.Listener
