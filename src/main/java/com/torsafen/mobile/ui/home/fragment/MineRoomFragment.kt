/*
 * Shows the signed-in user's own room card above a two-page tab pager of following and recent
 * lists. initViews builds the pager and tab styling, wires the card clicks and asks the presenter
 * for the room info of the current uid. The presenter answers through getRoomInfoSuccess, which
 * switches the card between a create-room state and an existing-room state. The same request is
 * sent again on the login core event and on each RequestMineRoomEvent. EventBus registration in
 * initViews is paired with unregistration in onDestroyView.
 */
package com.torsafen.mobile.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.RequestMineRoomEvent
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.framework.utils.AppUtils
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentMineBinding
import com.torsafen.mobile.ui.home.presenter.MineFragmentPresenter
import com.torsafen.mobile.ui.home.view.IMineFragment
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(MineFragmentPresenter::class)
class MineRoomFragment : BaseMvpFragment<IMineFragment, MineFragmentPresenter>(), IMineFragment {
    override fun initViews(view: View?) {
        // Greenrobot EventBus throws if the same subscriber registers twice, so this relies on the
        // unregister in onDestroyView running before initViews runs again.
        EventBus.getDefault().register(this)
        val frameListFragment = ArrayList<Fragment>()
        frameListFragment.add(FollowingFragment.newInstance())
        frameListFragment.add(RecentlyFragment.newInstance())
        binding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager) {
            // The position indexes the list directly, so the list order must match the titles that
            // getPageTitle returns for each position.
            override fun getItem(position: Int): Fragment {
                return frameListFragment[position]
            }

            override fun getCount(): Int {
                return frameListFragment.size
            }

            // Every position other than 0 gets the Recently title, so a third page added to the
            // list would also be labelled Recently.
            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) {
                    getString(R.string.Following)
                } else {
                    getString(R.string.Recently)
                }
            }
        }
        // With the limit equal to the page count (2 here), both pages stay alive when the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = frameListFragment.size
        //绑定
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val indicatorDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_radius_solid_ffff7d8d_2)
        // newInstance goes through reflection, so CustomIndicator needs an accessible no-argument
        // constructor, and construction failures surface as reflection exceptions.
        val customIndicator: CustomIndicator =
            CustomIndicator::class.java.newInstance()
        customIndicator.bindTabLayout(binding.tabLayout)
        customIndicator
            .setDrawable(indicatorDrawable)
            .setWidth(resources.getDimensionPixelSize(R.dimen.dp_17))
            .setHeight(resources.getDimensionPixelSize(R.dimen.dp_2))
            .bind()

        val selectText: BaseText = BaseText::class.java.newInstance()
        selectText.bindTabLayout(binding.tabLayout)
        // Tabs use 17 for the selected text size and 14 for the others, with only the selected tab
        // bold.
        selectText
            .setSelectTextSize(17f)
            .setNormalTextSize(14f)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .bind()
        binding.viewPager.currentItem = 0

        binding.imgCreateRoom.setOnClickListener {
            openRoom()
        }

        // viewRoomBg is disabled whenever no room exists, so in that state only imgCreateRoom can
        // open a room.
        binding.viewRoomBg.setOnClickListener { openRoom() }

        // The first fetch uses whatever uid IAuthCore holds at this moment, and onLogin fetches
        // again after a login.
        getMvpPresenter()?.getRoomInfo(CoreManager.getCore(IAuthCore::class.java).currentUid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMineBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    /**
     * This is assigned in onCreateView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMineBinding
    override fun getRoomInfoSuccess(info: RoomInfo?) {
        // A null result is treated as the user having no room. The card shows the create prompt
        // and the room image, tag and flag views are turned off.
        if (info == null) {
            binding.imgRoom.disappearVisible(false)
            binding.imgRoomTag.disappearVisible(false)

            binding.imgCreateRoom.disappearVisible(true)
            binding.tvRoomTips.disappearVisible(true)
            binding.tvRoomName.text = getString(R.string.Create_Room)
            binding.viewRoomBg.setBackgroundResource(R.drawable.bg_card_room_not)
            binding.viewRoomBg.isEnabled = false
            binding.imgCountry.disappearVisible(false)
        } else {
            binding.imgRoom.disappearVisible(true)

            binding.imgCreateRoom.disappearVisible(false)
            binding.tvRoomTips.disappearVisible(false)

            // A non-empty title wins. For example, a title of "" or null falls back to the room's
            // nick.
            val roomName =
                if (info.title != null && info.title.isNotEmpty()) info.title else info.nick
            binding.tvRoomName.text = roomName
            // The Arabic tag picture is used only in right-to-left layouts. If the chosen URL is
            // null or empty, the tag view is turned off rather than loaded.
            val showUrl =
                if (AppUtils.isRTL()) info.tagPictArabic else info.tagPict
            if (showUrl.isNullOrEmpty()) {
                binding.imgRoomTag.disappearVisible(false)
            } else {
                binding.imgRoomTag.disappearVisible(true)
                ImageLoadUtils.loadCommonImage(
                    context,
                    showUrl,
                    binding.imgRoomTag,
                    R.drawable.ic_default_live_state
                )
            }
            ImageLoadUtils.loadImage(context, info.avatar, binding.imgRoom)
            // The click is enabled again here because the no-room branch turns it off.
            binding.viewRoomBg.setBackgroundResource(R.drawable.bg_card_room)
            binding.viewRoomBg.isEnabled = true


            //国旗
            if (!TextUtils.isEmpty(info.nationalFlagUrl)) {
                binding.imgCountry.disappearVisible(true)
                ImageLoadUtils.loadNoPlaceholderImage(
                    context,
                    info.nationalFlagUrl,
                    binding.imgCountry
                )
            } else {
                binding.imgCountry.disappearVisible(false)
            }

        }
    }


    private fun openRoom() {
        // The uid is read at click time, not when the view was created.
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        RoomFrameActivity.start(context, uid, 3, "1")
    }


    /**
     * A login can change currentUid, so the room card is fetched again for the new account.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {

        getMvpPresenter()?.getRoomInfo(CoreManager.getCore(IAuthCore::class.java).currentUid)
    }


    /**
     * Delivered on the main thread, so any poster can ask this fragment to refresh the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestMineRoomInfo(event: RequestMineRoomEvent) {

        getMvpPresenter()?.getRoomInfo(CoreManager.getCore(IAuthCore::class.java).currentUid)
    }

    override fun onDestroyView() {
        // Unregistering here, before super, stops EventBus events from reaching this fragment
        // after its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
