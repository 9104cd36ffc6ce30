/*
 * Lists the managers of the current room and lets the user remove one. loadData fetches the list
 * for the room id held by AvRoomDataManager, stores any non-null reply in the shared
 * mRoomManagerList and hands it to queryManagerListSuccess, which fills RoomNormalListAdapter or
 * shows the empty-state views. A remove tap from the adapter asks for confirmation and then calls
 * the presenter. markManagerListSuccess drops that member from the adapter's list by account and
 * works out the empty state again. The views and adapter come from initView, so it has to run
 * before any of these callbacks.
 */
package com.torsafen.mobile.ui.room.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.presenter.RoomManagerPresenter;
import com.torsafen.core.room.view.IRoomManagerView;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.ui.room.avroom.adapter.RoomNormalListAdapter;
import com.torsafen.mobile.ui.room.model.NewRoomModel;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

@CreatePresenter(RoomManagerPresenter.class)
public class RoomManagerListActivity extends BaseMvpActivity<IRoomManagerView, RoomManagerPresenter> implements RoomNormalListAdapter.OnRoomNormalListOperationClickListener, IRoomManagerView  {

    private ImageView imgEmpty;
    private TextView tvEmpty;
    private RecyclerView recyclerView;
    /**
     * Set in initView and read by every list callback below.
     */
    private RoomNormalListAdapter normalListAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomManagerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list);
        mToolBar = findViewById(com.torsafen.core.R.id.toolbar);
        mToolBar.setOnBackBtnListener(v -> finish());
        // initView must come before loadData, because the reply handler writes to the adapter and
        // empty-state views that initView creates.
        initView();
        loadData();
    }

    @SuppressLint("CheckResult")
    public final void loadData() {
        // With no current room nothing is requested, and the screen stays as laid out.
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            return;
        }

        // The request is bound to this activity's lifecycle. An error is passed to the failure
        // callback and shown as a message.
        NewRoomModel.INSTANCE.getRoomManagers(String.valueOf(roomInfo.getRoomId()))
                .compose(this.<List<IMChatRoomMember>>bindToLifecycle())
                .subscribe(( list,throwable)->{
                    if (throwable != null) {
                        queryManagerListFail();
                        toast(throwable.getMessage());
                        return;
                    }

                    if (list != null){
                        // The shared manager list is overwritten by every reply, including an
                        // empty one.
                        AvRoomDataManager.get().mRoomManagerList = list;
                    }

                    // A null list also reaches queryManagerListSuccess, which treats it like an
                    // empty one.
                    queryManagerListSuccess(list);
                });
    }

    public final void initView() {
        recyclerView = findViewById(com.torsafen.core.R.id.recycler_view);
        imgEmpty = findViewById(R.id.img_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        normalListAdapter = new RoomNormalListAdapter(this);
        normalListAdapter.setListOperationClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(normalListAdapter);
    }

    @Override
    public void onRemoveOperationClick(IMChatRoomMember member) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            return;
        }

        // Uses the account when the nickname is null or empty, so the confirmation text always
        // names someone.
        String nick = TextUtils.isEmpty(member.getNick()) ? member.getAccount() : member.getNick();
        long roomId = roomInfo.getRoomId();
        // Captured by the confirm callback and passed as the third argument of markManagerList,
        // together with this member's account.
        boolean remove = false;
        getDialogManager().showCancelOkWithTitleDialog(getString(com.torsafen.core.R.string.提示), getString(com.torsafen.core.R.string.确定移除该管理员吗, nick), true, ()->{
            getMvpPresenter().markManagerList(roomId, member.getAccount(), remove);
        });
    }

    @Override
    public void queryManagerListSuccess(List<IMChatRoomMember> managers) {
        // Only a non-empty list replaces the adapter's rows; a null or empty one just makes the
        // empty-state views visible.
        if (managers != null && managers.size() > 0 ) {
            normalListAdapter.setNormalList(managers);
            normalListAdapter.notifyDataSetChanged();
            imgEmpty.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryManagerListFail() {

    }

    @Override
    public void markManagerListSuccess(String account) {
        if (account == null) {
            return;
        }
        List<IMChatRoomMember> normalList = normalListAdapter.getNormalList();
        if (!BlankUtil.isListEmpty(normalList)){
            // A ListIterator lets entries be removed while walking the list, where removing
            // through the list inside a for-each loop would throw ConcurrentModificationException.
            // Every entry with a matching account is removed, e.g. accounts [a, b, a] with "a"
            // leave [b].
            for (ListIterator<IMChatRoomMember> iterator = normalList.listIterator(); iterator.hasNext(); ) {
                IMChatRoomMember member = iterator.next();
                // Objects.equals also copes with a member whose account is null.
                if (Objects.equals(member.getAccount(), account)) {
                    iterator.remove();
                }
            }
        }
        normalListAdapter.notifyDataSetChanged();
        // The list is read again after removal to decide the empty state: [b] hides the empty
        // views, and [] shows them.
        List<IMChatRoomMember> normalList1 = normalListAdapter.getNormalList();
        if (normalList1 != null && normalList1.size() > 0) {
            imgEmpty.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
        toast(com.torsafen.core.R.string.操作成功);
    }

    @Override
    public void markManagerListFail(String message) {
        toast(message);
    }

    @Override
    public void onDestroy() {
        // Closes any open confirmation dialog before the base class tears down the activity.
        getDialogManager().dismissDialog();
        super.onDestroy();
    }
}
