/*
 * Drives a room's bottom gift panel, in which the user picks a gift category, a gift, a quantity
 * and one or more recipients, and then sends. The panel holds a seven-page ViewPager2 of
 * GiftFragment instances: pages 0 to 5 follow the tab strip and page 6 is the backpack. Callers
 * pass recipients through one of the setupView overloads, and each calls refreshDate. That method
 * starts throttled gift-list downloads, redraws the fragments, requests wallet data and rebuilds
 * the avatar list. EventBus brings gold balance and gift-click updates while the view is attached.
 * sendGift reads currentPage, giftNumber, consumeType, uid and micMemberInfos and then hands the
 * request to OnGiftSelectorBtnClickListener.
 */
package com.torsafen.mobile.ui.room.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.torsafen.core.Constants;
import com.torsafen.core.R;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.eventbus.ClickGiftItemEvent;
import com.torsafen.core.eventbus.GetWalletInfoEvent;
import com.torsafen.core.eventbus.ShowLuckyGiftRuleEvent;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.manager.GiftDataManager;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.pay.IPayCore;
import com.torsafen.core.room.queue.bean.MicMemberInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.ext.VapExtKt;
import com.torsafen.framework.net.rxnet.utils.RxHelper;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.framework.utils.JavaUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.databinding.DialogYiyaBottomGiftBinding;
import com.torsafen.mobile.ui.me.bills.activity.BillActivity;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.room.gift.adapter.GiftAvatarAdapter;
import com.torsafen.mobile.ui.room.gift.adapter.GiftPanelTabAdapter;
import com.torsafen.mobile.ui.room.gift.adapter.PopupWindowAdapter;
import com.torsafen.mobile.ui.room.gift.fragment.GiftFragment;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.mobile.utils.QuickClickUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Serves as the single click handler for its own buttons and as the avatar adapter's listener for
 * selection changes.
 */
