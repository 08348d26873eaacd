package com.galvedex.android.util.monitoring;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public interface TelemetryInterface {
	void logEvent(@NonNull String eventName, @Nullable HashMap<String, Object> params, boolean logAsBreadcrumb);

	void logException(@NonNull Exception e);

	void setUserId(@Nullable String userId);

	void logBreadcrumb(@NonNull String message);

	void addGlobalKeyValueAttribute(@NonNull String key, @NonNull String value);

	/**
	 * Give the matching stop or cancel call the same transactionName.
	 */
	void transactionStart(@NonNull String transactionName);

	/**
	 * Unlike logEvent, params must be non-null here; pass an empty map when there is nothing to
	 * report.
	 */
	void transactionStop(@NonNull String transactionName, @NonNull HashMap<String, Object> params);

	/**
	 * Only reason may be null.
	 */
	void transactionCancel(@NonNull String transactionName, @Nullable String reason);

	/**
	 * Allows us to register/attach custom listeners to OkHttp requests.
	 *
	 * @return an EventListener factory
	 */
	@Nullable EventListener.Factory eventListenerFactory();

	/**
	 * Allows us to register interceptors to networking logic.
	 *
	 * @return list of interceptors for networking
	 */
	@Nullable List<Interceptor> interceptorsToAdd();
}
