/*
 * Lets the user write, change or delete a personal note on a home and sends the change to the
 * property note API. Callers start it through launch, which puts the home id and current note into
 * the intent; onCreate reads them back and fills the editor. Saving goes through addNote and
 * deleting through deleteNote, and each reports back to the caller with setResult before
 * finishing. If the intent carries inline-reply results, onCreate saves the reply right away
 * without waiting for the menu.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.RemoteInput;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;

/**
 * This activity handles logic around adding and editing personal notes on a home in favorites. 
 */
public class PersonalNoteActivity extends ZillowBaseActivity {

	/**
	 * Show the personal note editing activity
	 * 
	 * @param activity Current activity (to show new activity from)
	 * @param note Current note on the home
	 * @param zpid The home to edit notes on
	 * @param requestCode Code to use when loading activity
	 */
	public static void launch(Activity activity, String note, int zpid, int requestCode) {
		// Nothing is started when getIntentForNote returns null, which happens only when activity
		// is null.
		Intent newIntent = getIntentForNote(activity, note, zpid,
				PersonalNoteActivity.class);
		if (newIntent != null)
			activity.startActivityForResult(newIntent, requestCode);
	}

	private static Intent getIntentForNote(Activity activity, String note, int zpid,
			Class<?> cls) {
		Intent intent = null;

		if (activity == null) {
			return null;
		}

		// A null note becomes an empty string, so the trim checks in onCreate and
		// onPrepareOptionsMenu get a non-null value when the activity is started through launch.
		if (note == null) {
			note = "";
		}

		intent = new Intent(activity, cls);
		intent.putExtra("com.galvedex.android.ui.HomeID", zpid);
		intent.putExtra("com.galvedex.android.ui.HomeNote", note);

		return intent;
	}

	public EditText mEditer; 
	/**
	 * The note as it arrived in the intent. addNote compares the edited text against it to decide
	 * between saving, deleting and doing nothing.
	 */
	public String mNoteText; // Initial text in the personal note
	public int mZpid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ZLog.verbose("onCreate()");

		super.onCreate(savedInstanceState);
		Intent intent = getIntent();

		ZillowBaseApplication.getInstance();

		// Non-null only when the intent came from a notification inline reply; that case is
		// handled after the editor is set up.
		Bundle results = RemoteInput.getResultsFromIntent(intent);
		setContentView(R.layout.personal_note_edit);

		mNoteText = "" == "" ? intent.getStringExtra("com.galvedex.android.ui.HomeNote") : " " +
				intent.getStringExtra("com.galvedex.android.ui.HomeNote");
		// The id defaults to -1 when the extra is missing.
		mZpid = intent.getIntExtra("com.galvedex.android.ui.HomeID", -1);

		mEditer = (EditText) findViewById(R.id.personal_note_editer);
		mEditer.setText(mNoteText);

		// Set title based on original note text 
		setTitle(R.string.note_title);
		// Whitespace alone counts as no note, so the plain title stays; for example, "   " keeps
		// note_title.
		if (!mNoteText.trim().equals("")) {
		  setTitle(R.string.note_edit_title);
		}

