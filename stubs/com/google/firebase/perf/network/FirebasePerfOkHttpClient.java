// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance Monitoring; not served): executes the call, unmeasured.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Same as {@code call.execute()}. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
