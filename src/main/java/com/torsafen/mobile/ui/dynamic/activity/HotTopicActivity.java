/*
 * Lists hot topics in a paged, pull-to-refresh list. A tapped topic either opens its detail screen
 * or, when the screen was started with type 3, is handed back and the screen closes. onCreate
 * reads the type extra, builds the list, wires refresh and load-more, then requests page 1. Every
 * request goes through loadData, which records the page in pageNum before asking the presenter.
 * The presenter's getHotTopicList callback uses that stored pageNum to decide whether to replace
 * or append rows, and the finish methods end the refresh or load-more animation.
 */
package com.torsafen.mobile.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.core.find.FindCoreClient;
import com.torsafen.core.find.HotTopicInfo;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.presenter.dynamic.HotTopicPresenter;
import com.torsafen.mobile.ui.dynamic.adapter.HotTopicAdapter;
import com.torsafen.mobile.ui.dynamic.view.HotTopicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话题
 */
@CreatePresenter(value = HotTopicPresenter.class)
public class HotTopicActivity extends BaseMvpActivity<HotTopicView, HotTopicPresenter> implements HotTopicView {

    private RecyclerView recyclerView;
    private HotTopicAdapter hotTopicAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Mode taken from the "type" extra, 0 when absent; only the value 3 changes click handling.
     */
    private int type;
    /**
     * Page of the latest request, starting at 1, shared between loadData and getHotTopicList.
     */
    private int pageNum = 1;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HotTopicActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_tion);
        type = getIntent().getIntExtra("type", 0);

        initView();
        onSetListener();
        initTion();
    }

    public final void initView() {
        mToolBar.setLeftImgRes(R.drawable.icon_leftblack_arrow);
        recyclerView = findViewById(R.id.recycler);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        hotTopicAdapter = new HotTopicAdapter(R.layout.item_hot_tion, new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotTopicAdapter);
        hotTopicAdapter.setOnItemClickListener(new HotTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HotTopicInfo info, int type) {
                if (HotTopicActivity.this.type == 3) { //回传选中的话题并关闭
                    // Listeners receive the picked topic through the onTopicInfo client
                    // notification before this screen finishes.
                    CoreManager.notifyClients(FindCoreClient.class, "onTopicInfo", info);
                    finish();
                } else {
                    HotTopicDetailActivity.start(HotTopicActivity.this, info);
                }
            }
        });
    }

    public final void onSetListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(1));
        // Load-more asks for the page after the last requested one; for example, after pages 1 and
        // 2 it requests page 3.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(pageNum + 1));
        smartRefreshLayout.setEnableOverScrollBounce(true);

    }

    public final void initTion() {
        loadData(1);
    }

    public final void loadData(int pageNum) {
        // Stored before the request so the result callback can tell a first page from a later one;
        // a later refresh resets it to 1.
        this.pageNum = pageNum;
        getMvpPresenter().getHotTopics(this.pageNum);
    }

    @Override
    public void getHotTopicList(List<HotTopicInfo> list) {
        // Later pages are appended only when they are non-empty; an empty later page changes
        // nothing.
        if (pageNum > 1) {
            if (!BlankUtil.isListEmpty(list)) {
                hotTopicAdapter.addData(list);
                hotTopicAdapter.notifyItemRangeChanged(0, list.size());
            }
        } else if (pageNum == 1) {
            // For page 1, the empty-state layout and the list swap visibility, and setList
            // replaces all rows even when the list is empty.
            if (BlankUtil.isListEmpty(list)) {
                findViewById(R.id.no_message_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.recycler).setVisibility(View.GONE);
            } else {
                findViewById(R.id.no_message_layout).setVisibility(View.GONE);
                findViewById(R.id.recycler).setVisibility(View.VISIBLE);
            }
            hotTopicAdapter.setList(list);
        }
    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();

    }

    @Override
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void finishRefresh(boolean success) {
        smartRefreshLayout.finishRefresh(success);

    }

    @Override
    public void finishLoadMore(boolean success) {
        smartRefreshLayout.finishLoadMore(success);

    }
}
