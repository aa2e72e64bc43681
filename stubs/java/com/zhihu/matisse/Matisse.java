package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Matisse image picker: {@code from(activity).choose(types)...forResult(code)}
 * opens the platform's picker, and {@link #obtainPathResult} turns what it returns into file
 * paths. The application context of the last {@link #from} is remembered, because reading a
 * content:// answer needs a ContentResolver and obtainPathResult gets only the Intent.
 */
public final class Matisse {
    private static final String TAG = "Matisse";
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * The file paths of the picked files: a file:// answer gives its own path; a content://
     * answer is copied into the app's cache folder and that copy's path is given. A file that
     * cannot be read is left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if ("content".equals(uri.getScheme()) && appContext != null) {
                File copy = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i);
                try {
                    copy(appContext.getContentResolver().openInputStream(uri), copy);
                    paths.add(copy.getAbsolutePath());
                } catch (IOException e) {
                    Log.w(TAG, "Cannot read " + uri, e);
                }
            }
        }
        return paths;
    }

    private static void copy(InputStream in, File file) throws IOException {
        if (in == null) {
            throw new IOException("no stream");
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
