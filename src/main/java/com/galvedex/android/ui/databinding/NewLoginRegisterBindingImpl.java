/*
 * Binds the login and register screen: the public constructor has mapBindings walk the inflated
 * tree into a 42-slot array, and the private constructor hands those views to the superclass
 * fields and adopts the password-strength panel in slot 2 as a child binding. Seven bindable
 * values come in through setVariable or their setters, each of which stores the value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the bits,
 * clears them and forwards only the changed values to the child panel. mDirtyFlags is the shared
 * state, and every read or write of it happens under synchronized(this).
 */
package com.galvedex.android.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.BR;
import com.galvedex.android.ui.R;

public class NewLoginRegisterBindingImpl extends NewLoginRegisterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(4527295723183569376L);
        // The 42 here must match the count passed to mapBindings, and setIncludes says the view in
        // slot 1 holds an include of password_strength_layout whose binding goes into slot 2.
        sIncludes = new IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"password_strength_layout"},
            new int[] {2},
            new int[] {R.layout.password_strength_layout});
        // Slot 0 is the root and slots 1 and 2 are the include container and its binding, so views
        // found by id fill slots 3 to 41; the private constructor reads them back by these same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout_scroll, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.skip_top_right, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.freepass_reset_password_toolbar_title, 8);
        sViewsWithIds.put(R.id.login_title, 9);
        sViewsWithIds.put(R.id.login_explanation, 10);
        sViewsWithIds.put(R.id.error_message, 11);
        sViewsWithIds.put(R.id.zillow_login_layout, 12);
        sViewsWithIds.put(R.id.change_email_button, 13);
        sViewsWithIds.put(R.id.email_text_input_layout, 14);
        sViewsWithIds.put(R.id.email_text_input, 15);
        sViewsWithIds.put(R.id.email_text_display_layout, 16);
        sViewsWithIds.put(R.id.email_text_display, 17);
        sViewsWithIds.put(R.id.password_visibility_icon, 18);
        sViewsWithIds.put(R.id.password_text_input_layout, 19);
        sViewsWithIds.put(R.id.password_text_input, 20);
        sViewsWithIds.put(R.id.opt_in_for_email_layout, 21);
        sViewsWithIds.put(R.id.opt_in_for_email_checkbox, 22);
        sViewsWithIds.put(R.id.opt_in_for_email_textview, 23);
        sViewsWithIds.put(R.id.register_pswd_terms_button, 24);
        sViewsWithIds.put(R.id.login_button, 25);
        sViewsWithIds.put(R.id.transparent_button_one, 26);
        sViewsWithIds.put(R.id.transparent_button_two, 27);
        sViewsWithIds.put(R.id.third_party_signin_prefix_layout, 28);
        sViewsWithIds.put(R.id.third_party_signin_prefix, 29);
        sViewsWithIds.put(R.id.third_party_signin_layout, 30);
        sViewsWithIds.put(R.id.facebook_login_button, 31);
        sViewsWithIds.put(R.id.google_sign_in_button, 32);
        sViewsWithIds.put(R.id.register_terms_text, 33);
        sViewsWithIds.put(R.id.freepass_reset_password_layout, 34);
        sViewsWithIds.put(R.id.reset_password_title, 35);
        sViewsWithIds.put(R.id.reset_password_image, 36);
        sViewsWithIds.put(R.id.reset_password_description, 37);
        sViewsWithIds.put(R.id.reset_password_resend, 38);
        sViewsWithIds.put(R.id.reset_password_close, 39);
        sViewsWithIds.put(R.id.login_progress_bar, 40);
        sViewsWithIds.put(R.id.bottom_left_button, 41);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public NewLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the delegated constructor, because that constructor takes
        // its views only from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(4527295723183569376L);
    }
    private NewLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is the child binding with
        // id 0 in onFieldChange; the casts must follow the superclass parameter order, e.g.
        // bindings[7] is the back_button view put at slot 7 above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.galvedex.android.ui.databinding.PasswordStrengthLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            );
        ReaperInternal.logMethodEntry(4527295723183569376L);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the include container, so
        // they are not mistaken for untagged layout markers later.
        this.mboundView0.setTag(null);
        this.passwordLayout.setTag(null);
        // Registers the included panel as a child, so its changes reach onFieldChange and its
        // bindings run inside this binding's pass.
        setContainedBinding(this.pswdValidityLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the child receives all seven
        // values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which appears in every mask tested in executeBindings, so the
                // next pass forwards all seven values; the child is invalidated too so its own
                // views refresh.
                mDirtyFlags = 0x100L;
        }
        pswdValidityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the child panel still has
        // bindings waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pswdValidityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the seven variables returns false, so a caller can tell this
        // layout does not declare it; a null passed for one of the boolean ids throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.isPswdMinLenReqMet == variableId) {
            setIsPswdMinLenReqMet((boolean) variable);
        }
        else if (BR.pswdMatchesEmail == variableId) {
            setPswdMatchesEmail((boolean) variable);
        }
        else if (BR.pswdStrngth == variableId) {
            setPswdStrngth((com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel) variable);
        }
        else if (BR.pswdHasLettersAndNumbers == variableId) {
            setPswdHasLettersAndNumbers((boolean) variable);
        }
        else if (BR.isPswdMaxLenReqMet == variableId) {
            setIsPswdMaxLenReqMet((boolean) variable);
        }
        else if (BR.pswd == variableId) {
            setPswd((java.lang.String) variable);
        }
        else if (BR.showPswdStrength == variableId) {
            setShowPswdStrength((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before it sets its flag bit, so a pass triggered by the bit
     * always reads the new value; notifyPropertyChanged tells outside listeners, and requestRebind
     * schedules executeBindings.
     */
    public void setIsPswdMinLenReqMet(boolean IsPswdMinLenReqMet) {
        this.mIsPswdMinLenReqMet = IsPswdMinLenReqMet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPswdMinLenReqMet);
        super.requestRebind();
    }
    public void setPswdMatchesEmail(boolean pswdMatchesEmail) {
        this.mPswdMatchesEmail = pswdMatchesEmail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pswdMatchesEmail);
        super.requestRebind();
    }
    public void setPswdStrngth(com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel PswdStrngth) {
        this.mPswdStrngth = PswdStrngth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pswdStrngth);
        super.requestRebind();
    }
    public void setPswdHasLettersAndNumbers(boolean pswdHasLettersAndNumbers) {
        this.mPswdHasLettersAndNumbers = pswdHasLettersAndNumbers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pswdHasLettersAndNumbers);
        super.requestRebind();
    }
    public void setIsPswdMaxLenReqMet(boolean IsPswdMaxLenReqMet) {
        this.mIsPswdMaxLenReqMet = IsPswdMaxLenReqMet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPswdMaxLenReqMet);
        super.requestRebind();
    }
    public void setPswd(String Pswd) {
        this.mPswd = Pswd;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pswd);
        super.requestRebind();
    }
    public void setShowPswdStrength(boolean ShowPswdStrength) {
        this.mShowPswdStrength = ShowPswdStrength;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showPswdStrength);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pswdValidityLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the child panel, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePswdValidityLayout((com.galvedex.android.ui.databinding.PasswordStrengthLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePswdValidityLayout(com.galvedex.android.ui.databinding.PasswordStrengthLayoutBinding PswdValidityLayout, int fieldId) {
        // A whole-object change in the child sets bit 0x1, which is in none of the masks below, so
        // the pass it triggers only runs executeBindingsOn for the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, after the flags are taken, so the whole pass uses
        // one consistent set of values.
        boolean isPswdMinLenReqMet = mIsPswdMinLenReqMet;
        boolean pswdMatchesEmail = mPswdMatchesEmail;
        com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel pswdStrngth = mPswdStrngth;
        boolean pswdHasLettersAndNumbers = mPswdHasLettersAndNumbers;
        boolean isPswdMaxLenReqMet = mIsPswdMaxLenReqMet;
        java.lang.String pswd = mPswd;
        boolean showPswdStrength = mShowPswdStrength;
        // Each mask is that value's own bit plus the 0x100 bit: after invalidateAll, dirtyFlags is
        // 0x100 and all seven tests pass, while after only setIsPswdMaxLenReqMet it is 0x20, so
        // only this test passes (0x20 & 0x120 = 0x20).
        if ((dirtyFlags & 0x120L) != 0) {
            this.pswdValidityLayout.setIsPswdMaxLenReqMet(isPswdMaxLenReqMet);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.pswdValidityLayout.setIsPswdMinLenReqMet(isPswdMinLenReqMet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.pswdValidityLayout.setPswdHasLettersAndNumbers(pswdHasLettersAndNumbers);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.pswdValidityLayout.setPswdMatchesEmail(pswdMatchesEmail);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.pswdValidityLayout.setShowPswdStrength(showPswdStrength);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.pswdValidityLayout.setPswdStrngth(pswdStrngth);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.pswdValidityLayout.setPswd(pswd);
        }
        // Runs the child's pending bindings now, so the values forwarded above reach its views in
        // this same pass instead of a later frame.
        executeBindingsOn(pswdValidityLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pswdValidityLayout
        flag 1 (0x2L): isPswdMinLenReqMet
        flag 2 (0x4L): pswdMatchesEmail
        flag 3 (0x8L): pswdStrngth
        flag 4 (0x10L): pswdHasLettersAndNumbers
        flag 5 (0x20L): isPswdMaxLenReqMet
        flag 6 (0x40L): pswd
        flag 7 (0x80L): showPswdStrength
        flag 8 (0x100L): null
    flag mapping end*/
}
