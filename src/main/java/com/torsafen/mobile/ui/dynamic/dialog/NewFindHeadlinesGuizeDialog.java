/*
 * Shows the headline rules as a full-screen, transparent, undimmed sheet whose text is fetched
 * from the server when the dialog is created. onCreate sets the layout and window attributes, then
 * initview binds the close button and root to dismiss and calls getConfPublicTop. A good result
 * fills tvContent with three rule lines, each led by its own icon, with the level limit and two
 * gold costs from PublicTopInfo inserted. A failure or an unsuccessful result shows a toast
 * instead and leaves the text as laid out.
 */
package com.torsafen.mobile.ui.dynamic.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.torsafen.core.R;
import com.torsafen.core.bean.PublicTopInfo;
import com.torsafen.framework.net.rxnet.utils.RxHelper;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.utils.SpanUtils;
import com.torsafen.mobile.model.message.MessageModel;

/**
 * 头条规则提示弹窗
 */
public class NewFindHeadlinesGuizeDialog extends Dialog {

    private ImageView ivClose;
    private TextView tvContent;
    private ConstraintLayout clRoot;

    public NewFindHeadlinesGuizeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_headlines_guize_new);
        Window window = getWindow();
        // The transparent background and zero dim mean only the layout itself is visible, and
        // MATCH_PARENT width and height make the root cover the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setDimAmount(0f);
        setCancelable(true);
        // Back presses and outside taps also cancel, in addition to the two click handlers in
        // initview.
        setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.MapMenuPopupDialogStyle);
        initview();
    }

    public final void initview() {
        ivClose = findViewById(R.id.iv_close);
        tvContent = findViewById(R.id.tv_content);
        clRoot = findViewById(R.id.cl_root);
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // The root fills the window, so a tap anywhere that no child view consumes closes the
        // dialog.
        clRoot.setOnClickListener(view -> {
            dismiss();
        });
        // The request starts only after the views are found, because its callback writes into
        // tvContent.
        getConfPublicTop();
    }

    /**
     * CheckResult is suppressed because the subscription's Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    public final void getConfPublicTop() {
        MessageModel.INSTANCE.getConfPublicTop()
                .compose(RxHelper.bindContext(getContext()))
                .subscribe((result, t) -> {
                    // The two-argument subscriber receives either the result or the throwable. An
                    // error shows its message as a toast and stops, and a null result is ignored
                    // without any feedback.
                    if (t != null) {
                        SingleToastUtil.showToast(t.getMessage());
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    // Only a successful result with data builds the text. A successful result with
                    // null data falls to the else branch and toasts the result's message.
                    if (result.isSuccess() && result.getData() != null) {
                        // Builds three lines separated by blank lines, each made of an icon, an
                        // 8dp gap and the rule text. Rules 2 and 3 then add a 4dp gap, a gold coin
                        // icon, the cost, another 4dp gap and a closing string. With a level limit
                        // of 10, for example, the first line is headline_rule_1 followed directly
                        // by "10" with no space. Gold costs use color_EA7500 and the rule text
                        // uses color_555555.
                        SpanUtils.with(tvContent)
                                .appendImage(R.drawable.headline_rule_1_icon)
                                .appendSpace(DisplayUtil.dp2px(8))
                                .append(getContext().getString(R.string.headline_rule_1) + ((PublicTopInfo) result.getData()).getLevelLimit())
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_555555))
                                .append("\n\n")
                                .appendImage(R.drawable.headline_rule_2_icon)
                                .appendSpace(DisplayUtil.dp2px(8))
                                .append(getContext().getString(R.string.headline_rule_2))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_555555))
                                .appendSpace(DisplayUtil.dp2px(4))
                                .appendImage(R.drawable.gold_coin_icon, 2)
                                .append(String.valueOf(((PublicTopInfo) result.getData()).getBasicGoldCost()))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_EA7500))
                                .appendSpace(DisplayUtil.dp2px(4))
                                .append(getContext().getString(R.string.headline_rule_2_second))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_555555))
                                .append("\n\n")
                                .appendImage(R.drawable.headline_rule_3_icon)
                                .appendSpace(DisplayUtil.dp2px(8))
                                .append(getContext().getString(R.string.headline_rule_3))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_555555))
                                .appendSpace(DisplayUtil.dp2px(4))
                                .appendImage(R.drawable.gold_coin_icon, 2)
                                .append(String.valueOf(((PublicTopInfo) result.getData()).getRobGoldCost()))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_EA7500))
                                .appendSpace(DisplayUtil.dp2px(4))
                                .append(getContext().getString(R.string.headline_rule_3_second))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_555555))
                                .create();
                    } else {
                        SingleToastUtil.showToast(result.getMessage());
                    }
                });
    }
}
