/*
 * Hosts dialogs inside a DialogFragment, so the fragment manager owns their lifetime. A caller
 * builds a DialogOptions subclass through its setters and passes it to createDialog, which returns
 * a fragment holding the options, a dialog style and a dim flag; the caller then calls show. When
 * the fragment needs its dialog, onCreateDialog asks the options to build one for the current
 * activity. After that, onStart applies the dim, onPause dismisses the dialog, and onDismiss
 * forwards the dismissal once to the registered listener. Several options classes replace the
 * positive button's click handler after show, so that invalid input keeps the dialog open.
 */
package com.galvedex.android.ui.controls;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.formatters.EditTextFormatter;
import com.galvedex.android.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Calendar;

// DialogFragmentUtil is intended as a wrapper for DialogUtil to allow Android to handle the Dialogs rather than creating dialogs on the fly
public class DialogFragmentUtil extends DialogFragment {
  /**
   * Held weakly, so this class never keeps the listener alive. If the caller drops its own
   * reference, the listener may be collected, and onDismiss then skips it.
   */
  private static WeakReference<DialogInterface.OnDismissListener> mOnDismissListener;

  /**
   * The value 0 marks "no resource" in the options classes. Android resource ids are never 0, so
   * it can't clash with a real id.
   */
  public static int NO_RESOURCE_ID = 0; // default value is 0

  /**
   * Set once by createDialog and read only in onStart, through dimBackground.
   */
  private boolean mDimBackground;

  /**
   * Not saved in any Bundle: it exists only on the instance createDialog filled, and
   * onCreateDialog throws without it.
   */
  public DialogOptions mOptions = null;

  static {
    ReaperInternal.logMethodEntry(1652811415504710366L);
  }

  public DialogFragmentUtil() {
    ReaperInternal.logMethodEntry(1652811415504710366L);
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener pOnDismissListener) {
    mOnDismissListener = pOnDismissListener == null ? null: new WeakReference<DialogInterface.OnDismissListener>(pOnDismissListener);
  }

  public static abstract class DialogOptions {
    public DialogOptions() {
      ReaperInternal.logMethodEntry(-6774565745000337546L);
    }

    protected abstract Dialog getDialog(Activity activity);
  }

  /**
   * Same as the two-argument form, with no dimming.
   */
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
    // Because commitAllowingStateLoss is used, this add may be missing from any fragment state
    // that was already saved.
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
    // Calls super first, so the fragment's own dismissal handling runs before the caller's
    // listener hears of it.
    super.onDismiss(pDialog);

    if (mOnDismissListener != null) {
      DialogInterface.OnDismissListener dismiss = mOnDismissListener.get();
      if (dismiss != null) {
        dismiss.onDismiss(pDialog);
      }
    }

