package com.galvedex.android.ui.controls.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.ui.controls.model.ZDialogContent;
import com.galvedex.android.ui.controls.model.ZDialogResult;
import com.galvedex.android.ui.controls.viewmodel.ZDialogViewModel;
import com.galvedex.android.ui.controls.viewmodel.ZDialogViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the Z dialogs. The dialog's content comes from its arguments (under "content"); a view
 * model built from it drives the views the subclass binds. Once the user ends the dialog (accept,
 * reject, close or a tap outside), the callback gets the result and the dialog is dismissed.
 */
public abstract class ZAbstractDialogFragment extends DialogFragment {

    @Nullable
    private Function1<ZDialogResult, Unit> callback;

    @Nullable
    public Function1<ZDialogResult, Unit> getCallback() {
        return callback;
    }

    public void setCallback(@Nullable Function1<ZDialogResult, Unit> callback) {
        this.callback = callback;
    }

    /**
     * Binds the view model's content to the dialog's views.
     */
    public abstract void setUpViews(@NonNull ZDialogViewModel viewModel);

    /**
     * Sends the dialog's clicks to the view model.
     */
    public abstract void setUpViewListeners(@NonNull ZDialogViewModel viewModel);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZDialogContent content = (ZDialogContent) requireArguments().getSerializable("content");
        if (content == null) {
            content = new ZDialogContent();
        }
        ZDialogViewModel viewModel =
                new ViewModelProvider(this, new ZDialogViewModelFactory(content)).get(ZDialogViewModel.class);
        setUpViews(viewModel);
        setUpViewListeners(viewModel);
        viewModel.getResult().observe(getViewLifecycleOwner(), result -> {
            if (result == null || result == ZDialogResult.PENDING) {
                return;
            }
            if (callback != null) {
                callback.invoke(result);
            }
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        });
    }
}
