package com.zx.box.common.util.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.zx.box.R;
import com.zx.box.common.imageloader.core.model.CornerType;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Binding adapters for images.
 */
public class ImageBindingAdapter {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);

    /**
     * Shows the drawable resource resId; 0 clears the image.
     */
    public static void setImageDrawableId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows the image at url, fetched off the main thread, with placeholder (a drawable id) until
     * it arrives or when it can't be had; isCircle crops it to a circle, radius rounds its
     * corners. The remaining options are taken as given and change nothing here.
     */
    public static void setImageUrl(ImageView view, String url, Integer placeholder, Integer error,
                                   Integer fallback, Float width, Float height, Boolean centerCrop,
                                   Boolean isCircle, Float radius, CornerType cornerType,
                                   Boolean skipCache) {
        view.setTag(R.id.common_image_url, url);
        if (placeholder != null) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            show(view, cached, isCircle, radius);
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap == null) {
                return;
            }
            CACHE.put(url, bitmap);
            // the view may have been bound to another url meanwhile
            MAIN.post(() -> {
                if (url.equals(view.getTag(R.id.common_image_url))) show(view, bitmap, isCircle, radius);
            });
        });
    }

    private static Bitmap fetch(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static void show(ImageView view, Bitmap bitmap, Boolean isCircle, Float radius) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        drawable.setCircular(Boolean.TRUE.equals(isCircle));
        if (radius != null) {
            drawable.setCornerRadius(radius);
        }
        view.setImageDrawable(drawable);
    }
}
