package com.zg.android.auth.pub

/**
 * HTTP status codes the auth library reacts to.
 */
enum class OkHttpCode(val code: Int) {
    UNAUTHORIZED(401)
}
