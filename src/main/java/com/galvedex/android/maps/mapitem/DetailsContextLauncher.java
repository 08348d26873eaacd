/*
 * Holds the parameters for opening an item's details screen, and is passed to MappableItem's
 * launchDetailActivity and getDetailFragment. Each setter returns this so calls can be chained
 * after construction, and the getters expose the stored values. Nothing is validated, and unset
 * fields keep Java defaults of false, 0 or null.
 */
package com.galvedex.android.maps.mapitem;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.galvedex.android.ui.base.mappable.MappableItemID;

import java.util.HashMap;

public class DetailsContextLauncher {

    private Context mContext;
    private String mUrl;
    private Activity mActivityToFinish;
    private MappableItemID mMappableItemID;
    private boolean mFromDeepLink;
    private Uri mDeepLinkUri;
    private boolean mShowBal;
    /**
     * The map is stored as given, not copied, so later changes made by the caller show through
     * getIntentParams.
     */
    private HashMap<String, String> mIntentParams;
    private int menuOption;

    /**
     * Only the context is set at construction. Everything else is chained on afterwards, for
     * example new DetailsContextLauncher(ctx).setMappableItemID(id).setShowBal(true).
     */
    public DetailsContextLauncher(final Context context) {
        mContext = context;
    }

    public DetailsContextLauncher setFromDeepLink(final boolean fromDeepLink) {
        mFromDeepLink = fromDeepLink;
        return this;
    }

    public Uri getDeepLinkUri() {
        return mDeepLinkUri;
    }

    public DetailsContextLauncher setDeepLinkUri(final Uri deepLinkUri) {
        mDeepLinkUri = deepLinkUri;
        return this;
    }

    public DetailsContextLauncher setShowBal(final boolean showBal) {
        mShowBal = showBal;
        return this;
    }

    public DetailsContextLauncher setIntentParams(final HashMap<String, String> intentParams) {
        mIntentParams = intentParams;
        return this;
    }

    public DetailsContextLauncher setMappableItemID(final MappableItemID mappableItemID) {
        mMappableItemID = mappableItemID;
        return this;
    }

    public DetailsContextLauncher setActivityToFinish(final Activity activityToFinish) {
        mActivityToFinish = activityToFinish;
        return this;
    }

    public int getMenuOption() {
        return menuOption;
    }

    public DetailsContextLauncher setMenuOption(final int menuOption) {
        this.menuOption = menuOption;
        return this;
    }

    public boolean isFromDeepLink() {
        return mFromDeepLink;
    }

    public boolean isShowBal() {
        return mShowBal;
    }

    public HashMap<String, String> getIntentParams() {
        return mIntentParams;
    }

    public MappableItemID getMappableItemID() {
        return mMappableItemID;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUrl() {
        return mUrl;
    }

    public Activity getActivityToFinish() {
        return mActivityToFinish;
    }
}