    // Cleared after each dismissal, so a listener hears at most one dismiss and must be set again
    // for the next show.
    mOnDismissListener = null;
  }

  /**
   * @param pDimBackground true if you want the background behind the dialog to be dimmed
   */
  public static DialogFragmentUtil createDialog(DialogOptions options, boolean pDimBackground) {
    DialogFragmentUtil dialogFrag = new DialogFragmentUtil();
    dialogFrag.setDialogOptions(options);
    // STYLE_NORMAL keeps the dialog's regular frame and title, and the theme comes from the style
    // resource given.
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
    // A null dialog is skipped. dimAmount 0.50f darkens what lies behind the window by half, and
    // FLAG_DIM_BEHIND is what makes that amount take effect.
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
    // Options are required. A fragment made with the public constructor instead of createDialog
    // has none, so it fails here instead of showing an empty dialog.
    if (mOptions == null) {
      throw new IllegalArgumentException("DialogFragmentUtil requires DialogOptions to be set.");
    }

    // Each options class builds a fresh Dialog on every call, from the activity passed in, and the
    // fragment then shows and owns it.
    Dialog dialog = mOptions.getDialog(this.getActivity());

    return dialog;
  }

  @Override
  // Shows the keyboard for single input dialogs
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // SOFT_INPUT_STATE_VISIBLE asks for the keyboard as soon as the window takes focus, so the
    // user can type into the field without tapping it first.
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
    // With a retained instance, the dialog's dismiss listener (the fragment itself) is removed
    // before dismissing. That way, closing the dialog while the view goes away doesn't run
    // onDismiss and drop the caller's listener.
    if(getDialog() != null && getRetainInstance()) {
      getDialog().setOnDismissListener(null);
      getDialog().dismiss();
    }

    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Any pause closes the dialog, whether the app goes to the background or another activity
    // comes on top, and the dismissal notifies the listener through onDismiss.
    dismiss();
  }

  public static class SingleInputDialogOptions extends DialogOptions {
    private int mDialogTitleId;
    private int mPositiveLabel;
    private String mPrefilledText;
    private String mHintText;
    private String mDialogTitleString;
    /**
     * Left at NO_RESOURCE_ID, getDialog passes a null negative label instead of looking up a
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
      // A non-empty mDialogTitleString wins; otherwise the title comes from mDialogTitleId. One of
      // them must be set, or getString(0) throws Resources.NotFoundException.
      String dialogTitle = StringUtil.isEmpty(this.mDialogTitleString) ? activity.getResources().getString(this.mDialogTitleId) : this.mDialogTitleString;

      String negativeLabelString = this.mNegativeLabel == DialogFragmentUtil.NO_RESOURCE_ID ? null : activity.getResources().getString(this.mNegativeLabel);

      // mPositiveLabel has no default, so it must be set to a real string id before the dialog is
      // built. The final false is passed to DialogUtil unchanged.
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
      // All ids, listeners and the message go through unchanged, so DialogUtil.createMessageDialog
      // decides what a zero id or a null listener does.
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
      // A one-slot array lets the anonymous listener write the chosen index, which a captured
      // local variable could not accept.
      final int[] selectedItem = new int[1];
      AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(activity);
      builder.setTitle(this.mDialogTitle);
      builder.setInverseBackgroundForced(true);
      // mInitialItem defaults to 0, so without setInitialItem the first option starts checked.
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, this.mOptions);
      builder.setSingleChoiceItems(adapter, this.mInitialItem, new DialogInterface.OnClickListener() {
        {
          ReaperInternal.logMethodEntry(-5444159318091967852L);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
          // There is no confirm button: the first tap reports its index to the listener and closes
          // the dialog.
          selectedItem[0] = which;

          // mListener is read at tap time from the options object, not captured when the dialog
          // was built.
          if (mListener != null) {
            mListener.onSingleSelectUpdate(selectedItem[0]);
          }

          dialog.dismiss();
        }
      });
      return builder.create();
    }
  }

  /**
   * A dialog with one numeric field: the text shown through a formatter, with a prefix and suffix
   * beside it (a dollar sign, a percent sign), checked against a minimum and a maximum when the
   * positive button is pressed. Out of range, an error shows and the dialog stays open; in range,
   * the listener gets the plain number. An optional checkbox switches the field to its secondary
   * bounds, affixes and formatter (a tax entered in dollars instead of as a rate), and its listener
   * converts the text.
   */
  public static class SingleFormatErrorDialogOptions extends DialogOptions {
    private int mTitleId = NO_RESOURCE_ID;
    private String mTitle;
    private int mPositiveButtonLabelId;
    private String mInput;
    private Double mMax;
    private Double mMin;
    private String mPrefix;
    private String mSuffix;
    private EditTextFormatter mFormatter;
    private DialogUtil.SingleFormatErrorInputDialogListener mPositiveButtonListener;
    private DialogUtil.SingleFormatCheckboxDialogListener mCheckboxListener;
    private String mCheckboxText;
    private boolean mCheckboxChecked;
    /**
     * These secondary fields replace mMax, mMin, mPrefix, mSuffix and mFormatter whenever the
     * checkbox is shown and checked.
     */
    private Double mSecondaryMax;
    private Double mSecondaryMin;
    private String mSecondaryPrefix;
    private String mSecondarySuffix;
    private EditTextFormatter mSecondaryFormatter;

    public SingleFormatErrorDialogOptions setTitleById(int titleId) {
      mTitleId = titleId;
      return this;
    }

    public SingleFormatErrorDialogOptions setTitleByString(String title) {
      mTitle = title;
      return this;
    }

    public SingleFormatErrorDialogOptions setPositiveButtonLabelId(int labelId) {
      mPositiveButtonLabelId = labelId;
      return this;
    }

    public SingleFormatErrorDialogOptions setInput(String input) {
      mInput = input;
      return this;
    }

    public SingleFormatErrorDialogOptions setMax(Double max) {
      mMax = max;
      return this;
    }

    public SingleFormatErrorDialogOptions setMin(Double min) {
      mMin = min;
      return this;
    }

    public SingleFormatErrorDialogOptions setPrefix(String prefix) {
      mPrefix = prefix;
      return this;
    }

    public SingleFormatErrorDialogOptions setSuffix(String suffix) {
      mSuffix = suffix;
      return this;
    }

    public SingleFormatErrorDialogOptions setFormatter(EditTextFormatter formatter) {
      mFormatter = formatter;
      return this;
    }

    public SingleFormatErrorDialogOptions setPositiveButtonListener(DialogUtil.SingleFormatErrorInputDialogListener listener) {
      mPositiveButtonListener = listener;
      return this;
    }

    public SingleFormatErrorDialogOptions setCheckboxListener(DialogUtil.SingleFormatCheckboxDialogListener listener) {
      mCheckboxListener = listener;
      return this;
    }

    public SingleFormatErrorDialogOptions setCheckboxText(String text) {
      mCheckboxText = text;
      return this;
    }

    public SingleFormatErrorDialogOptions setCheckboxChecked(boolean checked) {
      mCheckboxChecked = checked;
      return this;
    }

    public SingleFormatErrorDialogOptions setSecondaryMax(Double max) {
      mSecondaryMax = max;
      return this;
    }

    public SingleFormatErrorDialogOptions setSecondaryMin(Double min) {
      mSecondaryMin = min;
      return this;
    }

    public SingleFormatErrorDialogOptions setSecondaryPrefix(String prefix) {
      mSecondaryPrefix = prefix;
      return this;
    }

    public SingleFormatErrorDialogOptions setSecondarySuffix(String suffix) {
      mSecondarySuffix = suffix;
      return this;
    }

    public SingleFormatErrorDialogOptions setSecondaryFormatter(EditTextFormatter formatter) {
      mSecondaryFormatter = formatter;
      return this;
    }

    /** The digits and decimal point of a field's text, "0" when there are none. */
    static String plainNumber(String text) {
      // Keeps only digits and dots, so "$1,250.50" becomes "1250.50" and "-5%" becomes "5". Both
      // "" and "." become "0", while "1.2.3" passes through unchanged and later fails to parse.
      String digits = text == null ? "" : text.replaceAll("[^0-9.]", "");
      return digits.isEmpty() || digits.equals(".") ? "0" : digits;
    }

    /** The error for a value outside [min, max], or null when it is inside (a null bound is open). */
    static String rangeError(Activity activity, double value, Double min, Double max, EditTextFormatter formatter) {
      // The minimum is checked first and both bounds are inclusive. With min 1 and max 100, the
      // values 1 and 100 pass, 0.5 gives the minimum error and 150 gives the maximum one.
      if (min != null && value < min) {
        return activity.getString(R.string.single_format_error_min, format(min, formatter));
      }
      if (max != null && value > max) {
        return activity.getString(R.string.single_format_error_max, format(max, formatter));
      }
      return null;
    }

    private static String format(double bound, EditTextFormatter formatter) {
      // Whole bounds lose their decimal part before formatting, so 5.0 becomes "5" and 3.75 stays
      // "3.75". The formatter then styles the bound the same way it styles the user's input.
      String plain = bound == Math.rint(bound) ? String.valueOf((long) bound) : String.valueOf(bound);
      return formatter != null ? formatter.formattedTextForInput(plain) : plain;
    }

    @Override
    protected Dialog getDialog(final Activity activity) {
      LinearLayout layout = new LinearLayout(activity);
      layout.setOrientation(LinearLayout.VERTICAL);
      int padding = activity.getResources().getDimensionPixelSize(R.dimen.single_format_dialog_padding);
      layout.setPadding(padding, padding, padding, padding);

      LinearLayout row = new LinearLayout(activity);
      row.setOrientation(LinearLayout.HORIZONTAL);
      final TextView prefixView = new TextView(activity);
      final EditText editText = new EditText(activity);
      editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
      final TextView suffixView = new TextView(activity);
      row.addView(prefixView);
      row.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
      row.addView(suffixView);
      layout.addView(row);

      final TextView errorView = new TextView(activity);
      errorView.setVisibility(View.GONE);
      layout.addView(errorView);

      // A one-element array shared by the text watcher, the checkbox and the positive button, so
      // all three see the current mode. Secondary mode is possible only when a checkbox listener
      // exists.
      final boolean[] secondary = {mCheckboxListener != null && mCheckboxChecked};
      applyAffixes(prefixView, suffixView, secondary[0]);
      editText.addTextChangedListener(new TextWatcher() {
        private boolean mFormatting;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // The formatter is chosen on every edit, so switching modes changes how the next edit is
          // formatted.
          EditTextFormatter formatter = secondary[0] ? mSecondaryFormatter : mFormatter;
          String text = s.toString();
          // mFormatting stops the recursion: s.replace below fires afterTextChanged again, and
          // that nested call returns at once. Empty text stays empty instead of being formatted.
          if (mFormatting || formatter == null || text.isEmpty()) {
            return;
          }
          // Formats the stripped digits and rewrites the field only when the result differs from
          // the current text, so text already in formatted form causes no extra edit.
          String formatted = formatter.formattedTextForInput(text.replaceAll("[^0-9.]", ""));
          if (formatted != null && !formatted.equals(text)) {
            mFormatting = true;
            s.replace(0, s.length(), formatted);
            mFormatting = false;
          }
        }
      });
      // mInput is reduced to its plain number before display. The setText call runs the watcher,
      // so the field shows the value formatted, and the cursor is then moved to the end.
      String start = mInput == null ? "" : plainNumber(mInput);
      editText.setText(start);
      editText.setSelection(editText.getText().length());

      AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(activity);
      // A string title wins, then the resource id; with neither, the dialog has no title.
      builder.setTitle(mTitle != null ? mTitle : mTitleId != NO_RESOURCE_ID ? activity.getString(mTitleId) : null);
      builder.setView(layout);
      // The listener is null here because the real handler is set in the show listener below. A
      // builder listener would always close the dialog after running, even on a range error.
      builder.setPositiveButton(mPositiveButtonLabelId, null);
      final AlertDialog dialog = builder.create();

      // The checkbox is added to the layout after create, and it still shows because the dialog
      // holds this same layout object as its view.
      if (mCheckboxListener != null) {
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setText(mCheckboxText);
        checkBox.setChecked(secondary[0]);
        checkBox.setOnCheckedChangeListener((button, checked) -> {
          // The mode flips before setText below, so the watcher formats the converted text with
          // the new mode's formatter.
          secondary[0] = checked;
          applyAffixes(prefixView, suffixView, checked);
          errorView.setVisibility(View.GONE);
          // The listener receives the dialog and the current value as plain digits. It returns
          // replacement text, or null to leave the field unchanged.
          String converted = mCheckboxListener.onCheckboxChanged(dialog, plainNumber(editText.getText().toString()), checked);
          if (converted != null) {
            editText.setText(converted);
            editText.setSelection(editText.getText().length());
          }
        });
        layout.addView(checkBox);
      }

      // getButton returns the button only once the dialog is shown, so the click handler is
      // installed in the show listener. It replaces the default handler that would close the
      // dialog.
      dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
        // The listener receives this stripped string, not the parsed double. Unparsable text such
        // as "1.2.3" is range-checked as 0 but still passed on as it stands.
        String input = plainNumber(editText.getText().toString());
        double value;
        try {
          value = Double.parseDouble(input);
        } catch (NumberFormatException e) {
          value = 0;
        }
        String error = secondary[0]
            ? rangeError(activity, value, mSecondaryMin, mSecondaryMax, mSecondaryFormatter)
            : rangeError(activity, value, mMin, mMax, mFormatter);
        // On error, the message shows under the field and the dialog stays open; the next checkbox
        // toggle hides the message again.
        if (error != null) {
          errorView.setText(error);
          errorView.setVisibility(View.VISIBLE);
          return;
        }
        if (mPositiveButtonListener != null) {
          mPositiveButtonListener.onInputUpdate(dialog, input);
        }
        dialog.dismiss();
      }));
      return dialog;
    }

    private void applyAffixes(TextView prefixView, TextView suffixView, boolean secondary) {
      prefixView.setText(secondary ? mSecondaryPrefix : mPrefix);
      suffixView.setText(secondary ? mSecondarySuffix : mSuffix);
    }
  }

  /**
   * A month-and-year picker between a start and an end date; the positive button hands the chosen
   * year and month (0-based) to the listener.
   */
  public static class DatePickerDialogOptions extends DialogOptions {
    private int mTitleId;
    private int mPositiveButtonLabelId;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private Calendar mSelectedDate;
    private DialogUtil.DatePickerDialogListener mListener;

    public DatePickerDialogOptions setTitleId(int titleId) {
      mTitleId = titleId;
      return this;
    }

    public DatePickerDialogOptions setPositiveButtonLabelId(int labelId) {
      mPositiveButtonLabelId = labelId;
      return this;
    }

    public DatePickerDialogOptions setStartDate(Calendar startDate) {
      mStartDate = startDate;
      return this;
    }

    public DatePickerDialogOptions setEndDate(Calendar endDate) {
      mEndDate = endDate;
      return this;
    }

    public DatePickerDialogOptions setSelectedDate(Calendar selectedDate) {
      mSelectedDate = selectedDate;
      return this;
    }

    public DatePickerDialogOptions setDatePickerDialogListener(DialogUtil.DatePickerDialogListener listener) {
      mListener = listener;
      return this;
    }

    @Override
    protected Dialog getDialog(Activity activity) {
      // The picker receives the three calendars exactly as set, null included. It is final so the
      // button handler can read its current year and month.
      final MonthYearDatePicker picker = new MonthYearDatePicker(activity, mStartDate, mEndDate, mSelectedDate);
      AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(activity);
      builder.setTitle(mTitleId);
      builder.setView(picker);
      // This is a builder listener, so the dialog closes after every press of the positive button,
      // whether or not a listener is set.
      builder.setPositiveButton(mPositiveButtonLabelId, (dialog, which) -> {
        if (mListener != null) {
          mListener.onDateSelected(dialog, picker.getSelectedYear(), picker.getSelectedMonth());
        }
      });
      return builder.create();
    }
  }

  /**
   * A list of options with check boxes. The positive button hands the checked state of every
   * option to the listener; where a selection is required and nothing is checked, it shows the
   * required-selection message instead and keeps the dialog open. The negative button, when set,
   * only closes it.
   */
  public static class MultiSelectDialogOptions extends DialogOptions {
    private int mTitleId;
    private int mPositiveButtonId;
    private int mNegativeButtonId = DialogFragmentUtil.NO_RESOURCE_ID;
    /**
     * Empty by default, so getDialog can size its array without a null check.
     */
    private String[] mOptions = new String[0];
    private boolean[] mInitialSelections;
    private DialogUtil.MultiSelectDialogListener mListener;
    private boolean mRequireSelection;
    private int mRequireSelectionMessageId = DialogFragmentUtil.NO_RESOURCE_ID;

    /**
     * These setters return nothing, unlike the other options classes, so their calls can't be
     * chained.
     */
    public void setTitleId(int titleId) {
      mTitleId = titleId;
    }

    public void setPositiveButtonId(int positiveButtonId) {
      mPositiveButtonId = positiveButtonId;
    }

    public void setNegativeButtonId(int negativeButtonId) {
      mNegativeButtonId = negativeButtonId;
    }

    public void setOptions(String[] options) {
      mOptions = options;
    }

    public void setInitialSelections(boolean[] initialSelections) {
      mInitialSelections = initialSelections;
    }

    public void setListener(DialogUtil.MultiSelectDialogListener listener) {
      mListener = listener;
    }

    public void setRequireSelection(boolean requireSelection) {
      mRequireSelection = requireSelection;
    }

    public void setRequireSelectionMessageId(int messageId) {
      mRequireSelectionMessageId = messageId;
    }

    @Override
    protected Dialog getDialog(Activity activity) {
      // The working array is always as long as mOptions: extra initial values are dropped and
      // missing ones stay false. For three options and initial {true}, it starts as {true, false,
      // false}.
      final boolean[] selections = new boolean[mOptions.length];
      if (mInitialSelections != null) {
        System.arraycopy(mInitialSelections, 0, selections, 0, Math.min(selections.length, mInitialSelections.length));
      }
      // The multi-choice callback writes each tap into selections, so the array always holds the
      // live checked state. The positive button is given no listener because its real handler is
      // installed on show.
      AlertDialog.Builder builder = new AlertDialog.Builder(activity)
          .setTitle(mTitleId)
          .setMultiChoiceItems(mOptions, selections, (dialog, which, isChecked) -> selections[which] = isChecked)
          .setPositiveButton(mPositiveButtonId, null);
      if (mNegativeButtonId != DialogFragmentUtil.NO_RESOURCE_ID) {
        // Given a null listener, so the negative button only closes the dialog.
        builder.setNegativeButton(mNegativeButtonId, null);
      }
      final AlertDialog dialog = builder.create();
      // Installed after show, replacing the positive button's default close, so that a required
      // selection can hold the dialog open.
      dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
        boolean anySelected = false;
        for (boolean selected : selections) {
          anySelected |= selected;
        }
        if (mRequireSelection && !anySelected) {
          if (mRequireSelectionMessageId != DialogFragmentUtil.NO_RESOURCE_ID) {
            // Without a message id, the press shows nothing and the dialog simply stays open.
            android.widget.Toast.makeText(activity, mRequireSelectionMessageId, android.widget.Toast.LENGTH_SHORT).show();
          }
          return;
        }
        if (mListener != null) {
          // Passes a copy, so later taps in a still-open dialog don't change the array the
          // listener kept.
          mListener.onMultiSelectUpdate(selections.clone());
        }
        dialog.dismiss();
      }));
      return dialog;
    }
  }

  /**
   * A price range: a minimum and a maximum price, each blank for no limit. The positive button
   * hands the new range to the listener (a blank or unreadable field is 0, no limit).
   */
  public static class PriceRangeDialogOptions extends DialogOptions {
    private int mTitleId;
    private int mPositiveButtonLabelId;
    private DialogUtil.IntegerRangeDialogListener mPositiveButtonListener;
    private com.galvedex.android.util.IntegerRange mPriceRange;

    public PriceRangeDialogOptions setTitleId(int titleId) {
      mTitleId = titleId;
      return this;
    }

    public PriceRangeDialogOptions setPositiveButtonLabelId(int labelId) {
      mPositiveButtonLabelId = labelId;
      return this;
    }

    public PriceRangeDialogOptions setPositiveButtonListener(DialogUtil.IntegerRangeDialogListener listener) {
      mPositiveButtonListener = listener;
      return this;
    }

    public PriceRangeDialogOptions setPriceRange(com.galvedex.android.util.IntegerRange priceRange) {
      mPriceRange = priceRange;
      return this;
    }

    @Override
    protected Dialog getDialog(Activity activity) {
      // Without a range, both fields start blank.
      final EditText min = priceField(activity, mPriceRange == null ? 0 : mPriceRange.getMin());
      final EditText max = priceField(activity, mPriceRange == null ? 0 : mPriceRange.getMax());
      LinearLayout fields = new LinearLayout(activity);
      fields.setOrientation(LinearLayout.HORIZONTAL);
      fields.addView(min, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
      fields.addView(max, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
      return new AlertDialog.Builder(activity)
          .setTitle(mTitleId)
          .setView(fields)
          .setPositiveButton(mPositiveButtonLabelId, (dialog, which) -> {
            if (mPositiveButtonListener != null) {
              mPositiveButtonListener.onRangeUpdate(new com.galvedex.android.util.IntegerRange(price(min), price(max)), false);
            }
          })
          .create();
    }

    private static EditText priceField(Activity activity, int value) {
      EditText field = new EditText(activity);
      field.setInputType(InputType.TYPE_CLASS_NUMBER);
      // Only positive values are shown, so 0 leaves the field empty.
      if (value > 0) {
        field.setText(String.valueOf(value));
      }
      return field;
    }

    private static int price(EditText field) {
      try {
        // Blank or unreadable text gives 0, and negative numbers are raised to 0. So " 250000 "
        // gives 250000, while "" and "abc" both give 0.
        return Math.max(0, Integer.parseInt(field.getText().toString().trim()));
      } catch (NumberFormatException e) {
        return 0;
      }
    }
  }
}
