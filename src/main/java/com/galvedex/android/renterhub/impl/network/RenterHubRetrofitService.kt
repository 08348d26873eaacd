package com.galvedex.android.renterhub.impl.network

/**
 * The renter hub's Retrofit service under renter-hub-api/ (RenterHubModule.provideRetrofit). The
 * contacted rentals reach the hub through GraphQL (RenterHubRepositoryImpl), so no endpoint of
 * this service is called.
 */
interface RenterHubRetrofitService
