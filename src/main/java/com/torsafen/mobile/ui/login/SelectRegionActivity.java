/*
 * Shows a scrollable list of countries, with a nested list of hot countries as its header, and
 * hands the tapped country to a caller-supplied callback before closing. Callers go through start,
 * which stores the callback in a static field before launching. onCreate wires both RegionAdapter
 * instances and then requests the country list once; the hot and full lists from the response fill
 * the two adapters. initEvent routes taps from either adapter through the same static callback, so
 * a selection only closes the screen when a callback is set.
 */
package com.torsafen.mobile.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.auth.LoginModel;
import com.torsafen.core.bean.CountryInfo;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.ui.login.adapter.RegionAdapter;

public class SelectRegionActivity extends BaseActivity {
    public interface OnItemSelectListener {
        void onItemSelect(CountryInfo item);

    }
    /**
     * The listener is stored before the Intent is sent because the new activity has no other link
     * to the caller; it reads the static field when a row is tapped.
     */
    public static void start(Context context, OnItemSelectListener listener) {
        SelectRegionActivity.setOnItemSelectListener(listener);
        Intent intent = new Intent(context, SelectRegionActivity.class);
        context.startActivity(intent);
    }

    private RecyclerView rl_regio;
    private RegionAdapter regionAdapter;
    private RegionAdapter hotAdapter;
    /**
     * Static, so it is shared by every instance; each start or setOnItemSelectListener call
     * replaces the previous listener.
     */
    private static OnItemSelectListener mOnItemSelectListener;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492957);
        rl_regio = findViewById(R.id.ry_regio);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rl_regio.setLayoutManager(linearLayoutManager);

        // Both adapters receive the same flag, true when the layout direction is not
        // right-to-left.
        boolean isRightShow = !AppUtils.INSTANCE.isRTL();

        regionAdapter = new RegionAdapter(isRightShow);
        hotAdapter = new RegionAdapter(isRightShow);
        // The inflated header holds its own RecyclerView bound to hotAdapter, so hot countries
        // scroll as the first row of the main list rather than in a separate pane.
        View headerView = LayoutInflater.from(this).inflate(2131493287,null);
        RecyclerView recyclerView = headerView.findViewById(com.torsafen.core.R.id.recycler_view);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(hotAdapter);
        regionAdapter.addHeaderView(headerView);
        rl_regio.setAdapter(regionAdapter);
        regionAdapter.setEmptyView(2131493268);

        // bindToLifecycle ties the request to this activity's lifecycle. A transport error toasts
        // the throwable's message and leaves both lists empty. A response with isSuccess false
        // toasts the server message instead.
        LoginModel.INSTANCE.getCountryList().compose(bindToLifecycle()).subscribe((res,thr) -> {
            if (thr != null) {
                SingleToastUtil.showToast(thr.getMessage());
                return;
            }
            if (res.isSuccess()) {
                hotAdapter.setList(res.getData().getHotList());
                regionAdapter.setList(res.getData().getAllList());
            } else {
                SingleToastUtil.showToast(res.getMessage());
            }
        });
        initEvent();
    }

    public final void initEvent() {
        // Both handlers are identical: forward the item, then finish, but only when a listener
        // exists; otherwise the tap does nothing.
        hotAdapter.setOnSelectRegion(item -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(item);
                finish();
            }
        });
        regionAdapter.setOnSelectRegion(item -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(item);
                finish();
            }
        });
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public static void setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }
}
