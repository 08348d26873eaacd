package com.galvedex.android.messaging.media.model

/**
 * Identifies one set of picked media that is not sent yet (for example a conversation's draft).
 */
interface MediaSelectionKey
