// Stand-in for com.datadog.android.rum.RumErrorSource (Datadog SDK; not served).
package com.datadog.android.rum

enum class RumErrorSource { NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW, CUSTOM }
