/*
 * Pages are requested through the presenter with a size of 20 and arrive in
 * queryNormalListSuccess. That callback replaces or extends one member list, which the adapter
 * reads by reference. The page field records which request is in flight, so success and failure
 * know whether to reset the list or roll the page back. Pull-to-refresh asks for page 1, load-more
 * asks for the next page, and a successful removal reloads from page 1.
 */
package com.torsafen.mobile.ui.room.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.presenter.RoomBlackPresenter;
import com.torsafen.core.room.view.IRoomBlackView;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.databinding.ActivityRoomBlackListBinding;
import com.torsafen.mobile.ui.room.avroom.adapter.RoomNormalListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room blacklist (room settings): the blacklisted users page by page, with their count, each
 * with a remove button. Loading and removing go through RoomBlackPresenter.
 */
@CreatePresenter(RoomBlackPresenter.class)
public class RoomBlackListActivity extends BaseMvpActivity<IRoomBlackView, RoomBlackPresenter>
        implements IRoomBlackView, RoomNormalListAdapter.OnRoomNormalListOperationClickListener {
    private static final int PAGE_SIZE = 20;

    private ActivityRoomBlackListBinding binding;
    private RoomNormalListAdapter adapter;
    private final List<IMChatRoomMember> members = new ArrayList<>();
    /** The page last asked for: page 1 replaces the list, later pages add to it. */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RoomBlackListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoomBlackListBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.toolbar.setOnBackBtnListener(v -> finish());
        adapter = new RoomNormalListAdapter(this);
        // The adapter holds this same list, so the clear and addAll in queryNormalListSuccess show
        // up after notifyDataSetChanged without handing it a new list.
        adapter.setNormalList(members);
        adapter.setListOperationClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.srlBlack.setOnRefreshListener(layout -> load(1));
        binding.srlBlack.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int page) {
        // Set before the request so the result callbacks can tell a first page from a later one.
        this.page = page;
        getMvpPresenter().queryNormalListFromIm(PAGE_SIZE, page);
    }

    @Override
    public void queryNormalListSuccess(List<IMChatRoomMember> list) {
        if (page == 1) members.clear();
        if (list != null) members.addAll(list);
        adapter.notifyDataSetChanged();
        // The count is the number of rows loaded so far; two full pages show 40.
        binding.count.setText(String.valueOf(members.size()));
    }

    @Override
    public void queryNormalListFail() {
        // A failed load-more steps back so the next pull asks for the same page again. Failing on
        // page 3 leaves page at 2, and the next load-more asks for 3 again; a failed refresh stays
        // at 1.
        if (page > 1) page--;
    }

    @Override
    public void StopRefresh() {
        binding.srlBlack.finishRefresh();
    }

    @Override
    public void StopLoading() {
        binding.srlBlack.finishLoadMore();
    }

    @Override
    public void onRemoveOperationClick(IMChatRoomMember member) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        // Removes the member from the current room's blacklist. The room id is needed, so the
        // method returns without a request when no room is current.
        getMvpPresenter().operateRoomBlackList(member.getAccount(), String.valueOf(roomInfo.getRoomId()), false, false);
    }

    @Override
    public void makeBlackListSuccess(String roomId, boolean isBlack) {
        toast(com.torsafen.core.R.string.已移除黑名单);
        load(1);
    }

    @Override
    public void makeBlackListFail(String message) {
        toast(message);
    }
}
