/*
 * Shows the room's faces in a bottom panel. The constructor reads the face list once from
 * IFaceCore, splits it into pages of ten for a ViewPager and adds one dot per page, while onCreate
 * turns the window into a transparent, undimmed bottom sheet. Each page builds a GridView over a
 * subList of the shared list, and a tap goes through onFaceClick, which drops fast repeats, sends
 * the face through IFaceCore and dismisses. Page changes recolour the dots through
 * selectIndicator.
 */
package com.torsafen.mobile.ui.room.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torsafen.core.R;
import com.torsafen.core.room.face.FaceInfo;
import com.torsafen.core.room.face.IFaceCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.QuickClickUtils;

import java.util.List;

/**
 * Bottom panel of the room faces, paged 5 x 2 with dots under the pages. A tap sends the face to
 * the room and closes the panel.
 */
public class DynamicFaceDialog extends AppCompatDialog {
    private static final int COLUMNS = 5;
    /**
     * Ten faces per page; both the page count and the subList bounds are derived from it.
     */
    private static final int PAGE_SIZE = COLUMNS * 2;
    /**
     * Milliseconds in which a second face tap is dropped, keyed on the pager's id in
     * QuickClickUtils.
     */
    private static final long SEND_INTERVAL = 2000;

    /**
     * Read once at construction; each page's subList is a view into this list, so a structural
     * change to it afterwards leaves those views unusable.
     */
    private final List<FaceInfo> mFaces;
    /**
     * Holds one dot per page; null when the layout has no indicator, which selectIndicator checks
     * first.
     */
    private LinearLayout mIndicator;

    public DynamicFaceDialog(Context context) {
        super(context);
        mFaces = CoreManager.getCore(IFaceCore.class).getFaceInfos();
        setContentView(R.layout.dialog_bottom_face);
        CustomViewPager viewPager = findViewById(R.id.viewpager);
        mIndicator = findViewById(R.id.ll_dynamic_face_dialog_indicator);
        // Ceiling division: 23 faces give (23 + 9) / 10 = 3 pages, 20 give 2, and an empty list
        // gives 0, leaving the pager empty.
        int pages = (mFaces.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (viewPager != null) {
            viewPager.setAdapter(new FacePagerAdapter(pages));
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectIndicator(position);
                }
            });
        }
        if (mIndicator != null) {
            // Drops any dots already in the layout before adding one per page.
            mIndicator.removeAllViews();
            // One page needs no dots.
            for (int i = 0; pages > 1 && i < pages; i++) {
                View dot = new View(context);
                // 6 dp dots with 3 dp on each side, so neighbours sit 6 dp apart.
                int size = DisplayUtil.dp2px(6);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMarginStart(size / 2);
                lp.setMarginEnd(size / 2);
                mIndicator.addView(dot, lp);
            }
            // Marks the first page's dot as current; with no dots this changes nothing.
            selectIndicator(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside closes the panel; the window is then made transparent, edge to edge,
        // pinned to the bottom and left undimmed so the room stays visible behind it.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPaddingRelative(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(0f);
        }
    }

    /**
     * Gives every dot a new oval: white for the given page, white at 0x66 alpha (about 40 percent)
     * for the others. A page out of range leaves all dots dim.
     */
    private void selectIndicator(int page) {
        if (mIndicator == null) return;
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? Color.WHITE : 0x66FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void onFaceClick(FaceInfo face) {
        // Every face shares the pager's id as key, so any second tap within SEND_INTERVAL returns
        // without sending.
        if (QuickClickUtils.isFastDoubleClick(R.id.viewpager, SEND_INTERVAL)) return;
        CoreManager.getCore(IFaceCore.class).sendFace(face);
        // Dismisses only after sending, so one accepted tap sends one face and closes the panel.
        dismiss();
    }

    /**
     * Builds each page's grid when the pager asks for it; the page count is fixed when the adapter
     * is made.
     */
    private class FacePagerAdapter extends PagerAdapter {
        private final int pages;

        FacePagerAdapter(int pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_face_grid_view, container, false);
            GridView gridView = page.findViewById(R.id.grid_view);
            // Page 2 starts at index 20; the end is capped at the list size, so with 23 faces that
            // page holds three.
            int from = position * PAGE_SIZE;
            List<FaceInfo> faces = mFaces.subList(from, Math.min(from + PAGE_SIZE, mFaces.size()));
            gridView.setNumColumns(COLUMNS);
            gridView.setAdapter(new FaceGridAdapter(faces));
            // index is the position in this page's grid, which lines up with the page's own
            // subList.
            gridView.setOnItemClickListener((parent, view, index, id) -> onFaceClick(faces.get(index)));
            // The adapter adds the page to the container itself and destroyItem removes it again.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Binds one page's faces to grid cells, reusing convertView when the grid supplies one.
     */
    private static class FaceGridAdapter extends BaseAdapter {
        private final List<FaceInfo> faces;

        FaceGridAdapter(List<FaceInfo> faces) {
            this.faces = faces;
        }

        @Override
        public int getCount() {
            return faces.size();
        }

        @Override
        public FaceInfo getItem(int position) {
            return faces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return faces.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell gets both its image and its name set again below, so no old face
            // lingers.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_face, parent, false);
            FaceInfo face = faces.get(position);
            ImageView faceImage = view.findViewById(R.id.face_image);
            // The face's picture at index 0 serves as its thumbnail.
            ImageLoadUtils.loadImage(parent.getContext(), face.getFacePath(0), faceImage);
            TextView faceName = view.findViewById(R.id.face_name);
            faceName.setText(face.getName());
            return view;
        }
    }
}
