/*
 * Each show method inflates a layout, wires its buttons and passes the view to the private show.
 * That method first calls dismissDialog, then creates an AlertDialog and shows it, and only
 * afterwards sets the window's content, transparent background, size and gravity. dismissDialog is
 * the common exit path that the buttons call before their listener. It skips dismissing once the
 * Activity is finishing or destroyed, but in either case drops the reference. Cancelling on an
 * outside touch needs both the dialog's cancelable flag and mCanceledOnClickOutside.
 */
package com.torsafen.mobile.ui.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torsafen.core.R;
import com.torsafen.framework.view.ButtonItem;

import java.util.List;

/**
 * One dialog at a time for a screen: progress, ok/cancel confirmations, tips and bottom button lists.
 * Showing a new dialog closes the one already shown.
 */
public class DialogManager {
    /**
     * Used for inflating and strings, and for deciding whether showing and dismissing are still
     * allowed.
     */
    private final Context mContext;
    private Dialog mDialog;
    /**
     * True by default. It also applies to dialogs shown later.
     */
    private boolean mCanceledOnClickOutside = true;
    /**
     * The current dialog's cancelable flag, kept so setCanceledOnClickOutside can combine the two
     * flags.
     */
    private boolean mDialogCancelable;

    public DialogManager(Context context) {
        mContext = context;
    }

    public void setCanceledOnClickOutside(boolean canceledOnClickOutside) {
        mCanceledOnClickOutside = canceledOnClickOutside;
        if (mDialog != null) {
            // For example, a non-cancelable dialog stays open on an outside touch even after true
            // is passed here.
            mDialog.setCanceledOnTouchOutside(canceledOnClickOutside && mDialogCancelable);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public boolean isDialogShowing() {
        // Also false when the dialog was closed by back or an outside touch, since mDialog then
        // still refers to a dialog that is no longer showing.
        return mDialog != null && mDialog.isShowing();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            try {
                // Dismissing a dialog whose Activity window is gone can throw. It is skipped in
                // that case, and any exception is caught.
                if (mDialog.isShowing() && isContextAlive()) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reference is cleared even when no dismiss happened, so the next show starts from
            // nothing.
            mDialog = null;
        }
    }

    private boolean isContextAlive() {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any other non-null context, such as an application context, counts as alive.
        return mContext != null;
    }

    private View inflate(int layoutId) {
        // With a null parent, the root's layout params from XML are dropped; window.setLayout in
        // show decides the size instead.
        return LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    /**
     * Replaces the current dialog with one showing contentView; returns null when the screen is gone.
     */
    private Dialog show(View contentView, boolean cancelable, boolean bottom) {
        // Closing the old dialog first keeps at most one dialog, even when this call then returns
        // null.
        dismissDialog();
        if (!isContextAlive()) {
            return null;
        }
        Dialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && mCanceledOnClickOutside);
        mDialog = dialog;
        mDialogCancelable = cancelable;
        // setContentView is called after show, so the inflated view replaces the content
        // AlertDialog installs when it is first shown.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(contentView);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom dialogs span the full width; centred ones wrap their content.
            window.setLayout(bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(bottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
        return dialog;
    }

    public void showProgressDialog() {
        showProgressDialog(mContext.getString(R.string.请稍等));
    }

    public void showProgressDialog(String message) {
        // Progress dialogs are not cancelable by default, so back and outside touches leave them
        // open.
        showProgressDialog(message, false);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        View view = inflate(R.layout.layout_progress_dialog);
        TextView tip = view.findViewById(R.id.tv_tip);
        tip.setText(message);
        // A null or empty message hides the tip text.
        tip.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        show(view, cancelable, false);
    }

    public void showOkCancelDialog(CharSequence message, boolean cancelable, OkCancelDialogListener listener) {
        View view = inflate(R.layout.layout_ok_cancel_dialog);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        // The dialog is dismissed before the listener runs, so a dialog the listener shows through
        // this manager is not closed straight after.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) listener.onOk();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) listener.onCancel();
        });
        show(view, cancelable, false);
    }

    public void showCancelOkWithTitleDialog(String title, CharSequence message, boolean cancelable, OkDialogListener listener) {
        View view = inflate(R.layout.layout_common_cancel_ok_dialog);
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(title);
        // A null or empty title hides the title view.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) listener.onOk();
        });
        // Cancel only closes this dialog; the listener has no cancel callback.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissDialog());
        show(view, cancelable, false);
    }

