package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for Matisse's ImageEngine: how the picker draws images. The platform picker this
 * stand-in opens draws its own, so the engine is accepted and not called.
 */
public interface ImageEngine {
    /** Loads a square thumbnail of {@code uri}, {@code resize} pixels a side, into {@code imageView}. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);

    /** Loads {@code uri} at {@code resizeX} x {@code resizeY} pixels into {@code imageView}. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
