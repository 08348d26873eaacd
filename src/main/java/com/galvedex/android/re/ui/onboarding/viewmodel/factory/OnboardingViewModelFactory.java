/*
 * Keeps one process-wide factory that holds the OnboardingManager passed to init and hands it to
 * each view model it builds. Fragments pass getInstance() to a ViewModelProvider, which calls
 * create only when its store lacks the requested model.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.onboarding.legacy.OnboardingManager;
import com.galvedex.android.onboarding.legacy.viewmodel.LocationOnboardingFragmentViewModel;
import com.galvedex.android.util.LoggerImpl;

/**
 * Builds the onboarding screens' view models on the application's OnboardingManager. init runs
 * once at start-up, after OnboardingManager.init; getInstance throws until it has run.
 */
public class OnboardingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Set once by init and never cleared, so it lives as long as the process.
     */
    private static OnboardingViewModelFactory sInstance;

    private final OnboardingManager mOnboardingManager;

    private OnboardingViewModelFactory(OnboardingManager onboardingManager) {
        mOnboardingManager = onboardingManager;
    }

    /**
     * Synchronized with getInstance; a second call throws rather than replacing the manager that
     * view models built earlier already hold.
     */
    public static synchronized void init(OnboardingManager onboardingManager) {
        if (sInstance != null)
            throw new IllegalStateException("OnboardingViewModelFactory already initialized");
        sInstance = new OnboardingViewModelFactory(onboardingManager);
    }

    public static synchronized OnboardingViewModelFactory getInstance() {
        if (sInstance == null)
            throw new IllegalStateException("OnboardingViewModelFactory has not been initialized");
        return sInstance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches the location view model's class or any of its supertypes, so asking for
        // ViewModel.class also yields a LocationOnboardingFragmentViewModel; every other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(LocationOnboardingFragmentViewModel.class)) {
            return (T) new LocationOnboardingFragmentViewModel(mOnboardingManager, new LoggerImpl());
        }
        throw new IllegalArgumentException("Unknown onboarding view model " + modelClass.getName());
    }
}
