// Stand-in for PictureSelector (com.luck.picture.lib 2.x, not served): no UI of its own; hands on to
// the system's gallery or camera and turns what comes back into LocalMedia with readable file paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /**
     * The camera writes into the cache dir through the app's FileProvider: the manifest declares
     * android.support.v4.content.FileProvider with authority "<package>.fileprovider" and paths holding cache-path ".".
     */
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private static Context appContext;
    /** Output file of the pending camera request; null after a gallery request. */
    private static File cameraFile;
    private static int maxNum = 1;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    void openSystemGallery(int max, int requestCode) {
        cameraFile = null;
        maxNum = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        start(intent, requestCode);
    }

    void openSystemCamera(int requestCode) {
        maxNum = 1;
        cameraFile = new File(appContext.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(appContext, appContext.getPackageName() + FILE_PROVIDER_SUFFIX, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, requestCode);
    }

    private void start(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picked images of a RESULT_OK reply: the camera's output file, or each returned uri
     * (ClipData or getData()); file:// is used as is, content:// is copied into the cache dir.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // The result depends on the static state left by the last request, not on the Intent
        // alone. The library reads the selection from the Intent. After a camera request, data is
        // not read at all.
        if (cameraFile != null) {
            if (cameraFile.length() > 0) {
                result.add(new LocalMedia(cameraFile.getPath()));
            }
            return result;
        }
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The count is capped at maxNum. With selectionMode 1, a ClipData holding three uris gives
        // at most the first readable image.
        for (int i = 0; i < uris.size() && result.size() < maxNum; i++) {
            String path = toPath(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    private static String toPath(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content uris are copied into the cache dir to get a file path. The library returns paths
        // of media it has already found.
        File out = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            } finally {
                in.close();
                os.close();
            }
            return out.getPath();
        } catch (IOException e) {
            Log.e("PictureSelector", "cannot read " + uri, e);
            return null;
        }
    }
}
