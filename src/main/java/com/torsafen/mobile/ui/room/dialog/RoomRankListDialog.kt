/*
 * Shows a bottom-anchored, undimmed dialog with three swipeable pages for the current room. The
 * first two pages are RoomRankContainerFragment rankings built with types 2 and 1 and titled Got
 * and Send, and the third is a RoomCashFlowFragment. The caller invokes show to attach the dialog
 * and record the starting page. onCreateView then sizes the window, and onViewCreated calls
 * initView, which reads the room from AvRoomDataManager, wires the pager to the styled tab strip
 * and finally jumps to the recorded page.
 */
package com.torsafen.mobile.ui.room.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsafen.core.R
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.tab_expand.ext.toPx
import com.torsafen.framework.tab_expand.indicator.LinearIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomRankListBinding
import com.torsafen.mobile.ui.room.avroom.fragment.RoomCashFlowFragment
import com.torsafen.mobile.ui.room.avroom.fragment.RoomRankContainerFragment
import com.torsafen.mobile.utils.ext.disappearVisible

class RoomRankListDialog : BaseDialogFragment() {

    private lateinit var binding: DialogRoomRankListBinding

    /**
     * Written by show and by onPageSelected, and read once at the end of initView to pick the
     * opening page.
     */
    private var mCurrentPosition = 0 // 当前选中的index
    private var isInviteUpMic = false
    private var micPosition = 0

    private fun initView() {
        val avRoomData = AvRoomDataManager.get()
        val roomInfo = avRoomData.getRoomInfo()
        // Missing room info maps to 0, so both that case and any non-positive id dismiss the
        // dialog before any page is built.
        val roomId = if (roomInfo == null) 0L else roomInfo.getRoomId()
        if (roomId <= 0L) {
            dismiss()
            return
        }
        val list = ArrayList<Fragment>()
        list.add(RoomRankContainerFragment.newInstance(2, roomId))
        list.add(RoomRankContainerFragment.newInstance(1, roomId))
        list.add(RoomCashFlowFragment())
        // getItem hands out the fragments prebuilt in list, and this order fixes the indexes that
        // getPageTitle and onPageSelected rely on: 0 Got, 1 Send, 2 cash flow.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> getString(R.string.Got)
                    1 -> getString(R.string.Send)
                    else -> getString(R.string.Room_cash_flow)
                }
            }
        }
        // With three pages, a limit of 3 keeps every page attached, so swiping back to a ranking
        // does not rebuild it.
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
                // Only the cash flow page at index 2 passes false to disappearVisible for
                // viewLight, and both ranking pages pass true.
                if (position == 2) {
                    disappearVisible(binding.viewLight, false)
                } else {
                    disappearVisible(binding.viewLight, true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Runs after the adapter is set, because the tab strip builds its tabs from the adapter's
        // page titles.
        binding.tabLayout
            .setupWithViewPager(binding.viewPager)

        binding.tabLayout.let {
            // Each style helper is created reflectively, bound to the tab layout, configured with
            // sizes converted by toPx, and then applied by bind.
            val linearIndicator = LinearIndicator::class.java.newInstance()
            linearIndicator.bindTabLayout(it)
            linearIndicator.setAngle(1.toPx())
                .setHeight(2.toPx())
                .setWidth(10.toPx())
                .bind()
        }

        binding.tabLayout.let {
            val baseText = BaseText::class.java.newInstance()
            baseText.bindTabLayout(it)
            baseText.setSelectTextSize(16f)
                .setNormalTextSize(16f)
                .bind()
        }

        // Set last, after the listener is attached. A start such as 2 fires onPageSelected(2) and
        // updates viewLight, while 0 leaves the pager where it is and fires nothing.
        binding.viewPager.currentItem = mCurrentPosition
    }

    /**
     * Assigns the fields after showDialog. initView reads mCurrentPosition only when the view is
     * created, and selectPosition needs to be 0 to 2 to match a page.
     */
    fun show(manager: FragmentManager, isInviteUpMic: Boolean, selectPosition: Int, micPosition: Int) {
        showDialog(manager, "RoomRankListDialog")
        this.isInviteUpMic = isInviteUpMic
        this.micPosition = micPosition
        mCurrentPosition = selectPosition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomRankListBinding.inflate(inflater, container, false)
        // The window is null-checked, then made transparent, unpadded, full width and content
        // height, pinned to the bottom with nothing dimmed behind it.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.decorView.setPaddingRelative(0, 0, 0, 0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // window animation style resource
            it.setWindowAnimations(2131952855)
            it.setGravity(Gravity.BOTTOM)
            it.attributes?.dimAmount = 0f
        }
        // Allows the dialog to be cancelled, for example by back press.
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to run here because onCreateView has already assigned binding.
        initView()
    }

}
