/*
 * Shows a full-screen dialog, anchored to the bottom, that lists gift-sending records for the
 * current room, fetched page by page from GiftModel. initView sets up the list, pull-to-refresh
 * and load-more, then asks for page 1. Every fetch goes through loadData, which stores the page in
 * the shared pageNum before getRoomSendGiftList makes the request. The response callback reads
 * that shared pageNum to choose, in getList, between replacing the list (page 1) and appending to
 * it, and it steps pageNum back when a later page fails. A page with fewer than 20 items is
 * treated as the last one.
 */
package com.torsafen.mobile.ui.room.dialog.giftrecorddialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsafen.core.R;
import com.torsafen.core.gift.GiftReceiveInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.net.rxnet.utils.RxHelper;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.mobile.base.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间礼物发送详情
 */
public class RoomSendGiftDialog extends BaseDialogFragment {

    /**
     * Adds the dialog through the caller's transaction with an open transition and a back-stack
     * entry, so Back pops it. commitAllowingStateLoss commits even after state has been saved and
     * returns the commit id.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        return transaction.commitAllowingStateLoss();
    }

    private RecyclerView recyclerView;
    private RoomSendGitAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private ImageView emptyImageView;
    private TextView emptyTextView;
    private String roomUid;
    private int pageNum = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation. loadData compares it with the literal "false" before every
        // request.
        roomUid = AvRoomDataManager.get().getRoomUid();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        CoreManager.addClient(this);
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_for_send_gift, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is MATCH_PARENT in both directions, so the window fills the screen. With gravity
        // BOTTOM, lp.y asks for a 50dp offset from the bottom edge.
        window.setLayout(-1, -1);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = DisplayUtil.dp2px(50.0F);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View root) {
        recyclerView = root.findViewById(R.id.recycler_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        emptyImageView = root.findViewById(R.id.empty_view);
        emptyTextView = root.findViewById(R.id.tv_empty);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.color_21D7D2), ContextCompat.getColor(getContext(), R.color.color_6E6E6E));
        adapter = new RoomSendGitAdapter(R.layout.item_room_gift_detail_layout, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        // Initial fetch. The refresh listener resets pageNum to 1, and the load-more listener
        // pre-increments it, so after page 2 the next scroll to the end requests page 3.
        loadData(1);
        refreshLayout.setOnRefreshListener(() -> {
            loadData(pageNum = 1);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData(++pageNum);
        });

        root.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.layout).setOnClickListener(v -> dismiss());
    }

    /**
     * Stores the page before fetching because the async callback and getList read pageNum, not
     * this argument. No request is made while roomUid equals "false".
     */
    public final void loadData(int page) {
        pageNum = page;
        if (!roomUid.equals("false")) {
            getRoomSendGiftList(String.valueOf(page), roomUid);
        }
    }

    /**
     * Later pages are appended to the list. An empty or short page calls loadMoreEnd(true) so no
     * further page is requested. For example, page 3 with 7 items appends those 7 and ends paging.
     */
    public final void getList(List<GiftReceiveInfo> list) {
        if (pageNum > 1) {
            if (BlankUtil.isListEmpty(list)) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                if (list.size() < 20) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                adapter.addData(list);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (pageNum == 1) {
            // Page 1 replaces the whole list and enables load-more only for a full page, so 20
            // items enable it and 19 disable it. A zero-size result shows the empty image and
            // text, and any other size hides them.
            adapter.setList(list);
            boolean isEnable = list.size() >= 20;
            adapter.getLoadMoreModule().setEnableLoadMore(isEnable);
            // 显示空视图
            if (list.size() == 0) {
                emptyImageView.setVisibility(View.VISIBLE);
                emptyTextView.setVisibility(View.VISIBLE);
            } else {
                emptyImageView.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 停止加载
     */
    public final void StopLoading() {
        // Called on both the error path and the result path, so the refresh spinner stops after
        // any response.
        refreshLayout.setRefreshing(false);
    }

    @SuppressLint("CheckResult")
    public final void getRoomSendGiftList(String pageNum, String roomUid) {
        // The result and the error arrive in one callback, and only one of them is non-null.
        GiftModel.INSTANCE.getSendGiftRecord("3", roomUid, pageNum).compose(RxHelper.bindContext(getContext())).subscribe((result, throwable) -> {

            if (throwable != null) {
                StopLoading();
                // A failed later page undoes the increment made by the load-more listener, so the
                // next load-more retries the same page. A failed page 1 leaves the current list
                // untouched.
                if (this.pageNum > 1) {
                    this.pageNum--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                return;
            }
            StopLoading();
            // An unsuccessful result only stops the spinner. The list and pageNum keep their
            // values.
            if (result.isSuccess()) {
                getList(result.getData());
            }
        });
    }

}
