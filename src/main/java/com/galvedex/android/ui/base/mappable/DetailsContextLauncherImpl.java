/*
 * Holds the options for opening a details screen, so they can be gathered in one object before it
 * is read back. The context is fixed at construction, and the source data starts with a default.
 * Every other value is stored by a setter and read back unchanged by its getter. The setters
 * return this, so callers can chain them, e.g. new
 * DetailsContextLauncherImpl(ctx).setUrl(u).setShowBal(true). Nothing is checked or derived: a
 * value never set reads back as null, false or 0. The one exception is the source data, which
 * keeps its default.
 */
package com.galvedex.android.ui.base.mappable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.emergetools.reaper.ReaperInternal;

import java.util.HashMap;

public class DetailsContextLauncherImpl implements DetailsContextLauncher {
    /**
     * Only the constructor sets this, and no setter exists, so the context stays the same for the
     * life of the instance.
     */
    private Context mContext;
    private MappableItemID mMappableItemID;
    private String mUrl;
    private Activity mActivityToFinish;
    /**
     * Non-null after construction. It only becomes null if setSourceData is given null.
     */
    private HdpSourceData mSourceData;

    /**
     * Holds the caller's map by reference, so entries the caller changes after setIntentParams
     * also show in getIntentParams.
     */
    private HashMap<String, String> mIntentParams;

    private Uri mDeepLinkUri;

    private boolean mShowBal;
    private boolean mFromDeepLink;

    /**
     * Stays 0 until setMenuOption is called.
     */
    private int menuOption;
    private MediaAction mMediaAction;

    private boolean mLaunchAsOwnerView = false;
    private boolean mLaunchAsOwnerPublicView = false;
    private boolean mFromOwnerView = false;

    private boolean mShowInYourZillowTab = false;
    private boolean mShowInSavedHomesTab = false;

    /**
     * Reached only through setLaunchFromLotLinesHdpMap and isLaunchFromLotLinesHdpMap, whose names
     * differ from the field's.
     */
    private boolean mLaunchFromLotLinesAmenityMap = false;

    private boolean mLaunchFromSavedSearch = false;


    public DetailsContextLauncherImpl(Context context) {
        ReaperInternal.logMethodEntry(735157148078171538L);
        mContext = context;
        // Default source data, labelled "Undefined" and stamped with the construction time, so
        // getSourceData returns a value even if setSourceData is never called.
        mSourceData = new HdpSourceData("Undefined", System.currentTimeMillis());
    }

    @Override
    public DetailsContextLauncher setSourceData(HdpSourceData sourceData) {
        // Replaces the default source data as a whole; no part of it is merged or kept.
        this.mSourceData = sourceData;
        return this;
    }

    @Override
    public HdpSourceData getSourceData() {
        return mSourceData;
    }

    /**
     * Like the other setters, this returns the same instance so calls can be chained.
     */
    public DetailsContextLauncher setFromDeepLink(boolean fromDeepLink) {
        this.mFromDeepLink = fromDeepLink;
        return this;
    }

    @Override
    public Uri getDeepLinkUri() {
        return mDeepLinkUri;
    }

    @Override
    public DetailsContextLauncher setDeepLinkUri(Uri deepLinkUri) {
        this.mDeepLinkUri = deepLinkUri;
        return this;
    }

    @Override
    public DetailsContextLauncher setShowBal(boolean showBal) {
        this.mShowBal = showBal;
        return this;
    }

    @Override
    public DetailsContextLauncher setIntentParams(HashMap<String, String> intentParams) {
        this.mIntentParams = intentParams;
        return this;
    }

    @Override
    public DetailsContextLauncher setMappableItemID(MappableItemID mappableItemID) {
        this.mMappableItemID = mappableItemID;
        return this;
    }

    @Override
    public DetailsContextLauncher setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    @Override
    public DetailsContextLauncher setActivityToFinish(Activity activityToFinish) {
        this.mActivityToFinish = activityToFinish;
        return this;
    }

    @Override
    public int getMenuOption() {
        return menuOption;
    }

    public DetailsContextLauncher setMenuOption(int menuOption) {
        this.menuOption = menuOption;
        return this;
    }

    @Override
    public boolean getLaunchAsOwnerView() {
        return mLaunchAsOwnerView;
    }

    @Override
    public DetailsContextLauncher setLaunchAsOwnerView(boolean launchAsOwnerView) {
        this.mLaunchAsOwnerView = launchAsOwnerView;
        return this;
    }

    @Override
    public boolean getLaunchAsOwnerPublicView() {
        return mLaunchAsOwnerPublicView;
    }

    public DetailsContextLauncher setLaunchAsOwnerPublicView(boolean launchAsOwnerPublicView) {
        this.mLaunchAsOwnerPublicView = launchAsOwnerPublicView;
        return this;
    }

    @Override
    public boolean getFromOwnerView() {
        return mFromOwnerView;
    }

    @Override
    public DetailsContextLauncher setFromOwnerView(boolean fromOwnerView) {
        this.mFromOwnerView = fromOwnerView;
        return this;
    }

    @Override
    public boolean isShowInYourZillowTab() {
        return this.mShowInYourZillowTab;
    }

    @Override
    public DetailsContextLauncher setShowInYourZillowTab(boolean showInYourZillowTab) {
        this.mShowInYourZillowTab = showInYourZillowTab;
        return this;
    }

    @Override
    public boolean isShowInSavedHomesTab() {
        return this.mShowInSavedHomesTab;
    }

    @Override
    public DetailsContextLauncher setShowInSavedHomesTab(boolean showInSavedHomesTab) {
        this.mShowInSavedHomesTab = showInSavedHomesTab;
        return this;
    }

    @Override
    public MediaAction getMediaAction() {
        return mMediaAction;
    }

    @Override
    public DetailsContextLauncher setMediaAction(MediaAction mediaAction) {
        mMediaAction = mediaAction;
        return this;
    }

    @Override
    public boolean isFromDeepLink() {
        return mFromDeepLink;
    }

    @Override
    public boolean isShowBal() {
        return mShowBal;
    }

    @Override
    public HashMap<String, String> getIntentParams() {
        return mIntentParams;
    }

    @Override
    public MappableItemID getMappableItemID() {
        return mMappableItemID;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Activity getActivityToFinish() {
        return mActivityToFinish;
    }

    public DetailsContextLauncher setLaunchFromLotLinesHdpMap(boolean launchFromLotLinesAmenityMap) {
        this.mLaunchFromLotLinesAmenityMap = launchFromLotLinesAmenityMap;
        return this;
    }

    @Override
    public boolean isLaunchFromLotLinesHdpMap() {
        return this.mLaunchFromLotLinesAmenityMap;
    }

    public DetailsContextLauncher setLaunchFromSavedSearch(boolean launchFromISavedSearch) {
        this.mLaunchFromSavedSearch = launchFromISavedSearch;
        return this;
    }

    @Override
    public boolean getLaunchFromSavedSearch() {
        return this.mLaunchFromSavedSearch;
    }

    /**
     * Stays null until setActivityResultLauncher is called, and getActivityResultLauncher returns
     * null until then.
     */
    private ActivityResultLauncher<Intent> mActivityResultLauncher = null;

    /**
     * Unlike the other setters this returns void, so it has to be its own statement and cannot sit
     * inside a chain of setters.
     */
    public void setActivityResultLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        this.mActivityResultLauncher = activityResultLauncher;
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return mActivityResultLauncher;
    }

}
