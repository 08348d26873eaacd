package com.galvedex.android.ui.controls;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.StringUtil;

import java.lang.ref.WeakReference;

// DialogFragmentUtil is intended as a wrapper for DialogUtil to allow Android to handle the Dialogs rather than creating dialogs on the fly
public class DialogFragmentUtil extends DialogFragment {
  /**
   * This field is static, so the listener set last applies to whichever instance dismisses next.
   * onDismiss clears it after one dismissal.
   */
  private static WeakReference<DialogInterface.OnDismissListener> mOnDismissListener;

  /**
   * Resource id 0 stands for "no resource". A negative label equal to it is passed on as null.
   */
  public static int NO_RESOURCE_ID = 0; // default value is 0

  private boolean mDimBackground;

  /**
   * This must be set before the dialog is created, because onCreateDialog throws when it is null.
   */
  public DialogOptions mOptions = null;

  static {
    ReaperInternal.logMethodEntry(1652811415504710366L);
  }

  public DialogFragmentUtil() {
    ReaperInternal.logMethodEntry(1652811415504710366L);
  }

  /**
   * Null clears the listener. Otherwise only a weak reference is kept, so the caller must keep the
   * listener reachable until the dialog is dismissed.
   */
  public void setOnDismissListener(DialogInterface.OnDismissListener pOnDismissListener) {
    mOnDismissListener = pOnDismissListener == null ? null: new WeakReference<DialogInterface.OnDismissListener>(pOnDismissListener);
  }

  /**
   * Subclasses build the concrete Dialog for the host activity when onCreateDialog runs.
   */
  public static abstract class DialogOptions {
    public DialogOptions() {
      ReaperInternal.logMethodEntry(-6774565745000337546L);
    }

    protected abstract Dialog getDialog(Activity activity);
  }

  public static DialogFragmentUtil createDialog(DialogOptions options) {
    return createDialog(options, false);
  }

  /**
   * Show the dialog.
   * <p>
   * This is a wrapper around DialogFragment.show(FragmentManager, String).
   * If DialogFragment.show() throws an IllegalStateException, the fragment is
   * added with a transaction committed allowing state loss instead.
   *
   * @param manager - the FragmentManager this fragment will be added to.
   * @param tag - the tag associated with the fragment
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    // super.show throws IllegalStateException once the manager has saved its state. The fallback
    // still adds the fragment, but that commit is lost if the state is restored.
    try {
      super.show(manager, tag);
    } catch(IllegalStateException e)  {
      FragmentTransaction fragmentTransaction = manager.beginTransaction();
      fragmentTransaction.setReorderingAllowed(true);
      fragmentTransaction.add(this, tag);
      // Use the AllowingStateLoss version of commit so that we know we prevent crashes.
      fragmentTransaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void onDismiss(DialogInterface pDialog) {
    // The listener fires at most once and is dropped afterwards, whether or not it was still
    // reachable.
    super.onDismiss(pDialog);

    if (mOnDismissListener != null) {
      DialogInterface.OnDismissListener dismiss = mOnDismissListener.get();
      if (dismiss != null) {
        dismiss.onDismiss(pDialog);
      }
    }

    mOnDismissListener = null;
  }

  /**
   * @param pDimBackground true if you want the background behind the dialog to be dimmed
   */
  public static DialogFragmentUtil createDialog(DialogOptions options, boolean pDimBackground) {
    // Options and the dim flag live only in instance fields, not in the arguments Bundle.
    DialogFragmentUtil dialogFrag = new DialogFragmentUtil();
    dialogFrag.setDialogOptions(options);
    // Every dialog made here uses the ZillowAlertDialog theme.
    dialogFrag.setStyle(STYLE_NORMAL, R.style.ZillowAlertDialog);
    dialogFrag.setDimBackgroundFlag(pDimBackground);

    return dialogFrag;
  }

