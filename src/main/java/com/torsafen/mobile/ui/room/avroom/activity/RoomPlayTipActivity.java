/*
 * Edits the current room's notice text. initView fills the field from AvRoomDataManager's room
 * info. save checks the text against the sensitive-word pattern, builds a form map and sends it
 * through RoomSettingModel, picking the owner or admin endpoint by the user's role. A successful
 * reply closes the screen, while a failure shows a message and keeps it open.
 */
package com.torsafen.mobile.ui.room.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.model.RoomSettingModel;
import com.torsafen.core.user.VersionsCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.net.ServiceResult;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.databinding.ActivityRoomPlayTipBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.Map;

public class RoomPlayTipActivity extends BaseActivity {

    private EditText etPlay;
    private ActivityRoomPlayTipBinding binding;
    private int MAXLINES = 15;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoomPlayTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(v -> finish());

        binding.tvSave.setOnClickListener(v -> save());

        initView();

    }

    public final void initView() {
        etPlay = findViewById(R.id.et_play);
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) {
            // A null notice leaves the field empty rather than showing the text "null".
            if (roomInfo.getRoomNotice() != null){
                etPlay.setText(roomInfo.getRoomNotice());
            }

        }
    }

    @SuppressLint("CheckResult")
    public final void save() {
        String obj = etPlay.getText().toString();
        String sensitiveWordData = CoreManager.getCore(VersionsCore.class).getSensitiveWordData();
        // Empty text or an empty pattern skips the check, so an empty notice can still be saved.
        if (!TextUtils.isEmpty(obj)&&!TextUtils.isEmpty(sensitiveWordData)){
            // matches() needs the whole text to fit the pattern: a pattern abc matches "abc" but
            // not "xabc", so the pattern itself must allow for surrounding text.
            if (obj.matches(sensitiveWordData)){
                toast(com.torsafen.core.R.string.内容含有敏感词_请保证文明用语);
                return;
            }
        }
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        String ticket = CoreManager.getCore(IAuthCore.class).getTicket();
        Map<String, String> map = new HashMap<>();
        map.put("roomNotice", obj);
        // Numeric values are sent as strings, e.g. a tagId of 5 becomes "5".
        map.put("tagId", roomInfo.tagId + "");
        map.put("uid", uid + "");
        map.put("ticket", ticket);
        map.put("roomUid", roomInfo.getUid() + "");
        map.put("type", String.valueOf(3));
        Single<ServiceResult<RoomInfo>> updateRoomSingle;
        // The owner check comes first, so an owner who is also an admin uses updateRoomInfo; a
        // user who is neither gets no request and no message.
        if (AvRoomDataManager.get().isRoomOwner()) {
            updateRoomSingle = RoomSettingModel.INSTANCE.updateRoomInfo(map);
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            updateRoomSingle = RoomSettingModel.INSTANCE.updateByAdmin(map);
        }else {
            return;
        }

        updateRoomSingle.compose(this.bindToLifecycle())
                .subscribe(( result, throwable)->{
                    // An error shows the exception's message, and a reply whose isSuccess is false
                    // shows the server's message instead.
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    }

                    if (result.isSuccess()) {
                        toast(com.torsafen.core.R.string.保存成功);
                        finish();
                    } else {
                        toast(result.getMessage());
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomPlayTipActivity.class);
        context.startActivity(intent);
    }
}
