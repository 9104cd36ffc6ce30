/*
 * Shows the photos passed in the "photoList" extra in a ViewPager, one full-screen ImageView per
 * page, and opens at the "position" extra after clamping it into range. A current/total counter is
 * set once after the start page is chosen and again on every page change. Tapping any photo
 * finishes the activity. A missing or empty list finishes the activity before any view is wired.
 */
package com.torsafen.mobile.ui.me.user.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.core.R
import com.torsafen.core.user.bean.UserPhoto
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.utils.ImageLoadUtils

/**
 * Full-screen pager over a list of photos ("photoList", starting at "position"); a tap closes it.
 */
class ShowPhotoActivity : BaseActivity() {
    /**
     * Photos copied from the intent. Entries may be null, and a null entry passes a null URL to
     * the image loader.
     */
    private val mPhotos = ArrayList<UserPhoto?>()

    override fun needSteepStateBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_photo)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("photoList") as? ArrayList<UserPhoto?>)?.let { mPhotos.addAll(it) }
        // Finishing here also keeps the clamp below valid: with no photos the range would be
        // 0..-1, and coerceIn throws when its minimum exceeds its maximum.
        if (mPhotos.isEmpty()) {
            finish()
            return
        }
        // Clamps the requested start page into the list; for example, position 9 with 4 photos
        // becomes 3.
        val position = intent.getIntExtra("position", 0).coerceIn(0, mPhotos.size - 1)
        val tvCount = findViewById<TextView>(R.id.tv_count)
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = mPhotos.size

            // Each page's key is its ImageView itself, as returned by instantiateItem, so an
            // identity check is enough.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { finish() }
                ImageLoadUtils.loadImage(container.context, mPhotos[position]?.photoUrl, imageView)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tvCount.text = "${position + 1}/${mPhotos.size}"
            }
        })
        viewPager.currentItem = position
        // Set by hand because onPageSelected fires only when the page actually changes, so
        // starting on page 0 would leave the counter empty.
        tvCount.text = "${position + 1}/${mPhotos.size}"
    }
}
