// Stand-in for com.perimeterx.mobile_sdk.main.PXPolicyUrlRequestInterceptionType (PerimeterX Android SDK v2/v3; not served).
package com.perimeterx.mobile_sdk.main

enum class PXPolicyUrlRequestInterceptionType { NONE, INTERCEPT, INTERCEPT_AND_RETRY_REQUEST }
