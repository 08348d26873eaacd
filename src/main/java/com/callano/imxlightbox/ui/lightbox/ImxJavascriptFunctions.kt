package com.callano.imxlightbox.ui.lightbox

/**
 * The page functions the lightbox calls; formatFunction turns a JSON argument into the script that
 * calls the function with it.
 */
enum class ImxJavascriptFunctions(private val functionName: String) {
    DISPATCH_SAVE("dispatchSave"),
    DISPATCH_PHOTO("dispatchPhoto"),
    DISPATCH_INITIAL_PHOTO_DATA("dispatchInitialPhotoData"),
    DISPATCH_MENU_DATA("dispatchMenuData");

    fun formatFunction(json: String): String = "$functionName($json)"
}
