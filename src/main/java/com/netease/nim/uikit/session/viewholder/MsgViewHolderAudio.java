/*
 * Shows voice messages: a rounded length in seconds and a play or playing icon, with a tap that
 * plays the attachment. The player and the uuid it is playing are static and shared by every row,
 * so only one voice message plays at a time, and any row whose message has that uuid shows the
 * playing icon. Each playback change ends with notifyDataSetChanged so visible rows rebind their
 * icons.
 */
package com.netease.nim.uikit.session.viewholder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import java.io.File;

/**
 * Voice messages: length in seconds; a tap plays the recording (a second tap stops it).
 */
public class MsgViewHolderAudio extends MsgViewHolderBase {

    /**
     * The static player outlives each row, which is why MessageFragment calls stop when it pauses.
     */
    private static MediaPlayer player;
    private static String playingUuid;

    private TextView durationText;
    private ImageView playingIcon;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    protected void inflateContentView() {
        durationText = findViewById(R.id.message_item_audio_duration);
        playingIcon = findViewById(R.id.message_item_audio_playing_animation);
    }

    @Override
    protected void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // The duration is in ms and is rounded to the nearest second, with a minimum of 1. For
        // example, 400 gives 1, 2499 gives 2 and 2500 gives 3. With no attachment, 0 is shown.
        long seconds = attachment != null ? Math.max(1, Math.round(attachment.getDuration() / 1000.0)) : 0;
        durationText.setText(seconds + "\"");
        playingIcon.setImageResource(TextUtils.equals(playingUuid, message.getUuid())
                ? R.drawable.nim_audio_playing : R.drawable.nim_audio_play);
    }

    @Override
    protected void onItemClick() {
        // This is checked before stop clears playingUuid. A tap on the row that is playing only
        // stops it.
        boolean same = TextUtils.equals(playingUuid, message.getUuid());
        // Any other message that is playing is stopped before this one starts.
        stop();
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        if (same || attachment == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            // A local file that exists is preferred, then the URL. With neither, nothing plays.
            if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
                mp.setDataSource(attachment.getPath());
            } else if (!TextUtils.isEmpty(attachment.getUrl())) {
                mp.setDataSource(context, Uri.parse(attachment.getUrl()));
            } else {
                mp.release();
                return;
            }
            // When playback finishes, the shared state is cleared and the icons are refreshed.
            mp.setOnCompletionListener(p -> {
                stop();
                adapter.notifyDataSetChanged();
            });
            // prepare is the blocking form, so the tap handler waits until the source is ready.
            mp.prepare();
            mp.start();
            // The shared state is set only after start succeeds.
            player = mp;
            playingUuid = message.getUuid();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the new player is released, and stop clears any shared state.
            if (mp != null && mp != player) {
                mp.release();
            }
            stop();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops whatever voice message is playing.
     */
    public static void stop() {
        if (player != null) {
            try {
                // The stop error is ignored so that release still runs and the shared fields are
                // reset.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        playingUuid = null;
    }
}
