/*
 * Opens a web address by wrapping it in a Chrome-scheme view intent, falls back to the plain
 * address when nothing handles that scheme, and does nothing if neither resolves.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;

public final class WebBrowserLauncher {

    private final String chromeHostUrl = "googlechrome://navigate?url";

    public final void launchUrlInWebview(final String url, final Context context) {

        if (url == null || StringsKt.isBlank(url)) {
            ZLog.warn("Given url is invalid. Url : " + (url));
            return;
        }

        if (context == null) {
            ZLog.warn("Given activity context is null.");
            return;
        }

        String chromeUrl = chromeHostUrl + "=" + url;
        Uri uri = Uri.parse(chromeUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse(url));
        }

        // The check is repeated because the fallback may also have no handler, and starting an
        // unresolved intent throws ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
