package com.galvedex.android.messaging.media.model

/**
 * Identifies one set of media being uploaded together (for example the attachments of one message).
 */
interface MediaUploadKey
