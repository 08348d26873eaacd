/*
 * Keeps one HDPTemplateCacheableWebView per ResourceEnum in an in-memory map and hands it out on
 * request. A view is rebuilt when none is cached yet or when the ResourceManager reports a
 * different version from the one the cached view was built from. getTemplateWebView is
 * synchronized, so two callers can't both build a view for the same type at once.
 * clearTemplateWebviewCache empties the map, so the next request for any type builds a fresh view.
 * If the resource lookup fails, the caller gets the cached view, which may be stale, or null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.webview

import android.annotation.SuppressLint
import android.app.Application
import android.content.MutableContextWrapper
import android.webkit.CookieManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.TemplateWebViewCache
import com.galvedex.android.re.ui.homedetailsscreen.HDPTemplateCacheableWebView
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ResourceManager
import com.galvedex.android.util.ResourceManager.ResourceEnum
import javax.inject.Inject

/**
 * Class that provides template CacheableWebViews, which wrap around WebViews
 */
@ContributesBinding(AppScope::class)
class TemplateWebViewFactory @Inject constructor(
    private val application: Application,
    private val logger: Logger,
    private val resourceManager: ResourceManager,
) : TemplateWebViewCache {
    /**
     * Holds at most one view per resource type; a rebuilt view overwrites the older entry for its
     * type.
     */
    private val cacheableWebViewMap: MutableMap<ResourceEnum, HDPTemplateCacheableWebView> =
        mutableMapOf()

    @Synchronized
    @SuppressLint("NewApi")
    fun getTemplateWebView(resourceType: ResourceEnum): HDPTemplateCacheableWebView? {
        val actualResource: ResourceManager.Resource? = resourceManager.getResource(resourceType)
        var requestedTemplate = cacheableWebViewMap[resourceType]

        // fail if we couldn't get the resource template or it is null.  If we have a template saved for
        // the resourceType, log a warning and return what we have. Otherwise log an error and return null.
        if (actualResource == null) {
            val noTemplateMsg = "FAILED to retrieve resource for ${resourceType.name}"

            if (requestedTemplate != null) {
                logger.warn("$noTemplateMsg, returning possibly stale webview")
            } else {
                logger.error("$noTemplateMsg, returning null webview")
            }
            // This returns null only when the resource is missing and nothing was ever cached for
            // this type.
            return requestedTemplate
        }

        // create a new template if we haven't already or the resource version doesn't match the one
        // that we have as a template
        if (requestedTemplate == null || requestedTemplate.resourceOfRecord.mVersion != actualResource.mVersion) {
            val assetFileName = actualResource.getUrlFilename(application)
            // Create a WebView with a MutableContextWrapper. Allows context to be replaceable.
            val contextWrapper = MutableContextWrapper(application)
            val cacheableWebView =
                HDPTemplateCacheableWebView(contextWrapper, assetFileName, resourceType)

            // This call only reads the current setting and its result is discarded; the next line
            // is the one that enables third-party cookies for this view.
            CookieManager.getInstance().acceptThirdPartyCookies(cacheableWebView)
            CookieManager.getInstance().setAcceptThirdPartyCookies(cacheableWebView, true)

            // once template is initialized, save in map of template webviews
            cacheableWebViewMap[resourceType] = cacheableWebView
            requestedTemplate = cacheableWebView
            logger.info(
                "CacheableWebView CREATED for template, resource type = ${resourceType.name}, " +
                    "resource version = ${actualResource.mVersion}"
            )
        }

        return requestedTemplate
    }

    /**
     * Each type is rebuilt on its next getTemplateWebView call.
     */
    override fun clearTemplateWebviewCache() {
        cacheableWebViewMap.clear()
    }
}