    /**
     * Title dialog whose ok button carries okText; the two widths size the ok and cancel buttons.
     */
    public void showOkCancelWithTitleDialog(String title, CharSequence message, boolean cancelable, String okText,
                                            int okWidth, int cancelWidth, OkDialogListener listener) {
        View view = inflate(R.layout.layout_ok_cancel_title_dialog);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        TextView ok = view.findViewById(R.id.btn_ok);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        // An empty okText keeps the layout's own ok label.
        if (!TextUtils.isEmpty(okText)) ok.setText(okText);
        // Widths of 0 or below leave the layout's widths as they are.
        setWidth(ok, okWidth);
        setWidth(cancel, cancelWidth);
        ok.setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) listener.onOk();
        });
        cancel.setOnClickListener(v -> dismissDialog());
        show(view, cancelable, false);
    }

    private static void setWidth(View view, int width) {
        // For example, setWidth(btn, 0) leaves btn unchanged, while 240 sets a width of 240
        // pixels.
        if (width <= 0) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params is left unchanged.
        if (lp != null) {
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }

    public void showOkBigTips(String title, CharSequence message, boolean cancelable, OkDialogListener listener) {
        View view = inflate(R.layout.layout_ok_dialog_big_tip);
        // In this layout, the view with id message shows the title and message_tips shows the
        // body.
        TextView titleView = view.findViewById(R.id.message);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.message_tips)).setText(message);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) listener.onOk();
        });
        show(view, cancelable, false);
    }

    public void showImageTipsDialog(String message, int imageRes) {
        // Zeros keep the icon's layout size and margin.
        showImageTipsDialog(message, imageRes, 0, 0, 0);
    }

    /**
     * Message with an icon; width/height size the icon and margin spaces it from the text (0 keeps the layout's).
     */
    public void showImageTipsDialog(String message, int imageRes, int width, int height, int margin) {
        View view = inflate(R.layout.layout_show_image_tips_dialog);
        ImageView icon = view.findViewById(R.id.img_icon);
        TextView msg = view.findViewById(R.id.tv_msg);
        icon.setImageResource(imageRes);
        ViewGroup.LayoutParams lp = icon.getLayoutParams();
        // Both width and height must be above 0; passing only one is ignored.
        if (lp != null && width > 0 && height > 0) {
            lp.width = width;
            lp.height = height;
        }
        // The margin is applied as the icon's end margin, and only when its params support
        // margins.
        if (lp instanceof ViewGroup.MarginLayoutParams && margin > 0) {
            ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(margin);
        }
        if (lp != null) icon.setLayoutParams(lp);
        msg.setText(message);
        // Always cancelable and has no buttons. Back closes it, and so does an outside touch
        // unless outside cancelling was turned off.
        show(view, true, false);
    }

    public void showCommonPopupDialog(List<ButtonItem> buttonItems, String cancelText) {
        // Outside touches close the list by default.
        showCommonPopupDialog(buttonItems, cancelText, true);
    }

    /**
     * Bottom list of buttons plus a cancel row; each button closes the list before running its action.
     */
    public void showCommonPopupDialog(List<ButtonItem> buttonItems, String cancelText, boolean canceledOnTouchOutside) {
        View view = inflate(R.layout.layout_common_popup_dialog);
        // Hides the message view and v1, so only the buttons and the cancel row show.
        view.findViewById(R.id.tv_message).setVisibility(View.GONE);
        view.findViewById(R.id.v1).setVisibility(View.GONE);
        LinearLayout container = view.findViewById(R.id.ll_more);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A null list shows just the cancel row.
        if (buttonItems != null) {
            for (int i = 0; i < buttonItems.size(); i++) {
                final ButtonItem item = buttonItems.get(i);
                // A divider goes before every button except the first. For example, three items
                // give button, divider, button, divider, button.
                if (i > 0) {
                    container.addView(inflater.inflate(R.layout.layout_common_popup_dialog_divider, container, false));
                }
                // Inflated with container as the parent but not attached, so the button gets
                // LinearLayout params. The cast needs the button layout's root to be a TextView.
                TextView button = (TextView) inflater.inflate(R.layout.layout_common_popup_dialog_button, container, false);
                button.setText(item.getTitle());
                button.setOnClickListener(v -> {
                    // The list closes before the item's action runs, so the action can open
                    // another dialog through this manager.
                    dismissDialog();
                    if (item.getOnClickListener() != null) item.getOnClickListener().onClick();
                });
                container.addView(button);
            }
        }
        TextView cancel = view.findViewById(R.id.btn_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismissDialog());
        // Passing bottom true places the list at the bottom of the screen at full width.
        Dialog dialog = show(view, true, true);
        if (dialog != null) {
            // Overrides the outside-touch setting made in show, so for this dialog this flag wins
            // over mCanceledOnClickOutside. dialog is null when the screen was already gone.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public interface OkDialogListener {
        void onOk();
    }

    public interface OkCancelDialogListener {
        void onCancel();

        void onOk();
    }

    /**
     * Base for callers that need only onOk; cancel does nothing.
     */
    public static abstract class AbsOkDialogListener implements OkCancelDialogListener {
        @Override
        public void onCancel() {
        }
    }
}
