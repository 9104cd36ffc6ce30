/*
 * Bottom sheet dialog for a room's star travel assist panel, holding a single
 * RoomAssistTravelItemFragment in a ViewPager2. create stores the room id and then shows the
 * dialog. onViewCreated passes that id into the page fragment, so create has to set it before the
 * view is built. Swiping is turned off, so the page changes only through the AssistSwitchEvent
 * handler. A StarTravelDismissEvent records whether the close was normal and then closes the
 * dialog.
 */
package com.torsafen.mobile.ui.room.assistance

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torsafen.core.eventbus.AssistSwitchEvent
import com.torsafen.core.eventbus.StarTravelDismissEvent
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomTravelBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomTravelDialog : BaseDialogFragment() {
    /**
     * Null until create runs; whatever it holds when onViewCreated runs is handed to the page
     * fragment.
     */
    private var mRoomId: String? = null
    private lateinit var mBinding: DialogRoomTravelBinding
    private lateinit var mFragment1: RoomAssistTravelItemFragment
    private var mNormalClose = true//是否为普通关闭

    fun create(fm: FragmentManager?, roomId: String?) {
        mRoomId = roomId
        showDialog(fm, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_travel, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置背景透明
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT))//dialog宽度占满，高度自适应
            setWindowAnimations(R.style.gift_panel_animation)
            setGravity(Gravity.BOTTOM)
            attributes?.dimAmount = 0f//设置屏幕的背景透明度
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragment1 = RoomAssistTravelItemFragment.newInstance(mRoomId)
        mBinding.apply {
            vp.offscreenPageLimit = 1
            vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): RoomAssistTravelItemFragment {
                    return mFragment1
                }

                override fun getItemCount(): Int {
                    return 1
                }
            }
            vp.isUserInputEnabled = false
            vp.setCurrentItem(0, false)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so dismiss and the view pager are
     * used from the UI thread. These handlers are reached only while this instance is registered
     * with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: StarTravelDismissEvent) {
        mNormalClose = event.normal
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchVpEvent(event: AssistSwitchEvent) {
        // The adapter has one page, so ViewPager2 limits any event.type to 0.
        mBinding.vp.currentItem = event.type
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
