/*
 * Declares factories that each return a PendingIntent from a Context and request code, plus a
 * search id, raw deep-link Uri or property zpid, for saved-search and saved-home targets.
 */
package com.galvedex.android.ui.base.backstack;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public interface BackStackBuilderInterface {

    public PendingIntent getSavedSearchInstantHdpIntent(Context context, String searchId, int reqCode, Uri rawDeepLink);

    public PendingIntent getSavedSearchInstantContactBuilderIntent(Context context, String searchId, int reqCode, int propertyZpid);

    /**
     * Unlike the other saved-search methods, this one takes only the search id, with no deep link
     * or zpid.
     */
    public PendingIntent getSavedSearchInstantListBuilderIntent(Context context, String searchId, int reqCode);

    public PendingIntent getSaveHomeHdpIntent(Context context, int reqCode, Uri rawDeepLink);

    public PendingIntent getSaveHomeContactBuilderIntent(Context context, int reqCode, int propertyZpid);
}
