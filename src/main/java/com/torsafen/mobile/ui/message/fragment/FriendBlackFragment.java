/*
 * Shows a paged list of blacklisted users and lets each one be removed after a confirmation
 * dialog. The presenter fetches pages by number, and results come back through onGetBlacklist or
 * onGetBlacklistFailed, which fill the adapter and stop both indicators. Pull-to-refresh resets to
 * page one, load-more advances the page before fetching, and a failed page rolls the counter back.
 * A successful removal reloads the list from page one.
 */
package com.torsafen.mobile.ui.message.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torsafen.core.R;
import com.torsafen.core.msg.BlackListInfo;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.mobile.base.fragment.BaseMvpFragment;
import com.torsafen.mobile.presenter.message.MainMessagePresenter;
import com.torsafen.mobile.presenter.message.MainMessageView;
import com.torsafen.mobile.ui.dialog.OKCancelDialog;
import com.torsafen.mobile.ui.message.adapter.FriendBlackAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@CreatePresenter(MainMessagePresenter.class)
public class FriendBlackFragment extends BaseMvpFragment<MainMessageView, MainMessagePresenter> implements MainMessageView, OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView recyclerView;

    private FriendBlackAdapter mBlackAdapter;
    /**
     * One-based page counter shared by every fetch. handleListData reads it to choose between
     * replacing and appending, so it must be set before getData runs.
     */
    private int mPageNum = 1;

    @Override
    public int getLayoutId() {
        return 2131493101;
    }

    @Override
    public void onFindViews() {
        // Must run first, since recyclerView stays null until bindView assigns it.
        bindView(mView);
        mBlackAdapter = new FriendBlackAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBlackAdapter.setEmptyView(2131493268);
        recyclerView.setAdapter(mBlackAdapter);
    }

    @Override
    public void onSetListener() {
        // Relies on onFindViews having already created the adapter and bound the refresh layout.
        mBlackAdapter.setOnItemChildClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initiate() {
        getData();
    }

    public final void getData() {
        getMvpPresenter().getBlacklist(mPageNum);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Returns early when the adapter holds no rows, so get(position) below is never reached on
        // an empty list.
        if (mBlackAdapter == null || BlankUtil.isListEmpty(mBlackAdapter.getData())) {
            return;
        }
        BlackListInfo.ListBean listBean = mBlackAdapter.getData().get(position);
        if (OKCancelDialog.newInstance().isShowing()) {
            return;
        }
        OKCancelDialog.newInstance()
                .setTitle(getString(R.string.已移除黑名单))
                .setButtonText(getString(R.string.Confirm))
                .setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // The uid comes from the row captured when the dialog was opened.
                        removeBlacklist(listBean.getBlacklistUid());
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getFragmentManager(), null);
    }

    public final void removeBlacklist(int uid) {
        // The presenter takes the uid as text, so the int is converted to its decimal form, e.g.
        // 42 becomes "42".
        getMvpPresenter().removeBlacklist(uid + "");
    }

    public static Fragment newInstance() {
        return new FriendBlackFragment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes handleListData replace the adapter contents instead of appending.
        mPageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request. On failure, onGetBlacklistFailed steps it back, so if page
        // 3 fails the counter returns to 2 and the next load-more asks for 3 again.
        mPageNum++;
        getData();
    }

    @Override
    public void onGetBlacklist(BlackListInfo blackListInfo) {
        handleListData(blackListInfo);
    }

    public final void handleListData(BlackListInfo blackListInfo) {
        // A null response or null list leaves the adapter unchanged, but the indicators below are
        // still finished.
        if (blackListInfo != null && blackListInfo.getList() != null) {
            // The first page replaces the list, later pages are appended
            if (mPageNum == 1) {
                mBlackAdapter.setList(blackListInfo.getList());
            } else {
                mBlackAdapter.addData(blackListInfo.getList());
            }
        }
        // Both are finished whichever gesture started the request, so neither spinner stays
        // visible.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetBlacklistFailed(String message) {
        toast(message);
        // The counter never drops below 1, so a failed first-page refresh keeps it at page one.
        if (mPageNum > 1) {
            mPageNum--;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRemoveBlacklist() {
        // Reuses the refresh path, which resets to page 1 and refetches the whole list.
        onRefresh(mSmartRefreshLayout);
    }

    @Override
    public void onRemoveBlacklistFailed(String message) {
        toast(message);
    }

    public final void bindView(View view) {
        // Every other method relies on these fields being non-null after this lookup in the
        // fragment's root view.
        mSmartRefreshLayout = view.findViewById(2131297947);
        recyclerView = view.findViewById(R.id.recycler_view);
    }
}
