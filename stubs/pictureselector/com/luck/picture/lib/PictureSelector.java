// Stand-in for PictureSelector 2's com.luck.picture.lib.PictureSelector (not served by any
// registry): picks go to the system's image picker and come back as local files.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * create(activity).openGallery(type)...forResult(code) starts the picker;
 * obtainMultipleResult(data) in onActivityResult turns its answer into files.
 */
public final class PictureSelector {
    /** Context of the last create(), used to read picked content into the cache dir. */
    private static Context appContext;

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    /**
     * Starts a pick from the given activity (the screen's context).
     */
    public static PictureSelector create(Context activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(context, mimeType);
    }

    /**
     * The picked images of the picker's answer (its ClipData, else its data Uri). A file:// Uri
     * gives its path; other content is copied to a file in the app's cache dir. An item that
     * cannot be read is left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A null Intent throws here, while the library returns an empty list for it.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                try {
                    result.add(new LocalMedia(copyToCache(uri, i)));
                } catch (IOException e) {
                    // unreadable content: not part of the result
                }
            } else {
                result.add(new LocalMedia(uri.getPath()));
            }
        }
        return result;
    }

    private static String copyToCache(Uri uri, int index) throws IOException {
        ContentResolver resolver = appContext.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(appContext.getCacheDir(),
                "picture_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
