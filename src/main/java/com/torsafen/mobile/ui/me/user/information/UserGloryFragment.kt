/*
 * Hosts a ViewPager of GloryItemFragment pages for the queried uid. The adapter reports a single
 * page, so getItem only ever builds position 0. A page listener records the selected index in
 * mPosition, and the fragment itself is handed to the layout binding as "fra".
 */
package com.torsafen.mobile.ui.me.user.information

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.core.R
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraUserInfoGloryBinding

class UserGloryFragment: BaseCommonFragment<FraUserInfoGloryBinding>() {

    /**
     * Read from the "queryUid" argument; it is 0 when the argument is absent.
     */
    private var mQueryUid: Long = 0

    /**
     * The last selected page index, written only by onPageSelected.
     */
    private var mPosition = 0

    companion object {
        @JvmStatic
        fun newInstance(queryUid: Long): UserGloryFragment {
            val fra = UserGloryFragment()
            val bundle = Bundle()
            bundle.putLong("queryUid", queryUid)
            fra.arguments = bundle
            return fra
        }
    }

    override fun initViews(view: View?) {
        // Exposes this fragment to the layout's data-binding variable.
        mBinding.fra = this
        mQueryUid = arguments?.getLong("queryUid") ?: 0

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Keeps one page on each side of the current one alive.
        mBinding.viewpager.offscreenPageLimit = 1
        mBinding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment {
                // Every page receives its own position plus the shared uid.
                return GloryItemFragment.newInstance(position, mQueryUid)
            }

            override fun getCount(): Int {
                // With a count of 1, only one GloryItemFragment is ever created.
                return 1
            }

        }
    }

    override fun isImmersionBarEnabled() =false

    /**
     * Sets the view's selected state and switches its text colour: white when selected, another
     * colour resource when not.
     */
    fun TextView.select(select:Boolean){
        this.isSelected = select
        setTextColor(ContextCompat.getColor(context, if(select) R.color.white else 2131099968))
    }

}
