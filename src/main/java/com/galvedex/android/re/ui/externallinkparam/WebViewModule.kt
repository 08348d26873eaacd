package com.galvedex.android.re.ui.externallinkparam

/**
 * HDP web page modules that the app can show natively; [urlName] is the module's name in the
 * displayedOnNative / suppressedOnNative URL fragment that WebViewModuleUriBuilder writes.
 */
enum class WebViewModule(val urlName: String) {
    NATIVE_HOME_VALUE_FULL("nativeHomeValueFull"),
    NATIVE_HOME_VALUE_PARTIAL("nativeHomeValuePartial"),
}
