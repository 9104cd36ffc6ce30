/*
 * Shows a full-screen, undimmed dialog with two pages for the current room, AristocracyFragment
 * and MembersFragment, under a styled tab strip. initView, run from onViewCreated, builds the
 * pages only for a positive room id, opens on the page held in mCurrentPosition and then reveals
 * animView. The EventBus subscriber plays a full-screen effect URL on that same animView,
 * preferring VAP, then PAG, then SVGA. Both initView and the subscriber depend on binding, which
 * onCreateView assigns.
 */
package com.torsafen.mobile.ui.room.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowFullScreenSvga
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.tab_expand.ext.toPx
import com.torsafen.framework.tab_expand.indicator.LinearIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomUserListBinding
import com.torsafen.mobile.ui.room.fragment.AristocracyFragment
import com.torsafen.mobile.ui.room.fragment.MembersFragment
import com.torsafen.mobile.utils.ext.disappearVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomUserListDialog: BaseDialogFragment() {

    private lateinit var binding: DialogRoomUserListBinding

    /**
     * Updated only by onPageSelected. Since show takes no start page, a fresh instance opens on
     * index 0.
     */
    private var mCurrentPosition = 0 // 当前选中的index

    private fun initView() {
        // Tapping viewEmpty closes the dialog. This listener is registered before the room check,
        // so it exists even if initView returns early.
        binding.viewEmpty.setOnClickListener {
            dismiss()
        }
        val avRoomData = AvRoomDataManager.get()
        val roomInfo = avRoomData.getRoomInfo()
        // Missing room info becomes 0, and any id of 0 or below dismisses before the pages or
        // animView are set up.
        val roomId = if (roomInfo == null) 0L else roomInfo.getRoomId()
        if (roomId <= 0L) {
            dismiss()
            return
        }
        val list = ArrayList<Fragment>()
        list.add(AristocracyFragment.newInstance(roomId))
        list.add(MembersFragment.newInstance(roomId))
        // Index 0 gets the Aristocracy title and every other index gets Members, while getItem
        // returns the fragments prebuilt in list.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) {
                    getString(R.string.Aristocracy)
                } else getString(R.string.Members)
            }
        }
        // A limit of 2 keeps both pages attached while switching tabs.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Must follow the adapter assignment, since the tab strip takes its tab titles from the
        // adapter.
        binding.tabLayout
            .setupWithViewPager(binding.viewPager)

        binding.tabLayout.let {
            val linearIndicator = LinearIndicator::class.java.newInstance()
            linearIndicator.bindTabLayout(it)
            linearIndicator.setAngle(1.toPx())
                .setHeight(2.toPx())
                .setWidth(10.toPx())
                .bind()
        }

        // Both states use size 16f, so only bold text marks the selected tab.
        binding.tabLayout.let {
            val baseText = BaseText::class.java.newInstance()
            baseText.bindTabLayout(it)
            baseText.setSelectTextSize(16f)
                .setNormalTextSize(16f)
                .setNormalTextBold(false)
                .setSelectTextBold(true)
                .bind()
        }

        // On a fresh instance mCurrentPosition is still 0, so this keeps the Aristocracy page.
        binding.viewPager.currentItem = mCurrentPosition

        // Reached only for a valid room id, because the early return skips it.
        disappearVisible(binding.animView, true)
    }

    /**
     * Passes a null tag to showDialog, unlike RoomRankListDialog, which tags its instance.
     */
    fun show(manager: FragmentManager) {
        showDialog(manager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomUserListBinding.inflate(inflater,container,false)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.decorView.setPaddingRelative(0, 0, 0, 0)
            // Unlike the rank dialog, the window matches the parent in both directions, so it
            // covers the whole screen. The transparent background and zero dim keep the room
            // visible behind it.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // window animation style resource
            it.setWindowAnimations(2131952855)
            it.setGravity(Gravity.BOTTOM)
            it.attributes?.dimAmount = 0f
        }
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Delivered on the main thread, where animView can be driven. It needs binding to have been
     * set in onCreateView before any event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFullScreenSvga(event: ShowFullScreenSvga) {
        // Null URLs become empty strings here, so the single isEmpty check below covers both null
        // and blank.
        var url = event.vapUrl?:""
        var pagUrl = event.pagUrl?:""
        var svgaUrl = event.svgaUrl?:""
        // The first non-empty URL among VAP, PAG and SVGA wins. For example, an empty vapUrl with
        // pagUrl set plays PAG and ignores svgaUrl, and if all three are empty nothing plays.
        if (!TextUtils.isEmpty(url)) {
            // Each branch wraps its URL as the effectUrl of a new GiftQueueInfo, the form that
            // animView's play methods take.
            val gift = GiftQueueInfo()
            gift.effectUrl = url
            binding.animView.playVAPUrl(gift)
        }else if (!TextUtils.isEmpty(pagUrl)) {
            val gift = GiftQueueInfo()
            gift.effectUrl = pagUrl
            binding.animView.playPAGUrl(gift)
        }else if (!TextUtils.isEmpty(svgaUrl)) {
            val gift = GiftQueueInfo()
            gift.effectUrl = svgaUrl
            binding.animView.playSVGAUrl(gift)
        }
    }

}
