package com.galvedex.android.webservices.volley;

import androidx.annotation.Nullable;

import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;

/**
 * One request to register a new user by email, as the drawer-era screens see it: the input the
 * registration was sent with. The registration itself goes through RegisterUserApi; a
 * {@link RegisterUserListener} hears of its start and its end through {@link ListenerAdapter}.
 */
public class RegisterUserVolleyRequest {

    /**
     * Told when a registration starts and when it ends. The result is null when no response came
     * back; otherwise its error code says whether the registration succeeded.
     */
    public interface RegisterUserListener {
        void onRegisterUserStart(RegisterUserVolleyRequest volleyRequest);

        void onRegisterUserEnd(RegisterUserVolleyRequest volleyRequest, SignInRegisterResult signInRegisterResponse);
    }

    @Nullable
    private final RegisterUserApi.RegisterUserApiInput mInput;

    public RegisterUserVolleyRequest(@Nullable RegisterUserApi.RegisterUserApiInput input) {
        mInput = input;
    }

    @Nullable
    public RegisterUserApi.RegisterUserApiInput getInput() {
        return mInput;
    }

    /**
     * Passes the RegisterUserApi callbacks on to a {@link RegisterUserListener}. Two adapters of
     * the same listener are equal, so a listener is added and removed once.
     */
    public static class ListenerAdapter implements RegisterUserApi.IRegisterUserApiCallback {

        private final RegisterUserListener mListener;

        public ListenerAdapter(RegisterUserListener listener) {
            mListener = listener;
        }

        @Override
        public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {
            mListener.onRegisterUserStart(new RegisterUserVolleyRequest(input));
        }

        @Override
        public void onApiCallEnd(RegisterUserApi.RegisterUserApiInput input,
                                 ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            SignInRegisterResult result = response != null ? response.getResponse() : null;
            mListener.onRegisterUserEnd(new RegisterUserVolleyRequest(input), result);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerAdapter && ((ListenerAdapter) o).mListener.equals(mListener);
        }

        @Override
        public int hashCode() {
            return mListener.hashCode();
        }
    }
}
