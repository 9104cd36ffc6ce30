// Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview): a builder-style singleton. start() shows the
// chosen picture of the list in a full-screen dialog over the given Activity (tap = next picture, after the last one
// the dialog closes); without an Activity it only keeps the list and index.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public static final ImagePreview instance = new ImagePreview();

    private Context context;
    private final List<String> imageList = new ArrayList<>();
    private int index;
    /**
     * Both flags are stored but never read, so no download button and no error toast appear,
     * unlike the library, whose preview has a download button that setShowDownButton toggles.
     */
    private boolean showErrorToast;
    private boolean showDownButton = true;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setImageList(List<String> images) {
        imageList.clear();
        if (images != null) {
            imageList.addAll(images);
        }
        return this;
    }

    public List<String> getImageList() {
        return new ArrayList<>(imageList);
    }

    public ImagePreview setShowErrorToast(boolean show) {
        showErrorToast = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Shows a dialog over the Activity where a tap moves to the next picture, rather than the
     * library's own full-screen preview Activity with swipe paging.
     */
    public void start() {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || imageList.isEmpty()) {
            return;
        }
        if (index < 0 || index >= imageList.size()) {
            index = 0;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        final List<String> list = new ArrayList<>(imageList);
        final int[] at = {index};
        Runnable showCurrent = () -> {
            counter.setText((at[0] + 1) + "/" + list.size());
            Glide.with(activity).load(list.get(at[0])).into(image);
        };
        root.setOnClickListener(v -> {
            if (at[0] + 1 < list.size()) {
                at[0]++;
                index = at[0];
                showCurrent.run();
            } else {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        showCurrent.run();
        dialog.show();
    }
}