		/*
		 * If inline quick reply was used, save the note automatically.
		 */
		if (results != null) {
			// Each non-null reply replaces the editor text, so if the bundle has several keys, the
			// one iterated last wins.
			for (String key : results.keySet()) {
				CharSequence reply = results.getCharSequence(key);
				if (reply != null) {
					mEditer.setText(reply);
				}
			}
			// This saves the reply straight away; addNote then follows the same add, delete or
			// no-change rules as a menu save.
			addNote();
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.personal_note_options_menu, menu);
		return true;
	}

	/*
	 * Set visibility of the delete button based on whether the note had initial text
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		ZLog.warn("Note onPrepareOptionsMenu()");
		MenuItem delete = menu.findItem(R.id.menu_delete_note);
		// The delete item is shown only when the original note has non-whitespace text, matching
		// the title rule in onCreate.
		delete.setVisible(!mNoteText.trim().equals(""));
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		if (item.getItemId() == R.id.menu_save_note) {
			addNote();
		}
		else if (item.getItemId() == R.id.menu_delete_note) {
			deleteNoteChooserDialog();
		}
		else {
			ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
			handled = false;
		}
		
		// Unhandled items go to the superclass, so base-class actions such as home navigation
		// still work.
		return handled || super.onOptionsItemSelected(item);
	}

	private void deleteNoteChooserDialog() {
	    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.note_delete_title);
		builder.setPositiveButton(R.string.note_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				deleteNote();
			}
		});
	    builder.setNegativeButton(R.string.note_cancel, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.cancel();
	        }
	    });
	    builder.show();
	}

	private void noteUpDateFailureDialog() {
	    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.note_edit_failure_title);
		builder.setPositiveButton(R.string.note_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
	    		dialog.cancel();
		    }
		});
		builder.show();
	}
	
	private void deleteNote() {
		PropertyNoteApi.PropertyNoteDeleteApiInput input = new PropertyNoteApi.PropertyNoteDeleteApiInput(mZpid);
		ZillowWebServiceClient.getInstance().getPropertyNoteApi().deleteNote(input, 
				new PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteDeleteApiInput, String>() {

					@Override
					public void onApiCallStart(PropertyNoteApi.PropertyNoteDeleteApiInput request) {
						// The progress dialog is cancelable, and cancelling it only dismisses the
						// dialog; the request's callback can still arrive later.
						ZillowBaseApplication.displayProgressDialog(PersonalNoteActivity.this, 0, R.string.note_delete_in_progress_message,
								true, dialogInterface -> ZillowBaseApplication.dismissProgressDialog());
					}

					@Override
					public void onApiCallEnd(PropertyNoteApi.PropertyNoteDeleteApiInput request,
											 ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> response) {
						if (response != null && response.getError() == null) {
							ZillowBaseApplication.dismissProgressDialog();
							Intent returnIntent = new Intent();
							// The server's response string is returned as the note extra instead
							// of the edited text.
							returnIntent.putExtra("com.galvedex.android.ui.HomeNote", response.getResponse());

							// Reload favorites so the new note gets carried along
							ZillowBaseApplication.getInstance().getFavoriteHomeManager().updateFavoriteHomes(null);
							// Result code 2005 marks a successful delete, 2004 a successful save,
							// and 2003 a failure.
							setResult(2005, returnIntent);

							InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(mEditer.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN); 
							finish();
						} else {
							ZillowBaseApplication.dismissProgressDialog();
							setResult(2003);
							// On failure the activity stays open with its text, so the user can
							// try again after the dialog.
							noteUpDateFailureDialog();
						}
					}
				});
	}

	private void addNote() {			
		String currentNote = mEditer.getText().toString();
		// Runs of whitespace collapse to one space before trimming; for example, "  nice\n\n  yard
		// " becomes "nice yard".
		currentNote = currentNote.replaceAll("\\s+", " ").trim(); // Clean up the text if needed
		// Clearing an existing note asks for confirmation and deletes it. If both the cleaned text
		// and the original are empty, the next branch treats it as no change and sends nothing.
		if (currentNote.isEmpty() && !"".equals(mNoteText)) { 
			deleteNoteChooserDialog();
		}
		else if (currentNote.equals(mNoteText)) {
			// Note was not modified, no change
		}
		else {
			// Only a changed, non-empty note reaches the add request.
			PropertyNoteApi.PropertyNoteAddApiInput input = new PropertyNoteApi.PropertyNoteAddApiInput(mZpid, currentNote);
			ZillowWebServiceClient.getInstance().getPropertyNoteApi().addNote(input,
					new PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteAddApiInput, String>() {

						@Override
						public void onApiCallStart(PropertyNoteApi.PropertyNoteAddApiInput request) {
							ZillowBaseApplication.displayProgressDialog(PersonalNoteActivity.this, 0, R.string.note_edit_in_progress_message,
									true, dialogInterface -> ZillowBaseApplication.dismissProgressDialog());
						}

						@Override
						public void onApiCallEnd(PropertyNoteApi.PropertyNoteAddApiInput request,
												 ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> response) {
							if (response != null && response.getError() == null) {
								ZillowBaseApplication.dismissProgressDialog();
								Intent returnIntent = new Intent();
								returnIntent.putExtra("com.galvedex.android.ui.HomeNote", response.getResponse());

								// Reload favorites so the new note gets carried along
								ZillowBaseApplication.getInstance().getFavoriteHomeManager().updateFavoriteHomes(null);
								// Before finishing, the keyboard is hidden using the editor's
								// window token, so it does not stay up over the calling screen.
								setResult(2004, returnIntent);

								InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(mEditer.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN); 
								finish();
							} else {
								ZillowBaseApplication.dismissProgressDialog();
								setResult(2003);
								noteUpDateFailureDialog();
							}
						}
					});			
		}
	}
	
	@Override
	public void onBackPressed() {
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		// The null check guards against the system service being unavailable; the back press then
		// goes to the superclass without any save, so unsaved edits are dropped.
		if (imm != null)
			imm.hideSoftInputFromWindow(mEditer.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN); 
		super.onBackPressed();
	}	
}
