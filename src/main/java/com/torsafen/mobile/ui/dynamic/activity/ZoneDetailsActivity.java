/*
 * Shows one feed post (a "moment") with its comment thread, and lets the user like, comment,
 * reply, report and blacklist from that screen. The post id arrives in the launching intent;
 * initTion fetches the post, then loadData asks the presenter for comment pages, which come back
 * through getCommentList into setZoneDetails. setZoneDetails flattens the post, a section title
 * and the comments into typed ZoneDetailsInfo rows for one adapter. Reply state (reviewNickStr,
 * commentId) is shared between the adapter callbacks, the popup menu and the send button, which
 * checks the input text against the stored "@ nick" prefix to choose between replying to a comment
 * and commenting on the post.
 */
package com.torsafen.mobile.ui.dynamic.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torsafen.core.eventbus.ShowCertTagDialogEvent;
import com.torsafen.core.find.CommentInto;
import com.torsafen.core.find.ZoneInfo;
import com.torsafen.core.home.InBlack;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.view.ButtonItem;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.model.dynamic.MomentModel;
import com.torsafen.mobile.presenter.dynamic.TaoTaoDynamicZoneListPresenter;
import com.torsafen.mobile.ui.dialog.OKCancelDialog;
import com.torsafen.mobile.ui.dialog.UserInfoCertDialog;
import com.torsafen.mobile.ui.dynamic.adapter.ZoneDetailsAdapter;
import com.torsafen.mobile.ui.dynamic.view.TaoTaoFindZoneListView;
import com.torsafen.mobile.ui.home.view.NoMultiClickListener;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.utils.UIHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation names the presenter class the MVP base creates for this activity; every
 * getMvpPresenter() call below reaches an instance of it.
 */
