// Stand-in for com.datadog.android.rum.RumResourceKind (Datadog SDK; not served).
package com.datadog.android.rum

enum class RumResourceKind { BEACON, FETCH, XHR, DOCUMENT, IMAGE, JS, FONT, CSS, MEDIA, OTHER, NATIVE }
