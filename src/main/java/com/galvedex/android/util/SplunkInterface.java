package com.galvedex.android.util;

import java.util.HashMap;

/**
 * The crash and performance reporting service MintUtil forwards to once initialized.
 */
public interface SplunkInterface {
    void initialize();

    void logBreadcrumb(String msg);

    void logException(Exception e);

    void logKeyValue(String key, String value);

    void logEvent(String event, HashMap<String, Object> params, boolean isTransactionEvent);

    void transactionStart(String event);

    void transactionStop(String event, HashMap<String, Object> params);

    void transactionCancel(String event, String reason);
}
