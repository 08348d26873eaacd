/*
 * Lets the user supply a photo for a property, either by taking one with the camera or by choosing
 * one from the gallery, uploads it for the zpid passed to launchActivity, and returns the
 * resulting image URL to the caller. onCreate picks the source from the intent extras and starts
 * the camera, or the picker once storage permission is granted. onRequestPermissionsResult resumes
 * either flow after a grant. onActivityResult turns the returned image into a file path, copying
 * content that has no path into a private temp file, and starts the upload. The upload callback
 * seeds the photo cache with a downscaled bitmap and sets the activity result before finishing.
 */
package com.galvedex.android.re.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.permission.PermissionManager;
import com.galvedex.android.ui.base.managers.permission.ZillowCameraManager;
import com.galvedex.android.ui.base.managers.permission.ZillowExternalStorageManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoUploadActivity extends ZillowBaseActivity {

    /**
     * Starts true and is cleared only by photoSelectionCancelled. The upload callback reads it to
     * choose between RESULT_CANCELED and the failure result code 1.
     */
    private boolean mPictureCaptured = true;
    /**
     * Absolute path of the file the camera writes to. It is set before the capture intent fires
     * and saved across recreation under BUNDLE_CAMERA_PATH, so onActivityResult can still find it.
     */
    private String mCameraImagePath;
    private int mZpid;
    /**
     * Public Pictures subdirectory for camera output when write-storage permission is granted. It
     * is set only on the camera path.
     */
    private File mStorageDirectory;


    /**
     * Starts this activity for a result with request code actionCode. imageSourceType 0 means
     * camera and 1 means gallery; any other value makes onCreate log an error and finish.
     */
    public static void launchActivity(int actionCode, int zpid, Activity context, int imageSourceType) {
        Intent intent = new Intent(context, PhotoUploadActivity.class);
        Bundle args = new Bundle();
        args.putInt("UploadPhotoImageSource", imageSourceType);
        args.putInt("PropertyZpid", zpid);
        intent.putExtras(args);
        context.startActivityForResult(intent, actionCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate");

        super.onCreate(savedInstanceState);

        // Default result, so every early finish, including missing extras or a cancelled pick,
        // reports a cancellation unless the upload callback replaces it.
        setResult(Activity.RESULT_CANCELED);

        if (getIntent() == null || getIntent().getExtras() == null) {
            ZLog.error("Missing intent!");
            finish();
            return;
        }

        setContentView(R.layout.photo_upload);
        final ProgressBar progress = (ProgressBar) findViewById(R.id.upload_photo_progress);

        Bundle bundle = getIntent().getExtras();
        mZpid = bundle.getInt("PropertyZpid");
        int uploadImageSource = bundle.getInt("UploadPhotoImageSource");

        // Handle params and show UI for the upload photo activity
        // Camera
        if (uploadImageSource == 0) {
            File storageDirectory = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "ZillowPhotoUpload");
            // A failed mkdirs is only logged, and the camera flow continues.
            if (!storageDirectory.exists()) {
                if (!storageDirectory.mkdirs()) {
                    ZLog.error("Unable to create directory: " + storageDirectory.getAbsolutePath());
                }
            }

            mStorageDirectory = storageDirectory;

            // Get possibly saved camera image path.
            if (savedInstanceState != null) {
                mCameraImagePath = savedInstanceState.getString("BUNDLE_CAMERA_PATH");
            }

            // Only if we don't have the camera path, launch the Camera Activity
            if (mCameraImagePath == null) {
                startImageCaptureIntent();
            }
        }
        // Gallery
        else if (uploadImageSource == 1) {

            // The gallery waits for WRITE_EXTERNAL_STORAGE. On a grant, onRequestPermissionsResult
            // opens the picker. A recreated activity already waits for the picker or permission result.
            if (savedInstanceState != null) {
                return;
            }
            // Request code 0 is not matched specially. onRequestPermissionsResult recognises a
            // storage grant by permission name, and a denial falls to its final branch.
            if (!PermissionManager.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ZillowExternalStorageManager.getInstance().requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , 0, null);
            } else {
                uploadYourOwnPhoto();
            }
        } else {
            ZLog.error("Unrecognized image source: " + uploadImageSource);
            finish();
        }
    }

    private void startImageCaptureIntent() {
        // Request code 4 is the one onRequestPermissionsResult handles for the camera, where a
        // grant calls this method again.
        if (ZillowCameraManager.getInstance().checkAndRequestCameraPermission(this, 4)) {
            // Writes to the shared Pictures subdirectory when storage permission is granted,
            // otherwise to the app-specific external files directory. The name is HomePhoto_ plus
            // a yyyyMMdd_HHmmss timestamp, so two captures within the same second share a name.
            File outputDir = new File(PermissionManager.isPermissionGranted(PhotoUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ? mStorageDirectory
                    : ZillowBaseApplication.getInstance().getExternalFilesDir(null),
                    "HomePhoto_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
            // Stored before the intent fires, so onSaveInstanceState and onActivityResult see the
            // same path.
            mCameraImagePath = outputDir.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus a fixed suffix and must match a FileProvider
            // declared for the app. getUriForFile throws if the file lies outside that provider's
            // configured paths.
            Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".com.galvedex.android.provider", outputDir);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            ZLog.debug("Firing camera intent");
            long intentFiredAt = System.currentTimeMillis();
            // Request code 1 routes the result to the camera branch of onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ZLog.verbose("onSaveInstanceState");

        // Null when no capture has started; a restored camera flow then launches the camera again.
        outState.putString("BUNDLE_CAMERA_PATH", mCameraImagePath);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZLog.debug("onActivityResult()");

        // Check for cancellation
        if (resultCode != Activity.RESULT_OK) {
            ZLog.info("Got bad result code: " + resultCode);

            photoSelectionCancelled();
            return;
        }

        // first, figure out what image we're actually getting
        String imagePath;
        if (requestCode == 1) {
            ZLog.debug("Image path is: " + mCameraImagePath);
            imagePath = mCameraImagePath;

            // update the gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(mCameraImagePath);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        } else if (requestCode == 2) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri == null) {
                ZLog.error("Unable to determine correct image URI");
                photoSelectionCancelled();
                return;
            }

            // Look up the file path of the selected image
            Cursor cursor = getContentResolver().query(selectedImageUri,
                    new String[] { MediaStore.Images.Media.DATA }, null, null, null);
            imagePath = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column_index >= 0) {
                        imagePath = cursor.getString(column_index);
                    }
                }
                cursor.close();
            }

            // Some gallery selections return null for column_index. In those cases, load the image.
            if (imagePath == null) {
                imagePath = getPathFromInputSteamUri(selectedImageUri);
            }
            if (imagePath.isEmpty()) {
                ZLog.error("Unable to read selected image");
                photoSelectionCancelled();
                return;
            }
        } else {
            ZLog.error("Unrecognized request code: " + requestCode);
            photoSelectionCancelled();
            return;
        }

        ZLog.debug("Setting image bitmap");

        // Update the UI to show an upload progress is happening
        int msgId = R.string.upload_photo_uploading_msg;
        setTitle(msgId);
        ((TextView) findViewById(R.id.upload_photo_status_text)).setText(msgId);

        // Start the process of uploading the image
        ZillowWebServiceClient.getInstance()
                .getPropertyImageApi()
                .uploadImage(new PropertyImageApi.PropertyImageUploadApiInput(mZpid, imagePath)
                        , new PropertyImageApi.IPropertyImageApiCallback<PropertyImageApi.PropertyImageUploadApiInput, ImageURL>() {

                    @Override
                    public void onApiCallEnd(PropertyImageApi.PropertyImageUploadApiInput input, ApiResponse<ImageURL, PropertyImageApi.PropertyImageApiError> response) {
                        // A null response is handled like an API error. mPictureCaptured is still
                        // true unless a cancellation happened, so the usual failure result is code
                        // 1.
                        if (response == null || response.getError() != null) {
                            if (!mPictureCaptured) { //user cancelled
                                setResult(Activity.RESULT_CANCELED);
                            } else {
                                setResult(1); // some error happened when calling api
                            }
                            finish();
                        } else {
                            ImageURL imageURL = response.getResponse();
                            ZillowBaseApplication.getInstance().getFavoriteHomeManager().updateFavoriteHomes(null);

                            // Update the image view.
                            REUILibraryApplication.getInstance().seedPhotoCache(imageURL.getImageURL(false), decodeScaledBitmap(input.getFilePath()));
                            // Inform the caller that we've uploaded the image.
                            Intent intent = new Intent();
                            // The caller reads the uploaded URL from the UploadedPhotoImageURL
                            // extra; the cast relies on ImageURL being Parcelable.
                            intent.putExtra("UploadedPhotoImageURL", (Parcelable) imageURL);
                            setResult(Activity.RESULT_OK, intent);

                            finish();
                        }
                    }

                    @Override
                    public void onApiCallStart(PropertyImageApi.PropertyImageUploadApiInput input) {}
                });
    }

    /**
     * Copies the content behind uri into a private file and returns its path. It returns an empty
     * string when the URI has no authority or when opening or copying fails. The input stream is
     * closed in finally on every path.
     */
    private String getPathFromInputSteamUri(Uri uri)
    {
        String filePath = "";
        if (uri.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(uri);
                File copyFile = createTemporalFileFrom(inputStream);
                filePath = copyFile.getPath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null){
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return filePath;
    }

    /**
     * Streams inputStream into temp.jpg under getFilesDir() in 8 KB chunks and returns that file,
     * or null when inputStream is null. The same name is reused, so each call overwrites the
     * previous copy.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        int read; // read size
        byte[] buffers = new byte[8*1024]; // buffer size

        File targetFile = null;
        OutputStream outputStream = null;

        if(inputStream != null) {
            targetFile = new File(getFilesDir(), "temp.jpg");
            outputStream = new FileOutputStream(targetFile);

            try {
                // read returns -1 at end of stream, and only the bytes actually read in each pass
                // are written.
                while ((read=inputStream.read(buffers)) != -1) {
                    outputStream.write(buffers, 0, read);
                }

                outputStream.flush();
            } finally {
                try {
                    // Closing in finally releases the file even when a read or write throws; that
                    // exception still propagates to the caller.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return targetFile;
    }

    /**
     * Request code 2 routes the picked image to the gallery branch of onActivityResult.
     */
    protected void uploadYourOwnPhoto() {
        // opens an activity to select an image from all available apps
        Intent photoPickerIntent = new Intent(android.content.Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ZLog.debug("Firing gallery intent");
        startActivityForResult(photoPickerIntent, 2);
    }

    /**
     * Records the cancellation for the upload callback and finishes with the RESULT_CANCELED set
     * in onCreate.
     */
    private void photoSelectionCancelled() {
        mPictureCaptured = false;
        finish();
    }

    /**
     * Decodes the file twice: first for its dimensions only, then with a sample size equal to the
     * smaller of width/800 and height/600. For 3200x2400 both ratios are 4. For 4000x1800 they are
     * 5 and 3, giving 3. Images under 800 wide or 600 high give 0, and sample sizes below 1 decode
     * at full size.
     */
    private Bitmap decodeScaledBitmap(String imagePath) {
        ZLog.debug("Decoding bitmap at " + imagePath);

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        int widthRatio = options.outWidth / 800;
        int heightRatio = options.outHeight / 600;
        int scaleFactor = Math.min(widthRatio, heightRatio);
        ZLog.debug("Scale factor is " + scaleFactor);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;
        options.inPurgeable = true;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A storage grant opens the picker whatever the request code; this continues the gallery
        // flow from onCreate.
        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadYourOwnPhoto();
        } else if (4 == requestCode) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        startImageCaptureIntent();
                        return;
                    } else if (PackageManager.PERMISSION_DENIED == grantResults[i]) {
                        Toast.makeText(this, R.string.camera_access_not_granted_to_take_photo, Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                }
            }
        } else {
            // Any other outcome, such as a denied storage request, finishes with result code 133
            // instead of a cancellation.
            setResult(133);
            finish();
        }
    }
}
