// Stand-in for the image-preview library's GPreviewActivity: a full-screen pager over the images it is started with.
package com.previewlibrary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of the intent's "imagePaths" (URLs) in a pager (the view {@code R.id.viewPager}
 * of the content layout, by default the images alone), starting at "position". The images fade in
 * when the screen opens ({@link #onTransformInEnd()} once they are in) and out on back
 * ({@link #onTransformOutStart()}, then the screen finishes). Subclasses may give their own layout
 * and go through the steps initView, initData, observeLiveData, setEvent and loadData.
 */
public class GPreviewActivity extends AppCompatActivity {
    private static final long TRANSFORM_MS = 250;
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<String> imgUrls = new ArrayList<>();
    private ViewPager2 viewPager;
    private boolean transformOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra("imagePaths");
        if (urls != null) imgUrls = urls;
        setContentView();
        initView(savedInstanceState);
        initData();
        observeLiveData();
        setEvent();
        loadData();
        viewPager.setAlpha(0f);
        viewPager.animate().alpha(1f).setDuration(TRANSFORM_MS).withEndAction(this::onTransformInEnd);
    }

    /** The content layout; it holds a ViewPager2 with the id viewPager. */
    public int setContentLayout() {
        return R.layout.activity_image_preview_photo;
    }

    /** Sets the content view from {@link #setContentLayout()}. */
    public void setContentView() {
        setContentView(setContentLayout());
    }

    /** Fills the pager with the images and shows the one at the intent's "position". */
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagesAdapter());
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    protected void initData() {
    }

    protected void observeLiveData() {
    }

    protected void setEvent() {
    }

    protected void loadData() {
    }

    /** The URL of the image shown, null when there is none. */
    public String getCurrentImgUrl() {
        int index = viewPager.getCurrentItem();
        return index < imgUrls.size() ? imgUrls.get(index) : null;
    }

    /** The enter transition ended: the images are in. */
    public void onTransformInEnd() {
    }

    /** The exit transition starts: the images go. */
    public void onTransformOutStart() {
    }

    /** Fades the images out, then finishes. */
    private void transformOut() {
        if (transformOut) return;
        transformOut = true;
        onTransformOutStart();
        viewPager.animate().alpha(0f).setDuration(TRANSFORM_MS).withEndAction(this::finish);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    private class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView iv = (ImageView) holder.itemView;
            String url = imgUrls.get(position);
            iv.setTag(url);
            iv.setImageDrawable(null);
            new Thread(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                    // the image stays empty
                }
                Bitmap loaded = bitmap;
                main.post(() -> {
                    if (loaded != null && url.equals(iv.getTag())) iv.setImageBitmap(loaded);
                });
            }).start();
        }

        @Override
        public int getItemCount() {
            return imgUrls.size();
        }
    }
}
