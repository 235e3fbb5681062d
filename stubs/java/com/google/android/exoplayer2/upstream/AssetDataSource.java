// Stand-in for ExoPlayer 2's AssetDataSource: opens the asset the Uri's path names.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource implements DataSource {

    private final AssetManager assetManager;
    private InputStream inputStream;

    public AssetDataSource(Context context) {
        assetManager = context.getAssets();
    }

    // "assets:///name" and "file:///android_asset/name" both open "name".
    @Override
    public void open(Uri uri) throws IOException {
        String path = uri.getPath();
        if (path.startsWith("/android_asset/")) {
            path = path.substring(15);
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        // Opens the asset but returns no length, unlike ExoPlayer's open, which returns the number
        // of bytes to read.
        inputStream = assetManager.open(path);
    }

    @Override
    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            inputStream = null;
        }
    }
}
