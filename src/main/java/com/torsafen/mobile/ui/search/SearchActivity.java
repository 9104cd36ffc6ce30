/*
 * Room and user search screen: text typed in the box or a tapped history tag goes to the room
 * core's roomSearch, and results come back through the onSearchRoom and onSearchRoomFail core
 * events into SearchAdapter. Search history is a Json object whose keys are past search strings,
 * saved with SpUtils under "search_history". searchCacheJson is the in-memory copy, and
 * refreshSearchHistory rebuilds the tag list from it after every change. initView must run before
 * any history method, because those methods use the views it finds.
 */
package com.torsafen.mobile.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.home.HomeRoom;
import com.torsafen.core.room.IRoomCore;
import com.torsafen.core.room.IRoomCoreClient;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.flowlayout.FlowLayout;
import com.torsafen.framework.flowlayout.TagAdapter;
import com.torsafen.framework.flowlayout.TagFlowLayout;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.Json;
import com.torsafen.framework.utils.SpUtils;
import com.torsafen.framework.utils.net.NetworkUtils;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.utils.UIHelper;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    /**
     * Shows the history tags; its adapter and tag click listener are replaced on every
     * refreshSearchHistory.
     */
    private TagFlowLayout flowLayout;
    private SearchAdapter searchAdapter;
    private View searchHistoryBg;
    private TagAdapter<String> adapter;
    private LayoutInflater mInflater;
    /**
     * In-memory copy of the saved history; only its keys are used, and every value is set to an
     * empty string.
     */
    private Json searchCacheJson;
    private EditText searchEdit;
    /**
     * Clear button for the search box; textWatcher shows it only while the box holds text.
     */
    private ImageView iv_clear;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_search);

        initView();
        initSearchHistory();
    }

    /**
     * Records roomName in the history and saves it; empty names are ignored. When ten or more keys
     * are stored, the first key from key_names is removed first. For example, with ten keys a new
     * name removes one and adds one, which leaves ten.
     */
    public final void markSearchContent(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            return;
        }

        // Loads the history here if it has not been read yet; normally initSearchHistory has
        // already filled it.
        if (searchCacheJson == null)
            searchCacheJson = Json.parse((String) SpUtils.get(this, "search_history", ""));

        String[] keys = searchCacheJson.key_names();
        int length = keys.length;
        if (length > 9)
            searchCacheJson.remove(keys[0]);

        searchCacheJson.set(roomName, "");
        // Saved as the Json's string form so initSearchHistory can parse it back on the next
        // launch.
        SpUtils.put(this, "search_history", searchCacheJson.toString());
        refreshSearchHistory();
    }

    /**
     * Clears both the saved string and the in-memory copy, so later markSearchContent calls start
     * from an empty history.
     */
    public final void clearSearchHistory() {
        SpUtils.put(this, "search_history", "");
        searchCacheJson = new Json();
        refreshSearchHistory();
    }

    /**
     * Needs flowLayout and searchHistoryBg from initView, because refreshSearchHistory uses them.
     */
    public final void initSearchHistory() {
        searchCacheJson = Json.parse((String) SpUtils.get(this, "search_history", ""));
        refreshSearchHistory();
    }

    /**
     * Builds the tag list from the history keys in reverse key_names order, so the last stored key
     * shows first. The whole history block is hidden when there are no keys.
     */
    public final void refreshSearchHistory() {
        final List<String> mVals = new ArrayList<>();

        String[] keys = searchCacheJson.key_names();
        for (String key : keys) {
            mVals.add(key);
        }

        if (mVals.size() > 0) {
            Collections.reverse(mVals);

            searchHistoryBg.setVisibility(View.VISIBLE);

            // A new adapter and click listener are made on each refresh; the listener reads mVals,
            // the list captured for this refresh.
            mInflater = LayoutInflater.from(this);
            adapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String value) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.core_layout_search_item,
                            flowLayout, false);
                    tv.setText(value);
                    return tv;
                }
            };
            flowLayout.setAdapter(adapter);
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                // A tapped tag puts its text in the box, moves the cursor to the end and runs the
                // same search as the search button.
                searchEdit.setText(mVals.get(position));
                searchEdit.setSelection(searchEdit.getText().length());

                String searchContent = searchEdit.getText().toString();
                if (AppUtils.INSTANCE.isActivityAlive(SearchActivity.this) &&
                        !TextUtils.isEmpty(searchContent)) {
                    CoreManager.getCore(IRoomCore.class).roomSearch(searchContent);
                }
                return false;
            });
        } else {
            // With no history the previous adapter stays on flowLayout, but its container is
            // hidden.
            searchHistoryBg.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views, wires the search, clear and back actions, and installs SearchAdapter with
     * its empty view. textWatcher is already set here because field initializers run when the
     * activity object is built, before onCreate.
     */
    public final void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        flowLayout = findViewById(R.id.flow_layout);
        TextView searchButton = findViewById(R.id.tv_search);
        ImageView backButton = findViewById(R.id.iv_back);
        searchHistoryBg = findViewById(R.id.search_history_bg);
        View clearHistoryView = findViewById(R.id.tv_clear_search_history);
        searchEdit = findViewById(R.id.et_search);
        iv_clear = findViewById(R.id.iv_clear);
        searchEdit.addTextChangedListener(textWatcher);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter();

        // The child ids checked here are the ones SearchAdapter registers with
        // addChildClickViewIds. Only the container tap, which opens the user's profile, records
        // the current trimmed query in the history.
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeRoom roomItem = (HomeRoom) adapter.getItem(position);
            if (view.getId() == com.hjq.shape.R.id.container) {
                UIHelper.showUserInfoAct(this, roomItem.getUid());
                markSearchContent(searchEdit.getText().toString().trim());
            } else if (view.getId() == R.id.layout_music) {
                RoomFrameActivity.start(this, roomItem.getRoomUid());
            } else if (view.getId() == R.id.tv_attention) {
                roomAttention(roomItem, position);
            }
        });

        // The adapter shows this view while its list is empty, which is how showNoData and the
        // clear button bring up the no-result message.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.core_message_empty_layout, null);
        TextView emsg = emptyView.findViewById(R.id.rc_emoji_tv);
        emsg.setText(R.string.暂无搜索结果);
        searchAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(searchAdapter);

        backButton.setOnClickListener(v -> finish());
        // The query is sent untrimmed, and an empty box sends nothing. Results arrive later
        // through onSearchRoom.
        searchButton.setOnClickListener(v -> {
            String searchContent = searchEdit.getText().toString();
            if (AppUtils.INSTANCE.isActivityAlive(SearchActivity.this) &&
                    !TextUtils.isEmpty(searchContent)) {
                CoreManager.getCore(IRoomCore.class).roomSearch(searchContent);
            }
        });
        clearHistoryView.setOnClickListener(v -> clearSearchHistory());
        // Acts only when the trimmed text is not blank; it clears the box and the result list,
        // which brings back the empty view.
        iv_clear.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                searchEdit.setText("");
                searchAdapter.setList(null);
            }
        });
    }

    /**
     * Follows the room owner's uid and marks the row as followed on success. bindUntilEvent ends
     * the subscription when the activity is destroyed. A null response, as when the call ends with
     * a throwable, is ignored without a message.
     */
    @SuppressLint("CheckResult")
    public void roomAttention(HomeRoom roomItem, int position) {
        FollowModel.INSTANCE.follow(String.valueOf(1), String.valueOf(roomItem.getUid()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((response, throwable) -> {
                    if (response == null) {
                        return;
                    }

                    if (response.isSuccess()) {
                        toast(R.string.关注成功);
                        roomItem.setFans(true);
                        // The row is looked up again by indexOf in the current list; if the item
                        // is no longer there, nothing is redrawn.
                        int index = searchAdapter.getData().indexOf(roomItem);
                        if (index >= 0) {
                            searchAdapter.notifyItemChanged(index);
                        }
                    } else {
                        toast(response.getMessage());
                    }
                });
    }

    /**
     * Core callback for roomSearch results: a null or empty list goes to showNoData, otherwise the
     * list replaces the rows on screen.
     */
    @CoreEvent(coreClientClass = IRoomCoreClient.class)
    public void onSearchRoom(List<HomeRoom> roomList) {
        if (roomList == null || roomList.size() <= 0) {
            showNoData();
        } else {
            searchAdapter.setList(roomList);
        }
    }

    /**
     * Clears results only while the network is up; when offline, the previous results stay on
     * screen.
     */
    @CoreEvent(coreClientClass = IRoomCoreClient.class)
    public void onSearchRoomFail(String error) {
        if (NetworkUtils.isNetworkAvailable(SearchActivity.this)) {
            showNoData();
        }
    }

    /**
     * A null list empties the adapter so its empty view appears; nothing happens when the list is
     * already empty.
     */
    public void showNoData() {
        if (!searchAdapter.getData().isEmpty()) {
            searchAdapter.setList(null);
        }
    }

    /**
     * The layout for this screen is set directly in onCreate with setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Detaches the watcher before the base teardown, so later text events no longer touch
        // iv_clear.
        searchEdit.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the raw length, so a box holding only spaces still shows the clear button,
            // while that button's click ignores such text after trimming.
            if (s.length() > 0) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        }
    };
}
