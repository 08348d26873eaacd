/*
 * Marker interface that extends ZGLinkHandler and declares nothing of its own.
 */
package com.galvedex.android.inbox.deeplink

import com.galvedex.android.zglinks.handlers.ZGLinkHandler

interface InboxFeatureZGLinkHandler : ZGLinkHandler