  /**
   * Attempts to add the Dim Background window flags to my dialog.
   * Should be called just in onStart().
   *
   * @param pDialog - MY dialog (which has been created by DialogFragment
   */
  private void dimBackground(Dialog pDialog) {
    // The dialog's window exists only after the dialog is created, which is why this runs from
    // onStart. A dimAmount of 0.50 darkens the content behind to half strength.
    if(mDimBackground && pDialog != null) {
      Window window = pDialog.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.dimAmount = 0.50f;
      window.setAttributes(layoutParams);
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
  }

  private void setDialogOptions(DialogOptions options) {
    mOptions = options;
  }

  private void setDimBackgroundFlag(boolean pDimBackground) {
    mDimBackground = pDimBackground;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    if (mOptions == null) {
      throw new IllegalArgumentException("DialogFragmentUtil requires DialogOptions to be set.");
    }

    // getActivity() is passed as given; each options subclass resolves its strings against it.
    Dialog dialog = mOptions.getDialog(this.getActivity());

    return dialog;
  }

  @Override
  // Shows the keyboard for single input dialogs
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Only single-input dialogs open the soft keyboard when shown.
    if (mOptions instanceof SingleInputDialogOptions) {
      getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
  }

  @Override
  // Applies the background dim once the dialog's window exists.
  public void onStart() {
    super.onStart();
    dimBackground(getDialog());
  }

  @Override
  public void onDestroyView() {
    // For a retained instance, the dismiss listener is removed first so this dismissal does not
    // run the fragment's dismiss handling.
    if(getDialog() != null && getRetainInstance()) {
      getDialog().setOnDismissListener(null);
      getDialog().dismiss();
    }

    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The dialog is dismissed whenever the fragment pauses, so it never outlives backgrounding or
    // a configuration change.
    dismiss();
  }

  public static class SingleInputDialogOptions extends DialogOptions {
    private int mDialogTitleId;
    private int mPositiveLabel;
    private String mPrefilledText;
    private String mHintText;
    private String mDialogTitleString;
    /**
     * The default means no negative label. getDialog then passes null instead of resolving a
     * string.
     */
    private int mNegativeLabel = DialogFragmentUtil.NO_RESOURCE_ID;
    private DialogUtil.SingleInputDialogListener mPositiveListener;
    private String mMessage;

    public SingleInputDialogOptions() {
      ReaperInternal.logMethodEntry(6230339286199429292L);
    }

    public SingleInputDialogOptions setTitleById(int dialogTitleId) {
      this.mDialogTitleId = dialogTitleId;
      return this;
    }

    public SingleInputDialogOptions setPositiveLabelId(int id) {
      this.mPositiveLabel = id;
      return this;
    }

    public SingleInputDialogOptions setNegativeLabelId(int id) {
      this.mNegativeLabel = id;
      return this;
    }

    public SingleInputDialogOptions setPrefilledText(String prefilledText) {
      this.mPrefilledText = prefilledText;
      return this;
    }

    public SingleInputDialogOptions setPositiveListener(DialogUtil.SingleInputDialogListener listener) {
      this.mPositiveListener = listener;
      return this;
    }

    @Override
    public Dialog getDialog(Activity activity) {
      // A non-empty title string wins over the title resource id.
      String dialogTitle = StringUtil.isEmpty(this.mDialogTitleString) ? activity.getResources().getString(this.mDialogTitleId) : this.mDialogTitleString;

      String negativeLabelString = this.mNegativeLabel == DialogFragmentUtil.NO_RESOURCE_ID ? null : activity.getResources().getString(this.mNegativeLabel);

      // mPositiveLabel is resolved with getString, so it must be a real string resource; 0 throws.
      return DialogUtil.createSingleInputDialog(activity, dialogTitle, activity.getResources().getString(this.mPositiveLabel), negativeLabelString, this.mPrefilledText, this.mPositiveListener, this.mHintText, this.mMessage, false);
    }
  }

  public static class MessageDialogOptions extends DialogOptions {
    private int mTitleId;
    private int mPositiveButtonLabelId;
    private int mNegativeButtonLabelId;
    private DialogUtil.DialogClickListener mPositiveListener;
    private DialogUtil.DialogClickListener mNegativeListener;
    private String mMessage;

    public MessageDialogOptions() {
      ReaperInternal.logMethodEntry(2986286121458824259L);
    }

    public MessageDialogOptions setTitleId(int titleId) {
      this.mTitleId = titleId;
      return this;
    }

    public MessageDialogOptions setPositiveButtonLabelId(int labelId) {
      this.mPositiveButtonLabelId = labelId;
      return this;
    }

    public MessageDialogOptions setNegativeButtonLabelId(int labelId) {
      this.mNegativeButtonLabelId = labelId;
      return this;
    }

    public MessageDialogOptions setPositiveListener(DialogUtil.DialogClickListener listener) {
      this.mPositiveListener = listener;
      return this;
    }

    public MessageDialogOptions setNegativeListener(DialogUtil.DialogClickListener listener) {
      this.mNegativeListener = listener;
      return this;
    }

    public MessageDialogOptions setMessage(String message) {
      this.mMessage = message;
      return this;
    }

    @Override
    public Dialog getDialog(Activity activity) {
      return DialogUtil.createMessageDialog(activity,
          this.mTitleId,
          this.mPositiveButtonLabelId,
          this.mNegativeButtonLabelId,
          this.mPositiveListener,
          this.mNegativeListener,
          this.mMessage);
    }
  }

  public static class SingleSelectDialogOptions extends DialogOptions {
    private DialogUtil.SingleSelectDialogListener mListener;
    private int mDialogTitle;
    private int mInitialItem;
    private String[] mOptions;

    public SingleSelectDialogOptions() {
      ReaperInternal.logMethodEntry(-4868695884013862325L);
    }

    public SingleSelectDialogOptions setTitleId(int titleId) {
      this.mDialogTitle = titleId;
      return this;
    }

    public SingleSelectDialogOptions setStringOptions(String[] options) {
      this.mOptions = options;
      return this;
    }

    public SingleSelectDialogOptions setInitialItem(int position) {
      this.mInitialItem = position;
      return this;
    }

    public SingleSelectDialogOptions setListener(DialogUtil.SingleSelectDialogListener listener) {
      this.mListener = listener;
      return this;
    }

    @Override
    public Dialog getDialog(Activity activity) {
      // This is a one-element array so the anonymous listener can write the choice.
      final int[] selectedItem = new int[1];
      AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(activity);
      builder.setTitle(this.mDialogTitle);
      builder.setInverseBackgroundForced(true);
      // mOptions must be set before the dialog is built; its entries become the rows.
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, this.mOptions);
      // mInitialItem is the row shown as checked; it defaults to 0, the first row.
      builder.setSingleChoiceItems(adapter, this.mInitialItem, new DialogInterface.OnClickListener() {
        {
          ReaperInternal.logMethodEntry(-5444159318091967852L);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Tapping a row reports its index and dismisses at once, so there is no confirm step.
          selectedItem[0] = which;

          if (mListener != null) {
            mListener.onSingleSelectUpdate(selectedItem[0]);
          }

          dialog.dismiss();
        }
      });
      return builder.create();
    }
  }
}
