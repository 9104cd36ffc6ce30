/*
 * Binds each song row from a MusicInfo and from the shared player core, which tells which song is
 * current and whether it is playing. The page type and search flag are fixed at construction. They
 * decide whether a rank number appears, whether the play-state icon appears, and which icon the
 * control shows. The control view is registered for the adapter's child-click callback, so whoever
 * sets that listener handles the tap itself.
 */
package com.torsafen.mobile.ui.room.audio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.player.IPlayerCore;
import com.torsafen.core.player.bean.MusicInfo;
import com.torsafen.framework.coremanager.CoreManager;

import java.util.Locale;

/**
 * Songs of one music page. Type 0 is the user's own list (rows play, the control deletes); other
 * types are server lists whose control adds the song to the own list. Search pages show no rank.
 */
public class MusicListAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> implements LoadMoreModule {
    private final int mType;
    private final boolean mSearch;

    public MusicListAdapter(int type, boolean search) {
        super(R.layout.item_music_list);
        mType = type;
        mSearch = search;
        // Registers the control so taps on it reach the adapter's child-click listener rather than
        // the row click.
        addChildClickViewIds(R.id.iv_control);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicInfo item) {
        TextView tvName = holder.getView(R.id.tv_music_name);
        tvName.setText(item.getTitle());
        TextView tvSizeAndSinger = holder.getView(R.id.tv_music_size_and_singer);
        // The size goes from bytes to megabytes with one decimal, so 5242880 becomes "5.0M".
        // Locale.US keeps the decimal point a dot, and a null artist prints as an empty string.
        tvSizeAndSinger.setText(String.format(Locale.US, "%.1fM  %s", item.getSize() / 1024f / 1024f,
                item.getArtist() == null ? "" : item.getArtist()));
        AppCompatTextView tvUploaderName = holder.getView(R.id.tv_music_uploader_name);
        tvUploaderName.setText(item.getUserNick());

        TextView tvLabel = holder.getView(R.id.iv_music_label);
        boolean ranked = mType != 0 && !mSearch;
        tvLabel.setVisibility(ranked ? View.VISIBLE : View.GONE);
        // The rank is the row's adapter position plus one, so the first row shows "1".
        if (ranked) tvLabel.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));

        IPlayerCore playerCore = CoreManager.getCore(IPlayerCore.class);
        MusicInfo current = playerCore.getCurrentMusic();
        // A row is current when its id matches the player's current song. It shows as playing only
        // if the player is also in STATE_PLAY, so a paused current song keeps the play icon and
        // hides the progress bar.
        boolean isCurrent = current != null && current.getId() == item.getId();
        boolean playing = isCurrent && playerCore.getState() == IPlayerCore.STATE_PLAY;
        ProgressBar progress = holder.getView(R.id.img_live_progress);
        progress.setVisibility(playing ? View.VISIBLE : View.GONE);
        ImageView ivState = holder.getView(R.id.iv_music_state);
        ivState.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        ivState.setImageResource(playing ? R.drawable.icon_music_pause : R.drawable.icon_music_play);
        tvName.setSelected(isCurrent);

        ImageView ivControl = holder.getView(R.id.iv_control);
        if (mType == 0) {
            ivControl.setEnabled(true);
            ivControl.setImageResource(R.drawable.icon_music_delete);
        } else {
            // A song already in the own list cannot be added twice.
            ivControl.setEnabled(!item.isIsUserSong());
            ivControl.setImageResource(item.isIsUserSong() ? R.drawable.icon_music_added : R.drawable.icon_music_add);
        }
    }
}
