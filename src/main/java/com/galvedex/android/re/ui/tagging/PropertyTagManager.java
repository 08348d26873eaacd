/*
 * Keeps a process-wide cache of property tags for the signed-in user: the full tag list, the set
 * of tags applied to each property keyed by zpid, and a label set used to reject duplicates. Each
 * change to a tag updates the cache at once and then calls PropertyTagApi. onApiCallEnd sends each
 * reply to a handler chosen by the action: on success it refreshes from the server data or reports
 * the cached state, and on failure it undoes the local change and sends a failure notice to the
 * PropertyTagCallback listeners. Signing in clears the cache and fetches again, and signing out
 * only clears it. It also counts, in preferences, how many tag popups were dismissed in a row.
 * init must run before getInstance returns an instance.
 */
package com.galvedex.android.re.ui.tagging;

import android.app.Activity;

import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagContainer;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.FeatureUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.propertytag.PropertyTagApi;
import com.galvedex.android.webservices.retrofit.RetrofitPropertyTagApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PropertyTagManager implements LoginManager.LoginListener, PropertyTagApi.ITaggingApiCallback {

    private PropertyTagApi mPropertyTagApi;
    private static PropertyTagManager sInstance;

    private List<PropertyTag> propertyTags;
    /**
     * Holds the tags applied to each property, keyed by zpid; a property that is missing has no
     * tags applied.
     */
    private Map<Integer, Set<PropertyTag>> tagsPerProperty;
    /**
     * Holds the labels of propertyTags so containsLabel can check for a duplicate without walking
     * the list.
     */
    private Set<String> propertyTagLabels;
    /**
     * Holds tags that deleteTag removed from a property's applied set, so a failed delete can put
     * them back.
     */
    private Set<PropertyTag> deletedAppliedTags = new HashSet<>();
    /**
     * Set as soon as a fetch is sent, so getTagsForProperty doesn't send another while the first
     * is pending; a failed fetch or a login or logout clears it again.
     */
    private boolean fetchedTags;

    public interface PropertyTagCallback {
        void onPropertyTagZpidSuccess(PropertyTagList allTags, int zpid);
        void onPropertyTagZpidFailure(PropertyTagList allTags, int zpid, PropertyTagApi.PropertyTagApiError error);
        void onPropertyTagBatchSuccess(PropertyTagList allTags);
        void onPropertyTagBatchFailure(PropertyTagList allTags, PropertyTagApi.PropertyTagApiError error);
    }

    private Set<PropertyTagCallback> mListeners;

    public static PropertyTagManager getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // Before init has run this logs an error and returns null, so callers such as the
        // adapter's duplicate check need init to have run first.
        ZLog.error("Property Tag Manager not initialized");
        return null;
    }

    private PropertyTagManager(PropertyTagApi api) {
        // The constructor registers itself as the singleton and as a login listener, so it has to
        // be built only once, through init.
        sInstance = this;
        mPropertyTagApi = api;
        propertyTags = new ArrayList<>();
        tagsPerProperty = new HashMap<>();
        propertyTagLabels = new HashSet<>();
        mListeners = new HashSet<>();
        LoginManager.getInstance().addListener(this);
    }

    public static void init(ZillowWebServiceClient client) {
        // Later calls are ignored, so the API client passed in the first call is the one kept.
        if (sInstance != null) {
            return;
        }
        sInstance = new PropertyTagManager(new RetrofitPropertyTagApi(client.getRetrofitInstance(), ZillowBaseApplication.getInstance().shouldQueueForPX()));
    }

    public boolean shouldShowTagSheet() {
        // The sheet stops showing after 3 consecutive popup-and-dismiss events: a stored count of
        // 2 still shows it, and 3 does not.
        return (FeatureUtil.isPropertyTagEnabled()
                && PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0) < 3
                && !REUILibraryApplication.getInstance().isLargeTablet());
    }

    public void incrementPopupAndDismissCount() {
        int count = PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0);
        PreferenceUtil.setInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, count + 1);
    }

    public int popupAndDismissCount() {
        return PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0);
    }

    public void resetPopupAndDismissCount() {
        PreferenceUtil.setInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0);
    }

    public boolean hasBeenDeleted() {
        return PreferenceUtil.getBoolean(R.string.pref_key_tag_has_deleted, false);
    }

    public boolean containsLabel(String label) {
        return propertyTagLabels.contains(label);
    }


    private void fetchTags() {
        // Asks for applied tags; the reply arrives in onApiCallEnd and goes to
        // onFetchTaggedProperties along with FETCH_TAGGED_PROPERTIES.
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.GET_APPLIED_TAGS);
        mPropertyTagApi.getTags(input, this);
        fetchedTags = true;
    }

    public PropertyTagList getAllTags() {
        // Passes propertyTags with a new empty selection set, so the list marks no tag as
        // selected.
        return new PropertyTagList(propertyTags, new HashSet<>());
    }

    /**
     * Reports at once from the cache even while a fetch it just started is still pending; the
     * fetched data comes later through the batch callback.
     */
    public void getTagsForProperty(int zpid) {
        if (!fetchedTags) {
            fetchTags();
        }
        if (!tagsPerProperty.containsKey(zpid)) {
            // A property with no entry gets all tags with none selected.
            notifyZpidSuccess(getAllTags(), zpid);
        } else {
            notifyZpidSuccess(new PropertyTagList(propertyTags, tagsPerProperty.get(zpid)), zpid);
        }
    }

    public void applyTag(int zpid, PropertyTag tag) {
        // The tag is marked applied before the server answers; onApplyTag removes it again if the
        // call fails.
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.APPLY_TAG, tag, zpid);
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty.put(zpid, new HashSet<PropertyTag>());
        }
        tagsPerProperty.get(zpid).add(tag);
        mPropertyTagApi.applyTag(input, this);
    }

    public void removeTag(int zpid, PropertyTag tag) {
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.REMOVE_TAG, tag, zpid);
        // Makes sure the set exists, so the failure path in onRemoveTag can add the tag back into
        // it.
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty.put(zpid, new HashSet<PropertyTag>());
        }

        tagsPerProperty.get(zpid).remove(tag);
        mPropertyTagApi.removeTag(input, this);
    }

    public void applyCustomTag(int zpid, String tagString) {
        // The new tag is deletable and its id is the current list size as a string, for example
        // "5" when 5 tags exist.
        PropertyTag tag = new PropertyTag(tagString, true, "", "" + propertyTags.size());
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.APPLY_CUSTOM_TAG, tag, zpid, tagString);

        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty.put(zpid, new HashSet<PropertyTag>());
        }
        tagsPerProperty.get(zpid).add(tag);
        propertyTags.add(tag);
        // Recording the label at once lets a second attempt with the same text be seen as a
        // duplicate while the call is still pending.
        propertyTagLabels.add(tag.getTag());

        mPropertyTagApi.applyCustomTag(input, this);
    }

    public void deleteTag(int zpid, PropertyTag tag) {

        propertyTags.remove(tag);
        propertyTagLabels.remove(tag.getTag());
        // Records the tag only if it was applied to this property, so a failed delete restores the
        // applied state only where it existed.
        if (tagsPerProperty.containsKey(zpid) && tagsPerProperty.get(zpid).remove(tag)) {
            deletedAppliedTags.add(tag);
        }

        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.DELETE_TAG, tag, zpid);
        // The has-deleted flag is stored before the server answers, and a failed delete doesn't
        // reset it.
        PreferenceUtil.setBoolean(R.string.pref_key_tag_has_deleted, true);

        mPropertyTagApi.deleteTag(input, this);
    }


    @Override
    public void onApiCallStart(PropertyTagApi.PropertyTagApiInput input) {

    }

    @Override
    public void onApiCallEnd(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {

        // Picks the handler from the action recorded in the input, so each reply is matched to the
        // request that produced it.
        switch (input.getAct()) {
            case APPLY_TAG:
                onApplyTag(input, response);
                break;
            case REMOVE_TAG:
                onRemoveTag(input, response);
                break;
            case DELETE_TAG:
                onDeleteTag(input, response);
                break;
            case APPLY_CUSTOM_TAG:
                onApplyCustomTag(input, response);
                break;
            case FETCH_TAGGED_PROPERTIES:case GET_APPLIED_TAGS:
                onFetchTaggedProperties(input, response);
                break;
            default:
                break;
        }
    }

    private void onError(PropertyTagApi.PropertyTagApiInput input, PropertyTagApi.PropertyTagApiError error, boolean batch) {

        // Makes sure the property has a set, so a failure notice always carries a selection set,
        // empty if nothing was applied.
        if (!tagsPerProperty.containsKey(input.getZpid())) {
            tagsPerProperty.put(input.getZpid(), new HashSet<PropertyTag>());
        }

        if (batch) {
            notifyBatchFailure(error);
        } else {
            notifyZpidFailure(new PropertyTagList(propertyTags, tagsPerProperty.get(input.getZpid())), input.getZpid(), error);
        }
    }

    private void onDeleteTag(PropertyTagApi.PropertyTagApiInput input,
                             ApiResponse<PropertyTagContainer,
                                     PropertyTagApi.PropertyTagApiError> response) {

        // A reply counts as success only when it exists, has a body and has no error; anything
        // else takes the rollback branch.
        if (response != null && response.getResponse() != null && response.getError() == null) {
            // The server's list replaces the local one; the label set keeps the change deleteTag
            // already made.
            propertyTags = response.getResponse().getPropertyTags();
            deletedAppliedTags.remove(input.getPropertyTag());
            getTagsForProperty(input.getZpid());
        } else {
            // Rolls back the optimistic delete by adding the tag and its label back.
            propertyTags.add(input.getPropertyTag());
            propertyTagLabels.add(input.getPropertyTag().getTag());
            // Restores the applied state only if deleteTag had taken the tag off this property's
            // set.
            if (deletedAppliedTags.remove(input.getPropertyTag()) && tagsPerProperty.containsKey(input.getZpid())) {
                tagsPerProperty.get(input.getZpid()).add(input.getPropertyTag());
            }

            onError(input, response.getError().mError, false);
        }
    }

    private void onApplyCustomTag(PropertyTagApi.PropertyTagApiInput input,
                                  ApiResponse<PropertyTagContainer,
                                          PropertyTagApi.PropertyTagApiError> response) {

        if (response != null && response.getResponse() != null && response.getError() == null) {
            propertyTags = response.getResponse().getPropertyTags();
            // Merges the server's per-property map in, replacing the entries for every zpid it
            // contains.
            tagsPerProperty.putAll(response.getResponse().component2());
            getTagsForProperty(input.getZpid());
        } else {

            // Undoes every change applyCustomTag made: the list entry, the property's applied set
            // and the label.
            propertyTags.remove(input.getPropertyTag());
            if (tagsPerProperty.containsKey(input.getZpid())) {
                tagsPerProperty.get(input.getZpid()).remove(input.getPropertyTag());
            }
            propertyTagLabels.remove(input.getPropertyTag().getTag());

            onError(input, response.getError().mError, false);
        }
    }

    private void onRemoveTag(PropertyTagApi.PropertyTagApiInput input,
                             ApiResponse<PropertyTagContainer,
                                     PropertyTagApi.PropertyTagApiError> response) {

        if (response != null && response.getResponse() != null && response.getError() == null) {
            getTagsForProperty(input.getZpid());
        } else {

            // Puts back the tag that removeTag took off this property; removeTag made sure the set
            // exists.
            tagsPerProperty.get(input.getZpid()).add(input.getPropertyTag());
            onError(input, response.getError().mError, false);
        }
    }

    private void onApplyTag(PropertyTagApi.PropertyTagApiInput input,
                            ApiResponse<PropertyTagContainer,
                                    PropertyTagApi.PropertyTagApiError> response) {

        if (response != null && response.getResponse() != null && response.getError() == null) {
            getTagsForProperty(input.getZpid());
        } else {
            // Takes back the tag that applyTag marked as applied before the call.
            tagsPerProperty.get(input.getZpid()).remove(input.getPropertyTag());
            onError(input, response.getError().mError, false);
        }
    }

    private void onFetchTaggedProperties(PropertyTagApi.PropertyTagApiInput input,
                                         ApiResponse<PropertyTagContainer,
                                                 PropertyTagApi.PropertyTagApiError> response) {

        if (response != null && response.getResponse() != null && response.getError() == null) {
            PropertyTagContainer container = response.getResponse();
            // Entries for properties in the reply replace cached ones; properties missing from the
            // reply keep their cached sets.
            tagsPerProperty.putAll(container.getTagsPerProperty());
            // Replaces the current list with the server's, then rebuilds labels from the whole list.
            propertyTags = container.getPropertyTags();
            for (PropertyTag tag : propertyTags) {
                propertyTagLabels.add(tag.getTag());
            }

            notifyBatchSuccess();
        } else {
            // Clearing the flag lets the next getTagsForProperty try the fetch again.
            fetchedTags = false;
            onError(input, response.getError().mError, true);
        }
    }

    private void notifyBatchSuccess() {
        for (PropertyTagCallback callback : mListeners) {
            // Each callback gets its own list built from the current tags, with nothing selected.
            callback.onPropertyTagBatchSuccess(getAllTags());
        }
    }

    private void notifyBatchFailure(PropertyTagApi.PropertyTagApiError error) {
        for (PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagBatchFailure(getAllTags(), error);
        }
    }

    private void notifyZpidSuccess(PropertyTagList tags, int zpid) {
        for (PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagZpidSuccess(tags, zpid);
        }
    }

    private void notifyZpidFailure(PropertyTagList tags, int zpid, PropertyTagApi.PropertyTagApiError error) {
        for (PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagZpidFailure(tags, zpid, error);
        }
    }

    public void addListener(PropertyTagCallback listener) {
        this.mListeners.add(listener);
    }

    @Override
    public void onLoginEnd(int requestCode, int result, Activity activity) {
        // A new account must not see the previous account's tags, so the cache is cleared before
        // fetching again.
        propertyTags = new ArrayList<>();
        tagsPerProperty = new HashMap<>();
        propertyTagLabels = new HashSet<>();
        fetchedTags = false;
        fetchTags();
    }

    @Override
    public void onLogoutEnd() {
        // Clears the cache like a login, but sends no fetch; the next getTagsForProperty sends
        // one.
        propertyTags = new ArrayList<>();
        tagsPerProperty = new HashMap<>();
        propertyTagLabels = new HashSet<>();
        fetchedTags = false;
    }
}