@CreatePresenter(TaoTaoDynamicZoneListPresenter.class)
public class ZoneDetailsActivity extends BaseMvpActivity<TaoTaoFindZoneListView, TaoTaoDynamicZoneListPresenter>
        implements TaoTaoFindZoneListView {

    /**
     * Nickname of the user last picked from a row or comment; the "reply" menu button builds its
     * "@ nick" prefix from it.
     */
    private String nick;
    private RecyclerView recyclerView;
    private ImageView ivBack;
    /**
     * Null until the getMomentInfo request succeeds, so each handler that needs the post id checks
     * it first.
     */
    private ZoneInfo zoneInfo;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Created once with the activity; refreshes replace its list instead of creating a new
     * adapter.
     */
    private final ZoneDetailsAdapter zoneDetailsAdapter = new ZoneDetailsAdapter(new ArrayList<>(), this);
    /**
     * Page last requested by loadData; getCommentList treats a value of 1 as a refresh and any
     * other value as an append.
     */
    private int pageNum = 1;
    private TextView tvPinlun;
    private TextView tvDianzan;
    private EditText editText;
    private TextView tvSend;
    /**
     * Report kind sent with commitReportFind: 1 (the initial value) labels the menu entry as a
     * post report, and the comment popup sets it to 2 for a comment report.
     */
    private int commitReportType = 1;
    /**
     * Numeric id of the comment whose popup menu was opened; used as the reply target and as the
     * report target.
     */
    private long commentId1;
    /**
     * The post id parsed to a long once the post loads, passed with every report.
     */
    private long momentsId;

    /**
     * 跳转到动态详情
     *
     * @param context
     */
    public static void start(Context context, ZoneInfo zoneInfo) {
        // Only the post id travels in the extras under "ZoneDetails", which initTion reads back;
        // the full post is fetched again on arrival.
        Intent intent = new Intent(context, ZoneDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ZoneDetails", zoneInfo.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone_details);
        // Views must be bound before onSetListener attaches listeners to them and before initTion
        // writes counts into them.
        initView();
        onSetListener();
        initTion();
        EventBus.getDefault().register(this);
    }

    /**
     * Looks up every view the listeners and callbacks use; none is null-checked later, so the
     * layout must contain all these ids.
     */
    public final void initView() {
        recyclerView = findViewById(R.id.rlv_list);
        ivBack = findViewById(R.id.iv_title_left);
        smartRefreshLayout = findViewById(R.id.layout_refresh);

        tvPinlun = findViewById(R.id.tv_pinlun);
        tvDianzan = findViewById(R.id.tv_dianzan);
        tvSend = findViewById(R.id.tv_item_send);
        editText = findViewById(R.id.ed_item);
    }

    /**
     * Last "@ nick" prefix put into the input; its exact text and length decide at send time
     * whether a message is a reply.
     */
    private String reviewNickStr;
    /**
     * Id of the comment being replied to, as a string, set together with reviewNickStr.
     */
    private String commentId;

    public final void onSetListener() {

        ivBack.setOnClickListener(v -> finish());

        //一级 二级
        zoneDetailsAdapter.setOnItemClickListener(new ZoneDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ZoneInfo zoneInfo, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_info://跳转到用户详情
                        showUserInfoDialog(Long.parseLong(zoneInfo.getUid()));
                        nick = zoneInfo.getNick();
                        break;
                    case R.id.item_message://跳转到聊天
                        P2PMessageActivity.start(ZoneDetailsActivity.this, zoneInfo.getUid());
                        break;
                    case R.id.item_topic:
                        //话题标签
                        HotTopicDetailActivity.start(ZoneDetailsActivity.this, zoneInfo.getTopic());
                        break;
                    case R.id.tv_dianzan:

                        // Liking from the post header uses the same call as the bottom like
                        // button, with position 0, the header row index that
                        // supportOrNosupportSuccess handles.
                        getMvpPresenter().praiseOrCancel(zoneInfo.getId(), 0);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void praiseOrCancelComment(String momentId, String commentId, int position) {

                getMvpPresenter().praiseOrCancelComment(momentId, commentId, position);
            }

            /**
             * 回复
             * @param nick
             * @param commentId
             * @param type
             */
            @Override
            public void onReview(String nick, String commentId, int type) {
                // Only type 2 (reply to a comment) rewrites the input prefix; any other type just
                // focuses the field and opens the keyboard below.
                if (type == 2) {

                    // Length of the previous prefix, kept before it is overwritten so the old
                    // prefix can be cut off the current text.
                    int strLength = 0;
                    if (reviewNickStr != null) {
                        strLength = reviewNickStr.length();
                    }


                    reviewNickStr = "@ " + nick + "  ";
                    ZoneDetailsActivity.this.commentId = commentId;

                    String str = editText.getText().toString();

                    // If the text already starts with "@", the old prefix is replaced: with old
                    // prefix "@ Ann  " (7 chars) and text "@ Ann  hi", substring(7) gives "hi" and
                    // the field becomes "@ Bob  hi". With no earlier prefix (strLength 0) the text
                    // is left unchanged.
                    if (str != null && str.length() > 1 && str.substring(0, 1).equals("@")) {
                        if (strLength > 0 && str.length() >= strLength) {
                            String newString = str.substring(strLength);
                            editText.setText(reviewNickStr + newString);
                        }
                    } else {
                        // Text not starting with "@" keeps what the user typed and gets the prefix
                        // in front.
                        editText.setText(reviewNickStr + str);
                    }

                }

                // Focus and keyboard are requested for every review type, so a plain "comment" tap
                // also opens the input.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.setSelection(editText.getText().toString().length());//将光标移至文字末尾

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }

            @SuppressLint("CheckResult")
            @Override
            public void showDialog(CommentInto commentInto, int position) {

                String userid = String.valueOf(commentInto.getUid());

                // Uids are compared as strings; a match means the comment is the user's own, so
                // the menu offers only deletion.
                if (userid.equals(String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()))) {
                    //自己评论的  不让拉黑 只让删除

                    List<ButtonItem> buttonItems = new ArrayList<>();
                    ButtonItem button3 = new ButtonItem(getString(com.torsafen.core.R.string.Delete), () -> {
                        // The comment id is converted to a string for the presenter call.
                        getMvpPresenter().onDetReview(commentInto.getId() + "");

                    });
                    buttonItems.add(button3);
                    getDialogManager().showCommonPopupDialog(buttonItems, getString(com.torsafen.core.R.string.Cancel));

                } else {

                    // For others' comments the blacklist state is fetched first, because the menu
                    // label and the add/remove action depend on it; the subscription is tied to
                    // the activity lifecycle.
                    LiveIMModel.INSTANCE.checkUserBlacklist(userid)
                            .compose(ZoneDetailsActivity.this.bindToLifecycle())
                            .subscribe((it, throwable) -> {
                                // A failed request only shows its message as a toast; no menu is
                                // shown.
                                if (throwable != null) {
                                    toast(throwable.getMessage());
                                } else {
                                    // The menu opens only on a successful response; an
                                    // unsuccessful one is ignored with no feedback.
                                    if (it.isSuccess()) {
                                        InBlack inBlack = it.getData();
                                        boolean inblack = inBlack.isInBlacklist();

                                        // Nick, report type and comment id are stored in fields
                                        // before the menu is built, because its reply and report
                                        // actions read them later.
                                        nick = commentInto.getNick();

                                        //动态评论 举报参数 2
                                        commitReportType = 2;
                                        //动态评论id
                                        commentId1 = commentInto.getId();
                                        showAudioUserMenuDialogItemsFind(commentInto.getUid(), inblack);

                                    }
                                }

                            });
                }
            }

            @Override
            public void showUserDialog(CommentInto commentInto, int position) {
                nick = commentInto.getNick();
                UIHelper.showUserInfoAct(ZoneDetailsActivity.this, commentInto.getUid());
            }
        });

        // A pull before the post has loaded has nothing to fetch, so the spinner is stopped at
        // once instead of hanging.
        smartRefreshLayout.setOnRefreshListener(refresh -> {
            if (zoneInfo != null) {
                loadData(1, zoneInfo.getId());
            } else {
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(load -> {
            if (zoneInfo != null) {
                // Requests the page after the last one requested; loadData records it so the
                // result is treated as an append.
                loadData(pageNum + 1, zoneInfo.getId());
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });

        //点赞
        tvDianzan.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (zoneInfo != null) {
                    getMvpPresenter().praiseOrCancel(zoneInfo.getId(), 0);
                }
            }
        });

        //评论输入框
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any non-blank input swaps the like and comment counters for the send button;
            // clearing the text brings the counters back.
            @Override
            public void onTextChanged(CharSequence s, int strart, int before, int count) {

                if (editText.getText().toString().trim().length() > 0) {
                    tvDianzan.setVisibility(View.GONE);
                    tvPinlun.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvDianzan.setVisibility(View.VISIBLE);
                    tvPinlun.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //评论发布
        tvSend.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {

                // The input must be non-empty and the post loaded, otherwise the empty-reply toast
                // is shown.
                if (editText.getText().toString().length() > 0 && zoneInfo != null) {
                    // With a stored prefix, the message counts as a reply only when it starts with
                    // that exact prefix and has text after it.
                    if (reviewNickStr != null && reviewNickStr.length() > 0) {
                        if (editText.getText().toString().length() > reviewNickStr.length()) {
                            String str = editText.getText().toString().substring(0, reviewNickStr.length());
                            if (str.equals(reviewNickStr)) {
                                // The whole input, prefix included, is sent as the reply body to
                                // the comment stored in commentId.
                                getMvpPresenter().getReviewComment(commentId, zoneInfo.getId(), editText.getText().toString());

                                editText.setText("");
                            } else {
                                // Text that no longer starts with the stored prefix (the user
                                // edited it away) is posted as a plain comment on the post.
                                getMvpPresenter().getReviewMoments(zoneInfo.getId(), editText.getText().toString());

                                editText.setText("");

                            }
                        } else {
                            // Text no longer than the prefix: with prefix "@ Bob  " and text "x"
                            // it is a plain comment; text equal to the prefix starts with "@" and
                            // gets the "reply cannot be empty, don't include @" toast.
                            if (!editText.getText().toString().substring(0, 1).equals("@")) {
                                getMvpPresenter().getReviewMoments(zoneInfo.getId(), editText.getText().toString());

                                editText.setText("");
                            } else {

                                toast(com.torsafen.core.R.string.回复不能为空_请不要携带at符_会影响判断);
                            }
                        }
                    } else {

                        // No prefix was ever set, so the text is always a comment on the post.
                        getMvpPresenter().getReviewMoments(zoneInfo.getId(), editText.getText().toString());

                        editText.setText("");
                    }
                } else {

                    toast(com.torsafen.core.R.string.回复不能为空);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void initTion() {
        // The only input is the post id string placed by start(); without it there is nothing to
        // show and the activity closes.
        String zoneDetails = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            zoneDetails = getIntent().getStringExtra("ZoneDetails");
        }

        if (zoneDetails == null) {
            finish();
            return;
        }

        // The post is loaded first; the first comment page is requested only after it arrives,
        // because loadData needs its id.
        MomentModel.INSTANCE.getMomentInfo(zoneDetails)
                .compose(bindToLifecycle())
                .subscribe(
                        (it, throwable) -> {
                            // On error or an unsuccessful response nothing is shown and zoneInfo
                            // stays null, so refresh and like handlers stay inert.
                            if (throwable == null && it.isSuccess()) {
                                zoneInfo = it.getData();
                                if (zoneInfo != null) {
                                    //点赞 评论个数

                                    loadData(1, zoneInfo.getId());
                                    // The bottom like button takes its selected state, color and
                                    // count from the post; supportOrNosupportSuccess later toggles
                                    // these same values.
                                    tvDianzan.setSelected(zoneInfo.isLikeFlag());
                                    tvDianzan.setTextColor(zoneInfo.isLikeFlag() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(com.torsafen.core.R.color.color_555555));
                                    tvDianzan.setText(String.valueOf(zoneInfo.getLikes()));
                                    // This server count is later replaced by the number of comment
                                    // rows counted in setZoneDetails.
                                    tvPinlun.setText(String.valueOf(zoneInfo.getComments()));

                                    // Long.valueOf throws if the post id is not numeric.
                                    momentsId = Long.valueOf(zoneInfo.getId());
                                }
                            }

                        }
                );

        //==========================  列表 ==================
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(zoneDetailsAdapter);
    }

    /**
     * Stores the page before the request so getCommentList can tell a refresh (page 1) from an
     * append when the result arrives.
     */
    public final void loadData(int pageNum, String momentsId) {
        this.pageNum = pageNum;
        getMvpPresenter().getMomentsComments(pageNum, momentsId);
    }

    /**
     * Builds the adapter rows: on refresh the list is rebuilt as post header, section title and
     * then comments; on load-more only comment rows are appended.
     */
    public final void setZoneDetails(List<CommentInto> data, boolean isRefresh) {

        if (data == null) {
            data = new ArrayList<>();
        }

        if (isRefresh) {
            // Clearing first keeps the header and title rows from being duplicated on each
            // refresh.
            zoneDetailsAdapter.setList(new ArrayList<>());
            // The header row is added only when the post is loaded, so the title row sits at index
            // 1 when the post is present and index 0 when it is not.
            if (zoneInfo != null) {
                ZoneDetailsInfo detailsInfo1 = generateZoneTypeInfo(ZoneDetailsInfo.ITEM_TYPE_1, zoneInfo, null, -1);
                zoneDetailsAdapter.addData(detailsInfo1);
            }

            // Title row carries titleType 1; the other rows pass -1, which generateZoneTypeInfo
            // ignores.
            ZoneDetailsInfo detailsInfo2 = generateZoneTypeInfo(ZoneDetailsInfo.ITEM_TYPE_2, null, null, 1);
            zoneDetailsAdapter.addData(detailsInfo2);

            List<ZoneDetailsInfo> listInfo3 = new ArrayList<>();

            if (data.size() > 0) {
                for (CommentInto commentInto : data) {
                    ZoneDetailsInfo detailsInfo3 = generateZoneTypeInfo(ZoneDetailsInfo.ITEM_TYPE_3, null, commentInto, -1);
                    listInfo3.add(detailsInfo3);
                }

            } else {
                // An empty first page shows a single placeholder row of type 5 in place of
                // comments.
                ZoneDetailsInfo detailsInfo5 = generateZoneTypeInfo(ZoneDetailsInfo.ITEM_TYPE_5, null, null, -1);
                listInfo3.add(detailsInfo5);
            }
            zoneDetailsAdapter.addData(listInfo3);
        } else {
            List<ZoneDetailsInfo> listInfo3 = new ArrayList<>();
            // An empty later page adds no rows, so the placeholder appears only after a refresh.
            for (CommentInto commentInto : data) {
                ZoneDetailsInfo detailsInfo3 = generateZoneTypeInfo(ZoneDetailsInfo.ITEM_TYPE_3, null, commentInto, -1);
                listInfo3.add(detailsInfo3);
            }
            zoneDetailsAdapter.addData(listInfo3);
        }

//        评论个数
        if (zoneDetailsAdapter.getData().size() > 0) {
            int content5 = 0;
            for (int i = 0; i < zoneDetailsAdapter.getData().size(); i++) {
                ZoneDetailsInfo templatesBean = zoneDetailsAdapter.getData().get(i);
                if (templatesBean != null) {
                    if (templatesBean.itemType == 3) {
                        content5 = content5 + 1;
                    }
                }
            }
            tvPinlun.setText(String.valueOf(content5));


        }
    }

    /**
     * 将数据包装为ZoneDetailsInfo
     *
     * @param type
     * @param zoneInfo
     * @return
     */
    public final ZoneDetailsInfo generateZoneTypeInfo(int type, ZoneInfo zoneInfo, CommentInto commentInto, int titleType) {
        ZoneDetailsInfo info = new ZoneDetailsInfo();
        info.setItemType(type);
        if (zoneInfo != null) {
            info.setZoneInfo(zoneInfo);
        }
        if (commentInto != null) {
            info.setCommentInto(commentInto);
        }
        if (titleType > 0) {
            info.setTitleType(titleType);
        }

        return info;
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
    public void finishLoadMore(boolean has) {
        smartRefreshLayout.finishLoadMore(has);
    }

    /**
     * Applies a confirmed like toggle locally; position 0 is the post header, any other position a
     * comment row.
     */
    @Override
    public void supportOrNosupportSuccess(int position) {
        if (position == 0) {
            // 动态  点赞  评论个数

            ZoneDetailsInfo zoneDetailsInfo = zoneDetailsAdapter.getData().get(position);

            // The flag is flipped first, and the count then follows the new flag: likes 5 with
            // flag false becomes flag true and likes 6.
            zoneDetailsAdapter.getData().get(position).getZoneInfo().setLikeFlag(!zoneDetailsInfo.getZoneInfo().isLikeFlag());
            zoneDetailsAdapter.getData().get(position).getZoneInfo().setLikes(zoneDetailsInfo.getZoneInfo().isLikeFlag() ? zoneDetailsInfo.getZoneInfo().getLikes() + 1 : zoneDetailsInfo.getZoneInfo().getLikes() - 1);

            zoneDetailsAdapter.notifyDataSetChanged();

            if (position == 0) {
                // The bottom button is toggled on its own state and its displayed number is parsed
                // from its text, so it changes in step with the header item.
                tvDianzan.setSelected(!tvDianzan.isSelected());

                tvDianzan.setTextColor(zoneDetailsInfo.getZoneInfo().isLikeFlag() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(com.torsafen.core.R.color.color_555555));
                tvDianzan.setText(String.valueOf(tvDianzan.isSelected() ? Integer.valueOf(tvDianzan.getText().toString()).intValue() + 1 : Integer.valueOf(tvDianzan.getText().toString()).intValue() - 1));

            }
        } else {
            ZoneDetailsInfo zoneDetailsInfo = zoneDetailsAdapter.getData().get(position);

            // Same flip-then-count rule for a comment row, applied to likeNum; the row at this
            // position must hold a CommentInto.
            zoneDetailsAdapter.getData().get(position).getCommentInto().setLikeFlag(!zoneDetailsInfo.getCommentInto().isLikeFlag());
            zoneDetailsAdapter.getData().get(position).getCommentInto().setLikeNum(zoneDetailsInfo.getCommentInto().isLikeFlag() ? zoneDetailsInfo.getCommentInto().getLikeNum() + 1 : zoneDetailsInfo.getCommentInto().getLikeNum() - 1);

            zoneDetailsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getCommentList(List<CommentInto> data) {
        // pageNum was set by the loadData that started this request, so page 1 rebuilds the list
        // and later pages append.
        setZoneDetails(data, pageNum == 1);
    }

    @Override
    public void onReviewSuccess() {
        // After a new comment or reply the list is reloaded from page 1 so it appears; this also
        // resets pageNum.
        if (zoneInfo != null) {
            loadData(1, zoneInfo.getId());
        }
    }

    public void showUserInfoDialog(long targetUid) {
        UIHelper.showUserInfoAct(ZoneDetailsActivity.this, targetUid);
    }

    /**
     * Menu for another user's comment: reply, add or remove from the personal blacklist, and
     * report; inblack decides the label and which way the blacklist call goes.
     */
    public final void showAudioUserMenuDialogItemsFind(long targetUid, boolean inblack) {
        List<ButtonItem> buttonItems = new ArrayList<>();

        String button2Name;
        if (inblack) {
            button2Name = getString(com.torsafen.core.R.string.从个人黑名单移除);
        } else {
            button2Name = getString(com.torsafen.core.R.string.加入个人黑名单);
        }

        ButtonItem button1 = new ButtonItem(getString(com.torsafen.core.R.string.回复), () -> {

            int strLength = 0;
            if (reviewNickStr != null) {
                strLength = reviewNickStr.length();
            }

            // Same prefix swap as in onReview, but with one trailing space instead of two. Sending
            // matches on the exact string stored here. This path stores commentId1 in commentId and
            // does not move focus or open the keyboard.
            reviewNickStr = "@ " + nick + " ";
            commentId = commentId1 + "";

            String str = editText.getText().toString();

            if (str != null && str.length() > 1 && str.substring(0, 1).equals("@")) {
                if (strLength > 0 && str.length() >= strLength) {
                    String newString = str.substring(strLength);
                    editText.setText(reviewNickStr + newString);
                }
            } else {
                editText.setText(reviewNickStr + str);
            }

        });

        ButtonItem button2 = new ButtonItem(button2Name, () -> {
            // A confirmation dialog stands between the menu tap and the blacklist change.
            if (!OKCancelDialog.newInstance().isShowing()) {
                OKCancelDialog.newInstance()
                        .setTitle(inblack ? getString(com.torsafen.core.R.string.从个人黑名单移除) : getString(com.torsafen.core.R.string.加入个人黑名单))
                        .setButtonText(getString(com.torsafen.core.R.string.回复))
                        .setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // Passing !inblack adds the user when not blacklisted and removes
                                // them when already blacklisted.
                                getMvpPresenter().operateUserBlackList(!inblack, targetUid);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .showDialog(getSupportFragmentManager(), null);
            }
        });

        // The label is fixed when the menu is built: the default 1 reads "report post", any other
        // value "report comment".
        ButtonItem buttonItem=new ButtonItem(commitReportType ==1 ? getString(com.torsafen.core.R.string.举报动态) : getString(com.torsafen.core.R.string.举报评论), ()->{

            showReportDialogFind();

        });


        buttonItems.add(button1);
        buttonItems.add(button2);
        buttonItems.add(buttonItem);
        getDialogManager().showCommonPopupDialog(buttonItems, getString(com.torsafen.core.R.string.Cancel));
    }

    //举报菜单 动态
    public void showReportDialogFind() {
        // Four fixed reasons; each sends the current report type, comment id and post id, with the
        // reason's display text as the reason.
        List<ButtonItem> buttonItems = new ArrayList<>();
        ButtonItem button1 = new ButtonItem(getString(com.torsafen.core.R.string.政治敏感), () -> {
            getMvpPresenter().commitReportFind(commitReportType, commentId1, momentsId, getString(com.torsafen.core.R.string.政治敏感));
        });

        ButtonItem button2 = new ButtonItem(getString(com.torsafen.core.R.string.色情低俗), () -> {

            getMvpPresenter().commitReportFind(commitReportType, commentId1, momentsId, getString(com.torsafen.core.R.string.色情低俗));
        });


        ButtonItem button3 = new ButtonItem(getString(com.torsafen.core.R.string.广告骚扰), () -> {

            getMvpPresenter().commitReportFind(commitReportType, commentId1, momentsId, getString(com.torsafen.core.R.string.广告骚扰));
        });

        ButtonItem button4 = new ButtonItem(getString(com.torsafen.core.R.string.人身攻击), () -> {

            getMvpPresenter().commitReportFind(commitReportType, commentId1, momentsId, getString(com.torsafen.core.R.string.人身攻击));
        });

        buttonItems.add(button1);
        buttonItems.add(button2);
        buttonItems.add(button3);
        buttonItems.add(button4);

        getDialogManager().showCommonPopupDialog(buttonItems, getString(com.torsafen.core.R.string.Cancel));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCertTagDialogEvent(ShowCertTagDialogEvent event) {
        // Events from other senders are ignored; only those tagged "ZoneDetailsAdapter" open the
        // certification dialog here.
        if (!TextUtils.equals(event.getTag(), "ZoneDetailsAdapter")) {
            return;
        }

        new UserInfoCertDialog().create(getSupportFragmentManager());

    }

    /**
     * Adapter row model; itemType chooses the row layout: 1 post header, 2 section title, 3
     * comment, 5 empty placeholder.
     */
    public static class ZoneDetailsInfo implements MultiItemEntity {

        public static final int ITEM_TYPE_1 = 1;
        public static final int ITEM_TYPE_2 = 2;
        public static final int ITEM_TYPE_3 = 3;
        public static final int ITEM_TYPE_4 = 4;
        public static final int ITEM_TYPE_5 = 5;

        public CommentInto getCommentInto() {
            return commentInto;
        }

        public void setCommentInto(CommentInto commentInto) {
            this.commentInto = commentInto;
        }

        public ZoneInfo getZoneInfo() {
            return zoneInfo;
        }

        public void setZoneInfo(ZoneInfo zoneInfo) {
            this.zoneInfo = zoneInfo;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        private CommentInto commentInto;
        private ZoneInfo zoneInfo;
        private int titleType;
        private int itemType;
        private int roomIndex = 0;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Read by the multi-item adapter to pick a layout, and counted in setZoneDetails (type 3)
         * for the comment counter.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the event bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
