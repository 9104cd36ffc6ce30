/*
 * Shows one chat session and sends messages into it. onViewCreated reads the session from the
 * arguments, builds MsgAdapter over the items list, registers SDK observers for new messages and
 * status changes, and queries the newest page of history; older pages load when the adapter asks
 * for more. Every list change edits items and then notifies the adapter. Text, pictures and the
 * voice toggle can be routed through the app's InputPanelListener, which answers through
 * onTxtOperationResult and onCheckUserBlacklist. Voice notes are recorded with MediaRecorder while
 * the button is held and sent on release.
 */
package com.netease.nim.uikit.session.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.session.adapter.MsgAdapter;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.panl.CheckUserBlacklistListener;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderAudio;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.torsafen.framework.listener.OffMicSoundListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat of one session ("account" and "type" arguments): the message list with history paging,
 * and an input bar for text, pictures (through the app's InputPanelListener) and voice.
 */
public class MessageFragment extends Fragment implements ModuleProxy, CheckUserBlacklistListener {

    /**
     * This is the page size for history queries. A page that comes back full is taken to mean
     * older messages may remain.
     */
    private static final int LOAD_LIMIT = 20;
    /**
     * MediaRecorder stops a recording at 60 s, and clips shorter than one second are discarded.
     */
    private static final int MAX_RECORD_MS = 60 * 1000;
    private static final int MIN_RECORD_MS = 1000;
    /**
     * This is the minimum gap between two typing notices sent to the partner.
     */
    private static final long TYPING_INTERVAL_MS = 5000;

    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private int containerId;
    private OffMicSoundListener micSoundListener;

    private RecyclerView messageListView;
    private ImageView voiceSwitch;
    private EditText messageEdit;
    private TextView audioRecordButton;
    private TextView sendButton;

    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;

    private boolean voiceMode;
    /**
     * This is non-null only while a recording is actually running, because it is set after start
     * succeeds and cleared first in stopRecord.
     */
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;
    /**
     * Set on each finger move; true while the finger is far enough above the record button that
     * releasing would discard the clip.
     */
    private boolean recordCancelled;
    /**
     * The elapsedRealtime of the last typing notice. It starts at 0, so the first keystroke
     * normally sends a notice.
     */
    private long typingTime;

    /**
     * The launcher is registered as a field, which happens before the fragment is created, as the
     * result API requires. On grant it does nothing, so recording starts only on the next press.
     */
    private final ActivityResultLauncher<String> audioPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (!granted) {
                    toast(getString(R.string.nim_record_permission));
                }
            });

    public void setMicSoundListener(OffMicSoundListener listener) {
        this.micSoundListener = listener;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_message_fragment, container, false);
        messageListView = view.findViewById(R.id.messageListView);
        voiceSwitch = view.findViewById(R.id.iv_voice_switch);
        messageEdit = view.findViewById(R.id.et_message);
        audioRecordButton = view.findViewById(R.id.tv_audio_record);
        sendButton = view.findViewById(R.id.btn_send);
        ImageView album = view.findViewById(R.id.iv_album);
        ImageView camera = view.findViewById(R.id.iv_camera);
        sendButton.setOnClickListener(v -> onSendClicked());
        // When the app provides a listener, the toggle waits for the app's check, which calls back
        // onCheckUserBlacklist. Otherwise the mode switches at once.
        voiceSwitch.setOnClickListener(v -> {
            InputPanelListener listener = NimUIKit.getInputPanelListener();
            if (listener != null) {
                listener.onInputPanel(v, sessionId, getActivity());
            } else {
                toggleVoiceMode();
            }
        });
        // The album passes type 1 and the camera passes type 2 to the app's sendPic.
        album.setOnClickListener(v -> pickPicture(v, 1));
        camera.setOnClickListener(v -> pickPicture(v, 2));
        setupRecordButton();
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text triggers a typing notice, so clearing the field sends none.
                if (s.length() > 0) {
                    sendTypingCommand();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, sessionId stays null. A missing or foreign "type" value keeps the P2P
        // default.
        if (args != null) {
            sessionId = args.getString("account");
            Object type = args.getSerializable("type");
            if (type instanceof SessionTypeEnum) {
                sessionType = (SessionTypeEnum) type;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short chat at the bottom of the screen, next to the input
        // bar.
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);
        // Observers are registered here and removed in onDestroyView, so they follow the view's
        // lifetime.
        registerObservers(true);
        loadHistory();
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (listener != null) {
            listener.getUserChatRestriction(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment registers itself on every resume. onDestroyView clears the listener only if
        // it is still this fragment, so a later screen's registration is not wiped.
        NimUIKit.setCheckUserBlacklistListener(this);
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears the chatting account, discards any recording in progress, and
        // stops voice playback.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        stopRecord(true);
        MsgViewHolderAudio.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        registerObservers(false);
        if (NimUIKit.getCheckUserBlacklistListener() == this) {
            NimUIKit.setCheckUserBlacklistListener(null);
        }
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
    }

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        if (messages == null || adapter == null) {
            return;
        }
        boolean added = false;
        for (IMMessage message : messages) {
            // Only messages for this session that are not already in the list are added, and the
            // whole batch triggers a single notify and scroll.
            if (isMyMessage(message) && adapter.indexOf(message) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    };

    private final Observer<IMMessage> messageStatusObserver = message -> {
        if (adapter == null || !isMyMessage(message)) {
            return;
        }
        int index = adapter.indexOf(message);
        if (index >= 0) {
            // The stored object is replaced by the updated one, so the row rebinds with the new
            // status.
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    };

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    private void loadHistory() {
        // The anchor is an empty message for this session. The query returns up to LOAD_LIMIT
        // messages older than it.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || result == null || adapter == null) {
                            return;
                        }
                        // The result is prepended, so history sits above any messages that arrived
                        // while the query ran.
                        items.addAll(0, result);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                        // Paging is enabled only when the first page is full. For example, 12
                        // results means all history is already shown, so no fetch listener is set.
                        if (result.size() >= LOAD_LIMIT) {
                            adapter.setOnFetchMoreListener(MessageFragment.this::loadOlder);
                        }
                    }
                });
    }

    private void loadOlder() {
        if (items.isEmpty()) {
            adapter.fetchMoreEnd();
            return;
        }
        // The oldest message shown is the anchor for the next page.
        NIMClient.getService(MsgService.class).queryMessageListEx(items.get(0), QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (adapter == null) {
                            return;
                        }
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            // A failed query ends fetching for good, not just for this attempt.
                            adapter.fetchMoreEnd();
                            return;
                        }
                        adapter.fetchMoreComplete(result);
                        // A short page, such as 7 of 20, is handed to the adapter and also ends
                        // fetching.
                        if (result.size() < LOAD_LIMIT) {
                            adapter.fetchMoreEnd();
                        }
                    }
                });
    }

    private void scrollToBottom() {
        // The guard avoids scrolling to position -1 when the list is empty.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Sends the message into this session and shows it at the end of the list.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        if (msg == null) {
            return false;
        }
        // A message for another session is still sent but is not added to this list.
        if (adapter != null && isMyMessage(msg)) {
            items.add(msg);
            adapter.notifyItemInserted(items.size() - 1);
            scrollToBottom();
        }
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return true;
    }

    /**
     * Text goes to the app's check first (InputPanelListener.onTxtOperation), which answers with
     * onTxtOperationResult when it may be sent.
     */
    private void onSendClicked() {
        String text = messageEdit.getText().toString().trim();
        // The trimmed text must be non-empty and the text level limit must pass; a failed limit
        // shows a toast.
        if (TextUtils.isEmpty(text) || isLimited(NimUIKit.getLimitText())) {
            return;
        }
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (listener != null) {
            listener.onTxtOperation(sendButton, sessionId, text, getActivity());
        } else {
            sendText(text);
        }
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
        // The field is cleared only if it still holds the sent text. If the app's check returned
        // changed text, or the user kept typing, the field is left as it is.
        if (messageEdit != null && text.equals(messageEdit.getText().toString().trim())) {
            messageEdit.setText("");
        }
    }

    @Override
    public void onTxtOperationResult(View view, String result) {
        // Both result overloads send the returned text, and an empty result sends nothing.
        sendText(result);
    }

    @Override
    public void onTxtOperationResult(String result) {
        sendText(result);
    }

    /**
     * The app's blacklist check passed for the control the user touched.
     */
    @Override
    public void onCheckUserBlacklist(View ts) {
        // Only the voice switch is handled here, matching the route its click takes through
        // onInputPanel.
        if (ts == voiceSwitch) {
            toggleVoiceMode();
        }
    }

    /**
     * Tells the P2P partner that this user is typing ({"id":1}), at most every few seconds.
     */
    private void sendTypingCommand() {
        // Typing notices are skipped for non-P2P sessions, for a chat with oneself, and within
        // five seconds of the last one. For keystrokes at 10 s, 13 s and 16 s, notices go out at
        // 10 s and 16 s.
        if (sessionType != SessionTypeEnum.P2P || NimUIKit.isMySelf(sessionId)
                || SystemClock.elapsedRealtime() - typingTime < TYPING_INTERVAL_MS) {
            return;
        }
        typingTime = SystemClock.elapsedRealtime();
        CustomNotification command = new CustomNotification();
        command.setSessionId(sessionId);
        command.setSessionType(sessionType);
        command.setContent("{\"id\":1}");
        NIMClient.getService(MsgService.class).sendCustomNotification(command);
    }

    private void pickPicture(View view, int type) {
        if (isLimited(NimUIKit.getLimitImg())) {
            return;
        }
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        // With no app listener, tapping album or camera does nothing.
        if (listener != null) {
            listener.sendPic(view, this, sessionId, type, getActivity());
        }
    }

    /**
     * A limit other than -1 is the user level needed; the user is told and nothing is sent.
     */
    private boolean isLimited(int level) {
        // -1 means there is no restriction.
        if (level == -1) {
            return false;
        }
        toast(getString(R.string.nim_level_limit, level));
        return true;
    }

    private void toggleVoiceMode() {
        voiceMode = !voiceMode;
        messageEdit.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
        sendButton.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
        audioRecordButton.setVisibility(voiceMode ? View.VISIBLE : View.GONE);
        voiceSwitch.setImageResource(voiceMode ? R.drawable.nim_message_button_keyboard : R.drawable.nim_message_button_audio);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRecordButton() {
        audioRecordButton.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startRecord();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (recorder != null) {
                        // The y value is relative to the button's top, so the clip is cancelled
                        // once the finger is more than one button height above it. For a 48 px
                        // button, y = -50 cancels and y = -40 sends. Moving back down restores
                        // sending.
                        recordCancelled = event.getY() < -v.getHeight();
                        audioRecordButton.setText(recordCancelled ? R.string.nim_record_release_cancel : R.string.nim_record_release_send);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A normal release follows the last cancel flag, and a system cancel always
                    // discards the clip.
                    stopRecord(recordCancelled);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    stopRecord(true);
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the MOVE and UP events coming to this button after DOWN.
            return true;
        });
    }

    private void startRecord() {
        // A live recorder means a recording is already running, so a second DOWN is ignored.
        if (recorder != null || isLimited(NimUIKit.getLimitAudio())) {
            return;
        }
        // Without the permission, this press only asks for it, and the user must press again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            audioPermission.launch(Manifest.permission.RECORD_AUDIO);
            return;
        }
        // Each recording goes to a new uniquely named .aac file.
        recordFile = new File(StorageUtil.getWritePath(requireContext(), StringUtil.get36UUID() + ".aac", StorageType.TYPE_AUDIO));
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setOutputFile(recordFile.getAbsolutePath());
            mr.setMaxDuration(MAX_RECORD_MS);
            // When the 60 s cap is hit, the clip is stopped and sent as if the button had been
            // released.
            mr.setOnInfoListener((r, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecord(false);
                }
            });
            mr.prepare();
            if (micSoundListener != null) {
                micSoundListener.startRecord();
            }
            mr.start();
        } catch (Exception e) {
            // On any set-up failure, the recorder and the partial file are dropped and the
            // listener gets endRecord, leaving no recording state behind.
            e.printStackTrace();
            mr.release();
            recordFile.delete();
            if (micSoundListener != null) {
                micSoundListener.endRecord();
            }
            return;
        }
        // State is set only after start succeeds, and the cancel flag is reset for this new press.
        recorder = mr;
        recordStart = SystemClock.elapsedRealtime();
        recordCancelled = false;
        audioRecordButton.setText(R.string.nim_record_release_send);
    }

    private void stopRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        MediaRecorder mr = recorder;
        // The field is cleared before stopping, so a second call, for example from the duration
        // cap and then the release, finds nothing to stop.
        recorder = null;
        long duration = SystemClock.elapsedRealtime() - recordStart;
        boolean ok = true;
        try {
            // stop throws when nothing usable was recorded, and the file is then discarded.
            mr.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mr.release();
        if (micSoundListener != null) {
            micSoundListener.endRecord();
        }
        audioRecordButton.setText(R.string.nim_record_hold_to_talk);
        // A release after 600 ms deletes the file and shows "too short". A cancel deletes it
        // silently.
        if (cancel || !ok || duration < MIN_RECORD_MS) {
            recordFile.delete();
            if (!cancel) {
                toast(getString(R.string.nim_record_too_short));
            }
            return;
        }
        // The duration is capped, so a measured 60180 ms is sent as 60000.
        sendMessage(MessageBuilder.createAudioMessage(sessionId, sessionType, recordFile, Math.min(duration, MAX_RECORD_MS)));
    }

    private void toast(String text) {
        Activity activity = getActivity();
        // When the fragment is detached, the toast is skipped.
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}
