package com.galvedex.android.ui.base.managers.viewedstate;

import android.app.Application;
import android.content.Context;

import com.galvedex.android.webservices.gql.ZillowApolloClient;

/**
 * The viewed-homes record under the package the base classes use: the zpids the user has viewed,
 * kept in a capped cache and persisted to a file by the ui.ViewedStateManager it extends.
 */
public class ViewedStateManager extends com.galvedex.android.ui.ViewedStateManager {

    public ViewedStateManager(final Context context, final int itemCacheCapacity, final String viewedFileName) {
        super(context, itemCacheCapacity, viewedFileName);
    }

    /**
     * The form the application module provides; the record is kept on the device, so the Apollo
     * client is not read.
     */
    public ViewedStateManager(final ZillowApolloClient apolloClient, final Application application,
                              final int itemCacheCapacity, final String viewedFileName) {
        this(application, itemCacheCapacity, viewedFileName);
    }
}
