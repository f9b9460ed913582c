/*
 * Saves bitmaps to shared or temporary storage and finds the app's external files folder.
 * getBitmapFromView renders a scroll view's full content into a bitmap that saveImage or
 * saveTempImage can then write as JPEG. Both save methods choose their route by API level. Above Q
 * they insert a MediaStore row under DCIM/<app name> and stream into its URI. Otherwise they write
 * a File directly, and saveImage then calls notifyMediaScannerService so the gallery indexes it.
 * saveImage reports its outcome by toast, and saveTempImage returns a path or URI string.
 */
package com.mitevel.intensify.managers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ScrollView;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileManager {

    private final static String TAG = FileManager.class.getSimpleName();

    /**
     * Returns the absolute path of the app-specific external files folder, or null when external
     * storage is not mounted, the context is null, the folder is unavailable or it cannot be
     * created.
     */
    public static String getFileStoragePath(Context context) {
        File externalFilesDir;
        if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        if (context != null) {
            externalFilesDir = context.getExternalFilesDir(null);
        } else {
            externalFilesDir = null;
        }
        if (externalFilesDir != null) {
            if (!externalFilesDir.exists() && !externalFilesDir.mkdirs()) {
                return null;
            }
            return externalFilesDir.getAbsolutePath();
        }
        return null;
    }

    public static Bitmap getBitmapFromView(ScrollView view) {
        Bitmap returnedBitmap;
        try {
            // The bitmap takes the size of the first child rather than of the ScrollView, so the
            // whole scrollable content is captured, not only the visible part; a missing child or
            // a zero size throws here and ends in a null return.
            returnedBitmap = Bitmap.createBitmap(view.getChildAt(0).getWidth(), view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            // Paints the view's background first, or white when there is none, so areas the view
            // leaves transparent do not turn black once saved as JPEG.
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Names the file imgName_timeStamp.jpg, so "receipt" and "123" give receipt_123.jpg, and falls
     * back to Image_123.jpg when imgName is null or empty. Success or failure is shown only by
     * toast; nothing is returned.
     */
    public static void saveImage(Bitmap finalBitmap, String imgName, String timeStamp) {
        OutputStream fos = null;
        String fileName;
        if (imgName != null && !imgName.isEmpty()) {
            fileName = imgName + "_" + timeStamp + ".jpg";
        } else {
            fileName = "Image_" + timeStamp + ".jpg";
        }
        // Above API Q the image goes through MediaStore at quality 100, and the insert registers
        // it, so no scan broadcast is needed. At Q and below, a file under the external storage
        // root is written at quality 90.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ContentResolver resolver = IntensifyApp.getInstance().getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + IntensifyApp.getInstance().getString(R.string.app_name));
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            if (imageUri != null) {
                try {
                    fos = resolver.openOutputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try (OutputStream out = fos) {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    Utility.showToast("Image saved!");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Utility.showToast("Image not saved!");
            }
        } else {

            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/" + IntensifyApp.getInstance().getString(R.string.app_name));
            myDir.mkdirs();
            File file = new File(myDir, fileName);
            // Any file with the same name is deleted first, so a repeat save with the same name
            // and timestamp replaces it.
            if (file.exists()) {
                file.delete();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                Utility.showToast("Image saved!");
                // Broadcasts the new path so the media scanner adds the file to the gallery.
                notifyMediaScannerService(IntensifyApp.getInstance().getApplicationContext(), file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                Utility.showToast("Image not saved!");
            }
        }
    }


    /**
     * Writes a JPEG at quality 90 and returns where it went: a content URI string above API Q, an
     * absolute file path at Q and below, or null on failure. Callers must accept both forms.
     */
    public static String saveTempImage(Bitmap finalBitmap, String imgName, String timeStamp) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentResolver resolver = IntensifyApp.getInstance().getApplicationContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The display name comes from the calling thread's CPU time in milliseconds, so
                // imgName and timeStamp are not used on this route.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, SystemClock.currentThreadTimeMillis());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + IntensifyApp.getInstance().getString(R.string.app_name));
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri != null) {
                    OutputStream fos = null;
                    try {
                        fos = resolver.openOutputStream(imageUri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try (OutputStream out = fos) {
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                // When the insert returned no URI, nothing is written and null is returned.
                return imageUri != null ? imageUri.toString() : null;
            } else {
                // createTempFile puts a unique part between the imgName_timeStamp prefix and .jpeg
                // and creates the file in the external cache folder; the delete below removes that
                // empty file, and the stream recreates it at the same path.
                File tempFile = File.createTempFile(imgName + "_" + timeStamp, ".jpeg", IntensifyApp.getInstance().getApplicationContext().getExternalCacheDir());
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                FileOutputStream fos = new FileOutputStream(tempFile);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                return tempFile.getAbsolutePath();
            }
        } catch (Exception ex) {
            // Any exception is logged and falls through to the null return.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "saveTempImage ", ex);
        }
        return null;
    }

    /**
     * Asks the media scanner to index the file at the given path through a file URI; the context
     * must not be null.
     */
    public static void notifyMediaScannerService(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }

}
