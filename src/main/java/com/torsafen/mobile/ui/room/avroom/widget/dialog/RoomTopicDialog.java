/*
 * Displays the current room's notice text in a small, transparent-backed dialog that has a close
 * button. The dialog reads the notice once, when its view is created, from the AvRoomDataManager
 * singleton, so later changes to the notice do not appear while it is open.
 */
package com.torsafen.mobile.ui.room.avroom.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torsafen.core.R;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.mobile.base.fragment.BaseDialogFragment;

public class RoomTopicDialog extends BaseDialogFragment {
    private TextView content;
    private ImageView ivClose;


    /**
     * Passes a null tag, so the fragment cannot be found later by tag.
     */
    public void show(FragmentManager manager) {
        show(manager, null);
    }

    /**
     * The dialog is added through a back-stack transaction, so the back button pops it.
     * commitAllowingStateLoss lets a show after the host's state is saved go through without an
     * exception, but the dialog may then be missing after the host is restored.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag)
                .addToBackStack(null);
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is already created when onCreateView runs in a DialogFragment that shows as
        // a dialog, so its window can be sized here. The content view is passed only for layout
        // params, since attachToRoot is false.
        Window window = getDialog().getWindow();
        View rootView = inflater.inflate(R.layout.layout_room_dialog_topic, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content = view.findViewById(R.id.content);
        ivClose = view.findViewById(R.id.iv_close);
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // If there is no current room, the text keeps whatever the layout defines. An empty or
        // null notice falls back to the placeholder string.
        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo.getRoomNotice())) {
                content.setText(roomInfo.getRoomNotice() + "");
            } else {
                content.setText(getString(R.string.暂无房间内容));
            }
        }
        ivClose.setOnClickListener(v -> dismiss());
    }
}