public class GiftSelector extends RelativeLayout implements View.OnClickListener,
        GiftAvatarAdapter.OnCancelAllMicSelectListener {

    /**
     * Single-recipient uid. When it is above zero, sendGift sends to it directly and
     * refreshMicPosition builds a one-entry list. The seat-based setupView sets it to 0 so that
     * recipients come from the selection flags instead.
     */
    private long uid;

    /**
     * Receives the validated send request. When it is null, sendGift runs its checks but sends
     * nothing.
     */
    private OnGiftSelectorBtnClickListener giftSelectorBtnClickListener;
    private GiftPanelTabAdapter giftTabAdapter;

    public void setGiftSelectorBtnClickListener(OnGiftSelectorBtnClickListener giftSelectorBtnClickListener) {
        this.giftSelectorBtnClickListener = giftSelectorBtnClickListener;
    }

    public GiftSelector(Context context) {
        super(context);
        init(context);
    }

    public GiftSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Kept for inflating the popup and the empty view, and for binding each gift-list request to
     * its lifecycle through RxHelper.bindContext.
     */
    private Context context;
    private DialogYiyaBottomGiftBinding binding;
    private GiftAvatarAdapter avatarListAdapter;
    /**
     * Refilled on each multi-recipient send with the members whose select flag is set. It is
     * cleared first, so earlier sends leave nothing behind.
     */
    private final List<MicMemberInfo> selectMicMemberList = new ArrayList<>();
    /**
     * Indexed by pager position. Index 6 is the backpack page. The pager adapter returns these
     * same instances, so sendGift and refreshFreeGift can reach the shown fragment by currentPage.
     */
    private final List<GiftFragment> mGiftFragmentList = new ArrayList<>();
    /**
     * Recipient list shown in the avatar strip. The seat-based setupView replaces it, and
     * refreshMicPosition clears and refills it in single-uid mode. sendGift and onClick call
     * isEmpty on it without a null check.
     */
    private List<MicMemberInfo> micMemberInfos;
    /**
     * Member to preselect. In seat mode it is the entry whose account matches the uid given to
     * setupView. In single-uid mode it is a new entry built from cached user data.
     */
    private MicMemberInfo defaultMicMemberInfo;
    /**
     * Quantity choices shown in the popup in this order. A popup tap passes the chosen string to
     * updateNumber, which parses it into giftNumber.
     */
    private final List<String> drawConfListBeanList = new ArrayList<>(6);
    /**
     * Quantity per recipient. It is reset to 1 on every page change, every gift click and every
     * show.
     */
    private int giftNumber = 1;

    private PopupWindow popupWindow;
    private PopupWindowAdapter popupWindowAdapter;

    /**
     * Mirrors the pager's current page. sendGift uses it to pick the fragment, and show uses it to
     * derive consumeType.
     */
    private int currentPage = 0;

    // 1: 金币消费, 2: 背包礼物消费
    private int consumeType = 1;

    /**
     * Start time in milliseconds of the last requestGiftList run, used to throttle that method to
     * one run per 5 seconds. Zero means the next call always runs.
     */
    private long requestTime = 0;

    /**
     * URL of the VIP animation currently in llVap. Selecting the VIP tab again with the same URL
     * does not rebuild the AnimView.
     */
    private String mCurrentVapUrl = "";

    /**
     * Runs from every constructor. Binding and click listeners are set up before the edit-mode
     * return, so the layout preview still gets the views. EventBus registration and all
     * room-dependent setup happen only at runtime.
     */
    public final void init(Context context) {
        this.context = context;
        this.binding = DialogYiyaBottomGiftBinding.inflate(LayoutInflater.from(context), this, true);

        // 给giftNumber设置默认值
        drawConfListBeanList.add("777");
        // Entries are added largest first, so the popup lists 777 at the top and 1 at the bottom.
        drawConfListBeanList.add("177");
        drawConfListBeanList.add("77");
        drawConfListBeanList.add("17");
        drawConfListBeanList.add("7");
        drawConfListBeanList.add("1");

        // Every listener here is this view, so onClick tells the sources apart by comparing view
        // identity.
        binding.llBtnRecharge.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.giftNumberLayout.setOnClickListener(this);
        binding.tvGiftAll.setOnClickListener(this);
        binding.rlDialogBottomGift.setOnClickListener(this);

        binding.imgLuckGiftRecord.setOnClickListener(this);
        binding.imgLuckGiftHelp.setOnClickListener(this);
        binding.imgLuckGiftNew.setOnClickListener(this);
        binding.imgVipBg.setOnClickListener(this);
        binding.imgCpBg.setOnClickListener(this);

        // Lets the VIP background drawable flip in right-to-left layouts. The null check covers an
        // image view that has no drawable set.
        if (binding.imgVipBg.getDrawable() != null)
            binding.imgVipBg.getDrawable().setAutoMirrored(true);

        binding.imgKnapsack.setOnClickListener(this);

        // Horizontal tab strip with an 80 px fading edge on both ends.
        binding.recyclerViewTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTab.setHorizontalFadingEdgeEnabled(true);
        binding.recyclerViewTab.setFadingEdgeLength(80);
        giftTabAdapter = new GiftPanelTabAdapter();
        binding.recyclerViewTab.setAdapter(giftTabAdapter);

        // The order of these labels matches pager pages 0 to 5. The tab click handler chooses a
        // page by comparing label text rather than adapter position.
        List<String> tabList = new ArrayList<>(5);
        tabList.add(context.getString(R.string.Gifts));
        tabList.add(context.getString(R.string.Lucky));
        tabList.add(context.getString(R.string.CP));
        tabList.add(context.getString(R.string.VIP));
        tabList.add(context.getString(R.string.Customized));
        tabList.add(context.getString(R.string.Flag));

        giftTabAdapter.setList(tabList);

        //创建一个LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.avatarList.setLayoutManager(linearLayoutManager);

        // The layout editor preview stops here, so no EventBus subscription and no room data are
        // used in edit mode.
        if (isInEditMode()) {
            return;
        }

        // The guard matters because EventBus throws when an object that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without room info, the pager, the quantity popup and the recipient list are not built.
        // They are set up only here, during construction; the popup is also built on its first click.
        if (AvRoomDataManager.get().getRoomInfo() == null) {
            return;
        }


        // Builds the pager, creates the quantity popup, then fills the popup adapter.
        // avatarListAdapter is still null at this point, so initEasyPop only updates the popup
        // part.
        initViewPager();
        giftNumInit();
        initEasyPop();

        // Makes sure micMemberInfos is non-null on this path, because later handlers call isEmpty
        // on it directly.
        if (micMemberInfos == null) {
            micMemberInfos = new ArrayList<>();
        }
    }

    /**
     * Creates seven fragments with types 0 to 6, attaches them to the pager, and wires the page
     * callback and the tab clicks that keep tab highlight, consumeType and quantity in step.
     */
    public final void initViewPager() {
        mGiftFragmentList.add(getGiftFragment(0));
        mGiftFragmentList.add(getGiftFragment(1));
        mGiftFragmentList.add(getGiftFragment(2));
        mGiftFragmentList.add(getGiftFragment(3));
        mGiftFragmentList.add(getGiftFragment(4));
        mGiftFragmentList.add(getGiftFragment(5));
        mGiftFragmentList.add(getGiftFragment(6));
        // Swiping is disabled, so pages change only through tab clicks, the backpack button or
        // setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // Casts the context, so the view must be hosted in a FragmentActivity; any other host
        // makes this cast fail.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(((FragmentActivity) getContext())) {
            @Override
            public @NonNull
            Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position rather than creating a new one,
                // which keeps mGiftFragmentList and the shown pages the same objects.
                return mGiftFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mGiftFragmentList.size();
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // Sets the offscreen limit to the page count, so all seven pages can stay created beside
        // the visible one.
        binding.viewPager.setOffscreenPageLimit(mGiftFragmentList.size());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every page change, however triggered, goes through here. That makes it the one
                // place where currentPage, consumeType and the quantity text are brought into
                // line.
                currentPage = position;
                // 背包页
                if (position == 6) {
                    binding.imgKnapsack.setSelected(true);
                    if (binding.viewLinePack.getVisibility() != View.VISIBLE) {
                        binding.viewLinePack.setVisibility(View.VISIBLE);
                    }
                    giftTabAdapter.setCurrentPosition(-1);
                    consumeType = 2;
                    //刷新自由的礼物数据
                    refreshFreeGift(currentPage);
                } else {
                    binding.imgKnapsack.setSelected(false);
                    if (binding.viewLinePack.getVisibility() != View.GONE) {
                        binding.viewLinePack.setVisibility(View.GONE);
                    }
                    giftTabAdapter.setCurrentPosition(position);
                    consumeType = 1;
                }

                // Quantity goes back to 1 on each page switch, so a quantity picked for one
                // category never carries over to another.
                giftNumber = 1;
                binding.giftNumberText.setText("1");
            }
        });

        giftTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions outside the adapter data.
            if (position < 0 || giftTabAdapter.getData().size() <= position) {
                return;
            }
            String item = giftTabAdapter.getData().get(position);
            // Hides every category-specific banner before the matching one is shown again below.
            showLuckGiftBannerState(false, false);
            binding.groupVip.setVisibility(GONE);
            binding.imgCpBg.setVisibility(GONE);
            binding.imgVip.setVisibility(GONE);

            // Maps the clicked label to a page. A label that matches none of these leaves
            // currentPage unchanged.
            if (TextUtils.equals(item, getContext().getString(R.string.Gifts))) {
                currentPage = 0;
            } else if (TextUtils.equals(item, getContext().getString(R.string.Lucky))) {
                currentPage = 1;
                ViewToolsExtKt.disappearVisible(binding.imgLuckGiftBg, true);
                // Reads the lucky page's selected gift. A gift whose isHitGift is true switches
                // the banner to help and new icons, and no selected gift counts as false.
                boolean hitGift = false;
                if (currentPage < mGiftFragmentList.size()) {
                    GiftFragment giftFragment = mGiftFragmentList.get(currentPage);
                    if (giftFragment != null) {
                        GiftInfo giftInfo = giftFragment.getGiftInfo();
                        if (giftInfo != null && giftInfo.isHitGift())
                            hitGift = true;
                    }
                }
                showLuckGiftBannerState(true, hitGift);
            } else if (TextUtils.equals(item, getContext().getString(R.string.CP))) {
                currentPage = 2;
                binding.imgCpBg.setVisibility(VISIBLE);
            } else if (TextUtils.equals(item, getContext().getString(R.string.VIP))) {
                currentPage = 3;
                binding.groupVip.setVisibility(VISIBLE);
                UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                // A VIP user with a dynamic picture URL gets a looping animation. Anyone else gets
                // the static VIP image, and the stored URL is cleared so that a later VIP user
                // triggers a rebuild.
                if (userInfo != null && userInfo.getVipType() > 0
                        && !TextUtils.isEmpty(userInfo.getVipDynamicPicUrl())) {
                    binding.imgVip.setVisibility(GONE);
                    // Rebuilds the AnimView only when the URL differs from the one already loaded,
                    // so reselecting the VIP tab keeps the running animation.
                    if (!TextUtils.equals(userInfo.getVipDynamicPicUrl(), mCurrentVapUrl)) {
                        binding.llVap.removeAllViews();
                        mCurrentVapUrl = userInfo.getVipDynamicPicUrl();
                        AnimView vapView = new AnimView(context);
                        //设置动效控件的宽高
                        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                                DisplayUtil.dp2px(54.0F), DisplayUtil.dp2px(54.0F));
                        vapView.setLayoutParams(layoutParams);
                        // A loop count of Integer.MAX_VALUE keeps the animation repeating for as
                        // long as it is shown.
                        vapView.setLoop(Integer.MAX_VALUE);
                        vapView.setScaleType(ScaleType.CENTER_CROP);
                        VapExtKt.load(vapView, mCurrentVapUrl);
                        binding.llVap.addView(vapView);
                    }
                } else {
                    mCurrentVapUrl = "";
                    binding.llVap.removeAllViews();
                    binding.imgVip.setVisibility(VISIBLE);
                }
            } else if (TextUtils.equals(item, getContext().getString(R.string.Customized))) {
                currentPage = 4;
            } else if (TextUtils.equals(item, getContext().getString(R.string.Flag))) {
                currentPage = 5;
            }

            // Scrolls the tab strip and then switches the pager. onPageSelected then sets
            // consumeType and resets the quantity for the new page.
            binding.recyclerViewTab.smoothScrollToPosition(position);
            binding.viewPager.setCurrentItem(currentPage, true);
        });

        // Starts on the first category page.
        currentPage = 0;
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * For the lucky tab, and only while the global flag read from Constants is false, the
     * background is shown. Help and new icons appear for a hit gift, and the record icon appears
     * otherwise. Example: (true, true) shows the background, help and new, and hides record. Every
     * other call hides all four.
     */
    public final void showLuckGiftBannerState(boolean isLuckGift, boolean isHitGift) {
        if (isLuckGift && !Constants.isReviewVersion) {
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftBg, true);
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftHelp, isHitGift);
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftNew, isHitGift);
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftRecord, !isHitGift);
        } else {
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftBg, false);
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftHelp, false);
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftNew, false);
            ViewToolsExtKt.disappearVisible(binding.imgLuckGiftRecord, false);
        }
    }

    @NotNull
    public final GiftFragment getGiftFragment(int type) {
        GiftFragment giftPagerFragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        giftPagerFragment.setArguments(bundle);
        return giftPagerFragment;
    }


    /**
     * Single-recipient mode. Storing a positive uid makes refreshMicPosition build a one-entry
     * list and makes sendGift send straight to this uid.
     */
    public void setupView(long uid) {
        this.uid = uid;

        refreshDate();
    }

    /**
     * 设置麦驻
     *
     * @param mRoomQueueInfos
     */
    public void setupView(SparseArray<RoomQueueInfo> mRoomQueueInfos, long uid, boolean isPlugin) {
        // Clears the single-recipient uid. The uid parameter here only marks which seat member
        // starts preselected.
        this.uid = 0;

        List<MicMemberInfo> memberInfoList = new ArrayList<>();

        // Builds one entry per seat that holds a member with non-empty account, nick and avatar.
        // Empty seats and incomplete members are skipped.
        if ((mRoomQueueInfos != null && mRoomQueueInfos.size() > 0)) {
            for (int i = 0; i < mRoomQueueInfos.size(); i++) {
                MicMemberInfo micMemberInfo = new MicMemberInfo();

                // A SparseArray is walked by index, and keyAt supplies the seat number that is
                // stored as the entry's mic position.
                RoomQueueInfo roomQueueInfo = mRoomQueueInfos.get(mRoomQueueInfos.keyAt(i));
                IMChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                if (chatRoomMember != null) {
                    String account = chatRoomMember.getAccount();
                    if (!(TextUtils.isEmpty(account) || TextUtils.isEmpty(chatRoomMember.getNick())
                            || TextUtils.isEmpty(chatRoomMember.getAvatar()))) {
                        // Example: with uid 1001, the seat whose account is "1001" becomes
                        // defaultMicMemberInfo. refreshMicPosition later sets its select flag.
                        if (uid != 0 && String.valueOf(uid).equals(account)) {
                            defaultMicMemberInfo = micMemberInfo;
                        }
                        micMemberInfo.setNick(chatRoomMember.getNick());
                        micMemberInfo.setAvatar(chatRoomMember.getAvatar());
                        micMemberInfo.setMicPosition(mRoomQueueInfos.keyAt(i));
                        // The uid is parsed from the account string with JavaUtil.str2long.
                        micMemberInfo.setUid(JavaUtil.str2long(account));
                        memberInfoList.add(micMemberInfo);
                    }
                }
            }
        }

        if (!memberInfoList.isEmpty()) {
            // Carries selection over from the previous list unless isPlugin is true. An old entry
            // counts only when both uid and seat match. Example: user 5 selected on seat 2 stays
            // selected if still on seat 2, but starts unselected after moving to seat 3.
            if (micMemberInfos != null && !micMemberInfos.isEmpty()  && !isPlugin) {
                for (int i = 0; i < memberInfoList.size(); i++) {
                    for (int j = 0; j < micMemberInfos.size(); j++) {
                        if (memberInfoList.get(i).getUid() == micMemberInfos.get(j).getUid()
                                && memberInfoList.get(i).getMicPosition() == micMemberInfos.get(j).getMicPosition()) {
                            memberInfoList.get(i).setSelect(micMemberInfos.get(j).isSelect());
                        }
                    }
                }
            }
        }
        // The new list replaces the old one even when it is empty, so a room with nobody on the
        // seats ends up with an empty list.
        micMemberInfos = memberInfoList;

        refreshDate();
    }


    /**
     * Order: start the throttled downloads, redraw fragments from cached data, request wallet data
     * (which returns through onGetWalletInfo), then rebuild the recipient list. One catch covers
     * all four, so an exception skips every step after the one that threw.
     */
    public void refreshDate() {
        try {
            requestGiftList();
            refreshGiftInfos();
            CoreManager.getCore(IPayCore.class).getWalletInfo();

            refreshMicPosition();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshGiftInfos() {
        // Skips fragments that are null or not yet added, so updateUI runs only on fragments that
        // are added.
        if (mGiftFragmentList != null && !mGiftFragmentList.isEmpty()) {
            for (GiftFragment fragment : mGiftFragmentList) {
                if (fragment == null || !fragment.isAdded()) {
                    continue;
                }

                fragment.updateUI();
            }
        }
    }

    /**
     * Creates the avatar adapter on first use, with an empty-state view and this view as its
     * select listener. It then fills the recipient list in single-uid or seat mode and syncs the
     * all-mic button.
     */
    public void refreshMicPosition() {
        if (binding == null) {
            return;
        }
        if (avatarListAdapter == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_mic_position_empty, null);
            avatarListAdapter = new GiftAvatarAdapter();
            avatarListAdapter.setEmptyView(view);
            binding.avatarList.setAdapter(avatarListAdapter);
            avatarListAdapter.setOnCancelAllMicSelectListener(this);
        }
        // Single-uid mode rebuilds the list as one preselected entry. A blank UserInfo stands in
        // when the uid is not cached. The entry is left out when the uid is the logged-in user, so
        // sending to yourself yields an empty list.
        if (uid > 0) {
            if (micMemberInfos == null) {
                micMemberInfos = new ArrayList<>();
            } else {
                micMemberInfos.clear();
            }
            UserInfo up = CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(uid, false);
            if (up == null) {
                up = new UserInfo();
            }
            defaultMicMemberInfo = new MicMemberInfo();
            defaultMicMemberInfo.setAvatar(up.getAvatar());
            defaultMicMemberInfo.setNick(up.getNick());
            defaultMicMemberInfo.setUid(uid);
            defaultMicMemberInfo.setSelect(true);
            if (uid != CoreManager.getCore(IAuthCore.class).getCurrentUid()) {
                micMemberInfos.add(defaultMicMemberInfo);
            }

            if (!micMemberInfos.isEmpty()) {
                // Single mode turns the adapter's corner flag off and sets its select count to 1.
                avatarListAdapter.setCornerBoolean(false);
                avatarListAdapter.setSelectCount(1);
            }
        } else {
            if (micMemberInfos != null) {

                //设置是否有选中的判断逻辑
                avatarListAdapter.setCornerBoolean(true);
                //设置上麦人数
                int count = 0;
                if (!micMemberInfos.isEmpty()) {
                    if (defaultMicMemberInfo != null) {
                        // Found only when defaultMicMemberInfo is one of the entries of the
                        // current list.
                        int index = micMemberInfos.indexOf(defaultMicMemberInfo);
                        if (index >= 0) {
                            //设置选中的人数
                            avatarListAdapter.setSelectCount(0);
                            //设置选中的人是谁
                            micMemberInfos.get(index).setSelect(true);
                        }
                    } else {
                        avatarListAdapter.setSelectCount(0);
                    }

                    for (int i = 0; i < micMemberInfos.size(); i++) {
                        if (micMemberInfos.get(i).isSelect()) {
                            count++;
                        }
                    }
                    //设置选中的人数
                    avatarListAdapter.setSelectCount(count);
                }
            }
        }

        //设置适配器的数据源
        avatarListAdapter.setList(micMemberInfos);
        // Runs after the list is set, so the all-mic button reflects the new entries.
        setSelectAllUserState();
    }

    /**
     * 初始化弹出menu
     */
    public final void initEasyPop() {
        //刷新数量列表的数据
        if (popupWindowAdapter != null) {
            popupWindowAdapter.setData(drawConfListBeanList);
            popupWindowAdapter.notifyDataSetChanged();
        }

        if (avatarListAdapter != null) {
            avatarListAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    public final void sendGift() {
        // A fast repeated tap is dropped before any checks run.
        if (QuickClickUtils.isFastDoubleClick()) {
            return;
        }
        // A currentPage past the fragment list ends the send silently.
        if (mGiftFragmentList == null || currentPage >= mGiftFragmentList.size()) {
            return;
        }

        GiftFragment giftFragment = mGiftFragmentList.get(currentPage);
        if (giftFragment == null) {
            return;
        }
        GiftInfo data = giftFragment.getGiftInfo();

        // Shows a toast and stops when the current page has no gift selected.
        if (data == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.请选择您需要赠送的礼物哦));
            return;
        }

        // A VIP gift requires the logged-in user's VIP level to be at least the gift's. Example: a
        // VIP3 gift with a VIP2 user shows the tip with "VIP3" and stops. A missing user is also
        // refused.
        if (data.getVipType() > 0) {
            UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            if (userInfo == null || userInfo.getVipType() < data.getVipType()) {
                SingleToastUtil.showToast(getContext()
                    .getString(R.string.send_vip_gift_tips, "VIP" + data.getVipType()));
                return;
            }
        }

        // Gift type 10 is limited by the owned count. Example: 3 owned, quantity 2 and two
        // selected recipients gives 4, which exceeds 3, so the send is refused.
        if (data.getGiftType() == 10
                && data.getUserGiftPurseNum() < giftNumber * avatarListAdapter.getSelectCount()) {
            SingleToastUtil.showToast(getContext().getString(R.string.您的背包礼物数量不够哦));
            return;
        }

        if (giftSelectorBtnClickListener != null) {
            // 麦上收礼
            if (uid > 0) {
                if (avatarListAdapter.getSelectCount() > 0) {
                    giftSelectorBtnClickListener.onSendGiftBtnClick(data, null, uid, giftNumber, null, consumeType, false);
                } else {
                    if (micMemberInfos.isEmpty() && defaultMicMemberInfo == null) {
                        SingleToastUtil.showToast(getContext().getString(R.string.暂无成员在麦上));
                    } else {
                        SingleToastUtil.showToast(getContext().getString(R.string.暂未选中收礼人));
                    }
                }

                return;
            }

            // Seat mode with no adapter data only shows a toast.
            if (avatarListAdapter == null || BlankUtil.isListEmpty(avatarListAdapter.getData())) {
                if (micMemberInfos.isEmpty() && defaultMicMemberInfo == null) {
                    SingleToastUtil.showToast(getContext().getString(R.string.暂无成员在麦上));
                } else {
                    SingleToastUtil.showToast(getContext().getString(R.string.暂未选中收礼人));
                }
            } else if (binding.tvGiftAll != null && binding.tvGiftAll.getVisibility() == VISIBLE &&
                    binding.tvGiftAll.isSelected()) {
                giftSelectorBtnClickListener.onSendGiftBtnClick(data, micMemberInfos, 0, giftNumber, null, consumeType, true);
            } else {
                // Otherwise the selected entries are collected. Exactly one is sent by its uid
                // with a null list, several are sent as a list with uid 0, and none leads to a
                // toast.
                if (!micMemberInfos.isEmpty()) {
                    boolean hasSelect = false;
                    List<MicMemberInfo> lists = new ArrayList<>();
                    selectMicMemberList.clear();
                    for (int i = 0; i < micMemberInfos.size(); i++) {
                        if (micMemberInfos.get(i).isSelect()) {
                            selectMicMemberList.add(micMemberInfos.get(i));
                            lists.add(micMemberInfos.get(i));
                            hasSelect = true;
                        }
                    }
                    if (lists.size() == 1) {
                        giftSelectorBtnClickListener.onSendGiftBtnClick(data, null, lists.get(0).getUid(), giftNumber, null, consumeType, false);
                    } else if (lists.size() > 1) {
                        giftSelectorBtnClickListener.onSendGiftBtnClick(data, lists, 0, giftNumber, null, consumeType, false);
                    }
                    if (!hasSelect) {
                        if (micMemberInfos.isEmpty() && defaultMicMemberInfo == null) {
                            SingleToastUtil.showToast(getContext().getString(R.string.暂无成员在麦上));
                        } else {
                            SingleToastUtil.showToast(getContext().getString(R.string.暂未选中收礼人));
                        }
                    }
                } else {
                    if (defaultMicMemberInfo == null) {
                        SingleToastUtil.showToast(getContext().getString(R.string.暂无成员在麦上));
                    } else {
                        SingleToastUtil.showToast(getContext().getString(R.string.暂未选中收礼人));
                    }
                }
            }
        }
    }

    public final void updateNumber(String giftNum) {
        // Integer.parseInt throws on a non-numeric string. The popup only passes entries from
        // drawConfListBeanList, which are all digits.
        giftNumber = Integer.parseInt(giftNum);
        binding.giftNumberText.setText(giftNum);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void refreshFreeGift(int position) {
        // Ignores a position outside the list. For the customized and flag pages it first tells
        // the tab adapter whether the cached list is empty, then redraws that page's fragment.
        if (mGiftFragmentList != null && !mGiftFragmentList.isEmpty() && mGiftFragmentList.size() > position) {
            if (position == 4) {
                List<GiftInfo> customizedGiftList = GiftDataManager.INSTANCE.getCustomizedGiftList();
                giftTabAdapter.customizedGiftListEmpty(customizedGiftList == null || customizedGiftList.isEmpty());
            }
            if (position == 5) {
                List<GiftInfo> flagGiftList = GiftDataManager.INSTANCE.getFlagGiftList();
                giftTabAdapter.flagGiftListEmpty(flagGiftList == null || flagGiftList.isEmpty());
            }
            GiftFragment giftFragment = mGiftFragmentList.get(position);
            if (giftFragment == null) {
                return;
            }
            giftFragment.updateUI();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity. Recharge also hides the panel after starting the payment
        // screen, and a tap on the panel's outer layout hides it.
        if (v == binding.llBtnRecharge) {
            GooglePayActivity.start(getContext());
            hide();
        } else if (v == binding.btnSend) {
            sendGift();
        } else if (v == binding.rlDialogBottomGift) {
            hide();
        } else if (v == binding.giftNumberLayout) {
            // Builds the popup here when init skipped it, which happens when there was no room
            // info. It is anchored to the bottom end corner, or the bottom start corner in
            // right-to-left layouts, and the current quantity is highlighted after showing.
            if (popupWindow == null) {
                giftNumInit();
            }
            initEasyPop();

            popupWindow.showAtLocation(binding.giftNumberLayout,
                    AppUtils.INSTANCE.isRTL() ? Gravity.START | Gravity.BOTTOM : Gravity.END | Gravity.BOTTOM,
                    getResources().getDimensionPixelOffset(R.dimen.dp_31),
                    getResources().getDimensionPixelOffset(R.dimen.dp_53));
            popupWindowAdapter.setSelectNumber(giftNumber);
        } else if (v == binding.tvGiftAll) {
            // Toggles every recipient to the opposite of the button's current selected state, or
            // shows a toast when nobody is listed.
            if (!micMemberInfos.isEmpty()) {
                allMicSelect(!binding.tvGiftAll.isSelected());
            } else {
                SingleToastUtil.showToast(getContext().getString(R.string.暂无成员在麦上));
            }
        } else if (v == binding.imgLuckGiftRecord) {
            Intent intent = new Intent(getContext(), BillActivity.class);
            getContext().startActivity(intent);
        } else if (v == binding.imgLuckGiftHelp || v == binding.imgLuckGiftNew) {
            EventBus.getDefault().post(new ShowLuckyGiftRuleEvent());
        } else if (v == binding.imgKnapsack) {//背包
            // Moves to the backpack page. onPageSelected then sets consumeType to 2 and redraws
            // that page.
            currentPage = 6;
            binding.recyclerViewTab.smoothScrollToPosition(4);
            binding.viewPager.setCurrentItem(6, true);
        } else if (v == binding.imgVipBg) {
            CommonWebViewActivity.start(getContext(), BaseUrl.VIP);
        } else if (v == binding.imgCpBg) {
            CommonWebViewActivity.start(getContext(), BaseUrl.CP_H5);
        }
    }

    /**
     * 全麦按钮操作
     */
    public final void allMicSelect(boolean isSelect) {
        // Does nothing when the adapter is missing or empty. Otherwise it sets every entry's
        // select flag and the adapter's all-select flag to the same value, then redraws.
        if (avatarListAdapter == null || avatarListAdapter.getData().isEmpty()) {
            return;
        }
        //全麦按钮设置成点击状态或者取消状态
        binding.tvGiftAll.setSelected(isSelect);

        if (avatarListAdapter != null && !BlankUtil.isListEmpty(avatarListAdapter.getData())) {
            for (int i = 0; i < avatarListAdapter.getData().size(); i++) {
                avatarListAdapter.getData().get(i).setSelect(isSelect);
            }
            avatarListAdapter.setAllSelect(isSelect);
            avatarListAdapter.notifyDataSetChanged();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetWalletInfo(GetWalletInfoEvent event) {
        if (event == null) {
            return;
        }
        long userGold = event.getGoldNum();
        if (userGold < 0) {
            return;
        }
        binding.textGold.setText(String.valueOf(userGold));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickGiftItemEvent(ClickGiftItemEvent event) {
        if (!micMemberInfos.isEmpty()) {
            initEasyPop();
        }
        giftNumber = 1;
        binding.giftNumberText.setText("" + giftNumber);
        if (currentPage == 1)
            showLuckGiftBannerState(true, event.getGiftInfo().isHitGift());
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses an open popup and unregisters from EventBus. init is the only place that
        // registers, and it runs only from the constructors.
        super.onDetachedFromWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Derives consumeType from the current page, 2 for the backpack page and 1 otherwise, and
     * resets the quantity shown.
     */
    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        if (currentPage == 6) {
            consumeType = 2;
        } else {
            consumeType = 1;
        }
        giftNumber = 1;
        binding.giftNumberText.setText("" + giftNumber);
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            // The GONE change is posted to the view's message queue rather than applied
            // immediately.
            post(() -> setVisibility(GONE));
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Builds a new popup adapter and PopupWindow on each call. The window is 100 dp wide, as tall
     * as its content, and focusable.
     */
    public final void giftNumInit() {
        popupWindowAdapter = new PopupWindowAdapter(context, drawConfListBeanList);
        View popupView = LayoutInflater.from(context).inflate(
                R.layout.layout_gift_lucky_gift_list2, null);

        ListView numberList = popupView.findViewById(R.id.numberListView);
        //在代码里设置弹出窗体宽
        int width = (int) getResources().getDimension(R.dimen.dp_100);
        //在代码里设置弹出窗体高

        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        numberList.setAdapter(popupWindowAdapter);
        // A tap passes the string at that position to updateNumber.
        numberList.setOnItemClickListener((parent, view, position, id) -> updateNumber(drawConfListBeanList.get(position)));
    }

    /**
     * 头像在麦列表监听
     *
     * @param allSelected 是否全部选中
     * @param positions   选择的位置
     */
    @Override
    public void onChange(boolean allSelected, int positions) {
        // The all-mic button appears only when the adapter reports more than one position, and its
        // selected state follows allSelected. Example: positions = 1 hides it.
        if (positions <= 1) {
            binding.tvGiftAll.setVisibility(GONE);
        } else {
            binding.tvGiftAll.setVisibility(VISIBLE);
        }
        binding.tvGiftAll.setSelected(allSelected);
    }

    /**
     * Shows the all-mic button for more than one entry and selects it only when every entry is
     * non-null and selected. A single entry or no adapter hides the button.
     */
    public final void setSelectAllUserState() {
        if (avatarListAdapter != null) {
            if (avatarListAdapter.getData().size() > 1) {
                binding.tvGiftAll.setVisibility(VISIBLE);
                boolean selectAllUser = true;

                for (int i = 0; i < avatarListAdapter.getData().size(); i++) {
                    MicMemberInfo data = avatarListAdapter.getData().get(i);
                    // 附空检查
                    if (data == null) {
                        selectAllUser = false;
                        continue;
                    }
                    if (!data.isSelect()) {
                        selectAllUser = false;
                    }
                }
                binding.tvGiftAll.setSelected(selectAllUser);
                return;
            }
        }
        binding.tvGiftAll.setVisibility(GONE);
    }

    public void resetRequestTime() {
        // Lets the next requestGiftList call run regardless of when the last one started.
        requestTime = 0;
    }

    @SuppressLint("CheckResult")
    public void requestGiftList() {
        // Example: a call at 0 ms runs, a call at 3000 ms returns early, and a call at 6000 ms
        // runs again.
        if (System.currentTimeMillis() - requestTime < 5 * 1000) {
            return;
        }
        requestTime = System.currentTimeMillis();
        GiftModel giftModel = GiftModel.INSTANCE;
        giftModel.getNormalGiftList()
                .compose(RxHelper.bindContext(context))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        List<GiftInfo> giftInfoList = null;
                        if (result.getData() != null) {
                            giftInfoList = result.getData().getGift();
                        }
                        if (giftInfoList != null) {
                            GiftDataManager.INSTANCE.cacheNormalGiftList(giftInfoList);
                            refreshFreeGift(0);
                        }
                    }
                });

        giftModel.getLuckGiftList()
                .compose(RxHelper.bindContext(context))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        List<GiftInfo> giftInfoList = null;
                        if (result.getData() != null) {
                            giftInfoList = result.getData().getGift();
                        }
                        if (giftInfoList != null) {
                            GiftDataManager.INSTANCE.cacheLuckGiftList(giftInfoList);
                            refreshFreeGift(1);
                        }
                    }
                });

        giftModel.getCPGiftList()
                .compose(RxHelper.bindContext(context))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        List<GiftInfo> giftInfoList = null;
                        if (result.getData() != null) {
                            giftInfoList = result.getData().getGift();
                        }
                        if (giftInfoList != null) {
                            GiftDataManager.INSTANCE.cacheCPGiftList(giftInfoList);
                            refreshFreeGift(2);
                        }
                    }
                });

        giftModel.getVIPGiftList()
                .compose(RxHelper.bindContext(context))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        List<GiftInfo> giftInfoList = null;
                        if (result.getData() != null) {
                            giftInfoList = result.getData().getGift();
                        }
                        if (giftInfoList != null) {
                            GiftDataManager.INSTANCE.cacheVIPGiftList(giftInfoList);
                            refreshFreeGift(3);
                        }
                    }
                });

        giftModel.getCustomizedGiftList()
                .compose(RxHelper.bindContext(context))
                .subscribe((result, throwable) -> {
                    // Unlike the first four lists, an error also refreshes page 4. The only case
                    // that skips the refresh is a success with a null list.
                    if (throwable != null) {
                        refreshFreeGift(4);
                        return;
                    }
                    if (result.isSuccess()) {
                        List<GiftInfo> giftInfoList = null;
                        if (result.getData() != null) {
                            giftInfoList = result.getData().getGift();
                        }
                        if (giftInfoList != null) {
                            GiftDataManager.INSTANCE.cacheCustomizedGiftList(giftInfoList);
                            refreshFreeGift(4);
                        }
                    } else {
                        refreshFreeGift(4);
                    }
                });

        giftModel.getFlagGiftList()
            .compose(RxHelper.bindContext(context))
            .subscribe((result, throwable) -> {
                // Same rule as the customized list: page 5 is refreshed on error and on failure.
                if (throwable != null) {
                    refreshFreeGift(5);
                    return;
                }
                if (result.isSuccess()) {
                    List<GiftInfo> giftInfoList = null;
                    if (result.getData() != null) {
                        giftInfoList = result.getData().getGift();
                    }
                    if (giftInfoList != null) {
                        GiftDataManager.INSTANCE.cacheFlagGiftList(giftInfoList);
                        refreshFreeGift(5);
                    }
                } else {
                    refreshFreeGift(5);
                }
            });

        giftModel.getBackPackGiftList()
            .compose(RxHelper.bindContext(context))
            .subscribe((result, e) -> {
                if (e != null) {
                    return;
                }
                // The backpack result is cached whole rather than through getGift, and it needs
                // both success and non-null data.
                if (result.isSuccess() && result.getData() != null) {
                    GiftDataManager.INSTANCE.cacheBackpackGift(result.getData());
                    refreshFreeGift(6);
                }
            });
    }
}
