package com.galvedex.android.feature.savehomes.network.api;

import com.galvedex.android.webservices.api.ICancellableApi;

/**
 * This is the interface to the API for the home tracker endpoint
 */
public interface IHomeTrackerApi {

    /**
     * This gets the list of home tracker homes with the given parameters
     *
     * @param input the parameters used to get the list of home tracker homes from the server
     * @param callback the callback to get the result of the home tracker homes
     * @return a reference to the cancellable request
     */
    public ICancellableApi getHomeTrackerList(HomeTrackerApi.HomeTrackerApiInput input, HomeTrackerApi.IHomeTrackerApiCallback callback);

    /**
     * This gets a single home tracker home
     *
     * @param input the parameters used to get the home tracker home from the server
     * @param callback the callback to get the result of the home tracker home
     * @return a reference to the cancellable request
     */
    public ICancellableApi getTrackedHome(HomeTrackerApi.HomeTrackerPropertyApiInput input, HomeTrackerApi.IHomeTrackerPropertyApiCallback callback);
}
