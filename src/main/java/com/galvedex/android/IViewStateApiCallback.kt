/*
 * Binds the generic callback to view-state calls: ViewStateApiInput in, a String Response or
 * ViewStateApiError out.
 */
package com.galvedex.android

import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.viewstate.ViewStateApi.ViewStateApiError
import retrofit2.Response

interface IViewStateApiCallback : IApiCallback<ViewStateApiInput, Response<String>, ViewStateApiError>
