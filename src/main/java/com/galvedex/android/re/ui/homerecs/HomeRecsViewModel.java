/*
 * Loads home recommendations through a HomeRecommendationsManager and publishes them as a
 * MappableItemContainer in LiveData for the UI to observe. loadHomeRecs requests the list and
 * flattens every collection module into data-layer HomeRecommendation objects tagged with their
 * collection name. It can keep just one collection, then posts the result. API errors go to a
 * separate LiveData. onCleared drops the manager reference when the model is destroyed.
 */
package com.galvedex.android.re.ui.homerecs;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.data.HomeRecommendation;
import com.galvedex.android.homerecs.HomeRecModule;
import com.galvedex.android.homerecs.HomeRecommendationsApiCallback;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException;
import com.galvedex.android.ui.base.homeslistscreen.BaseMappableItemAdapter;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi;

import java.util.ArrayList;
import java.util.List;

public class HomeRecsViewModel extends ViewModel implements BaseMappableItemAdapter.HomesAdapterListener {

    /**
     * Holds the latest converted list, set only through postValue from the request callback.
     */
    private MutableLiveData<MappableItemContainer> mHomeRecs = new MutableLiveData<>();
    /**
     * Holds the last API error, and is reset to null after a successful load.
     */
    private MutableLiveData<HomeRecommendationsApi.HomeRecommendationsApiError> mError = new MutableLiveData<>();
    private HomeRecommendationsManager mRecManager;

    public HomeRecsViewModel(HomeRecommendationsManager recManager) {
        mRecManager = recManager;

    }

    /**
     * No-argument constructor for factories that cannot pass arguments. It looks up the manager
     * through the application's injector.
     */
    public HomeRecsViewModel() {
        this(HomeRecommendationsManagerInjector.get(REUILibraryApplication.getInstance()).homeRecommendationsManager());
    }

    /**
     * collectionName selects one collection by exact, case-sensitive name. A null or empty name
     * keeps every collection.
     */
    public void loadHomeRecs(String collectionName) {
        HomeRecommendationsApi.HomeRecommendationContext recommendationContext = HomeRecommendationsApi.HomeRecommendationContext.LIST;

        try {
            // Both results are published with postValue, which LiveData accepts from any thread,
            // so the callback may run off the main thread.
            mRecManager.getHomeRecommendationsList(new HomeRecommendationsApiCallback() {

                public void onHomeRecommendationsSuccess(String tracingId, List<? extends HomeRecModule> homeRecModules, HomeRecommendationsApi.HomeRecommendationContext context) {
                    // each module's recommendations, named by their collection
                    List<HomeRecommendation> recommendations = new ArrayList<>();
                    for (HomeRecModule module : homeRecModules) {
                        // Modules that are not collections add no recommendations and are skipped.
                        if (module instanceof HomeRecModule.HomeRecCollection) {
                            HomeRecModule.HomeRecCollection collection = (HomeRecModule.HomeRecCollection) module;
                            for (com.galvedex.android.homerecs.HomeRecommendation rec : collection.getHomeRecs()) {
                                // Converts each manager-level recommendation into the data-layer
                                // HomeRecommendation of the same simple name. The collection's
                                // name is copied onto every entry so the filter below can match on
                                // it.
                                recommendations.add(new HomeRecommendation(rec.getHome(), rec.getCollectionTrackingTags(), collection.getName(), rec.getRecsTags()));
                            }
                        }
                    }
                    List<HomeRecommendation> recommendationList;

                    // filter home recs out from other collections if name is set
                    if (collectionName != null && !collectionName.isEmpty()) {
                        recommendationList = new ArrayList<>();
                        for (HomeRecommendation rec: recommendations) {
                            if (collectionName.equals(rec.getCollectionName())) {
                                recommendationList.add(rec);
                            }
                        }
                    } else {
                        recommendationList = new ArrayList<>(recommendations);
                    }

                    mHomeRecs.postValue(MappableItemUtil.convertHomeRecsToMappableItemContainer(recommendationList));
                    mError.postValue(null);
                }

                public void onHomeRecommendationsError(HomeRecommendationsApi.HomeRecommendationsApiError error) {
                    mError.postValue(error);
                }
            }, recommendationContext, false);
        } catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }
    }

    /**
     * Returns the mutable LiveData itself, so observers share the same instance that the callback
     * posts to.
     */
    public MutableLiveData<MappableItemContainer> getHomeRecs() {
        return mHomeRecs;
    }

    @Override
    protected void onCleared() {
        // loadHomeRecs needs a non-null manager, so no load may start after the ViewModel is
        // cleared.
        if (mRecManager != null) {
            mRecManager = null;
        }
        super.onCleared();
    }

    @Override
    public void onAttendanceZoneButtonClicked(int position) {

    }

    @Override
    public void onCardClicked(@NonNull MappableItem item) {

    }

    @Override
    public void onHomeFavorited(@NonNull MappableItem item) {

    }
}
