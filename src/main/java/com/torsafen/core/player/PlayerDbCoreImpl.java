/*
 * Stores local music records in an ObjectBox box keyed by a local id field, with an isInPlayerList
 * flag marking player-list members. Adding and removing from the player list flip that flag on the
 * first matching record and write it back. A full replace carries the flags over to the new
 * records. The box is opened once in the constructor; if no store is available, every method does
 * nothing or returns null.
 */
package com.torsafen.core.player;

import com.torsafen.core.player.bean.LocalMusicInfo;
import com.torsafen.core.player.bean.LocalMusicInfo_;
import com.torsafen.core.utils.DbUtil;
import com.torsafen.framework.coremanager.AbstractBaseCore;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.HashSet;
import java.util.List;

/**
 * 播放相关数据处理
 *
 */
public class PlayerDbCoreImpl extends AbstractBaseCore implements IPlayerDbCore {

    /**
     * Stays null when DbUtil has no BoxStore, which every method checks first.
     */
    private Box<LocalMusicInfo> mMusicInfoBox;

    public PlayerDbCoreImpl() {
        BoxStore boxStore = DbUtil.INSTANCE.getBoxStore();
        if (boxStore != null) {
            mMusicInfoBox = boxStore.boxFor(LocalMusicInfo.class);
        }
    }


    @Override
    public void addToPlayerList(long localMusicId) {
        if (null == mMusicInfoBox) {
            return;
        }
        LocalMusicInfo localMusicInfo =
                mMusicInfoBox.query().equal(LocalMusicInfo_.localId, localMusicId)
                        .build().findFirst();
        if (localMusicInfo != null) {
            localMusicInfo.setInPlayerList(true);
            mMusicInfoBox.put(localMusicInfo);
        }
    }

    @Override
    public LocalMusicInfo requestLocalMusicInfoByLocalId(long localMusicId) {
        if (null == mMusicInfoBox) {
            return null;
        }
        return mMusicInfoBox.query().equal(LocalMusicInfo_.localId, localMusicId)
                .build().findFirst();
    }

    @Override
    public void deleteFromPlayerList(long localMusicId) {
        if (null == mMusicInfoBox) {
            return;
        }
        LocalMusicInfo localMusicInfo =
                mMusicInfoBox.query().equal(LocalMusicInfo_.localId, localMusicId)
                        .build().findFirst();
        if (localMusicInfo != null) {
            localMusicInfo.setInPlayerList(false);
            mMusicInfoBox.put(localMusicInfo);
        }
    }

    /**
     * Incoming records whose local id was flagged before keep the flag, then the box is emptied
     * and refilled. With stored A (flagged) and B, and incoming A and C, the result is A flagged
     * and C unflagged, and B is gone.
     */
    @Override
    public void replaceAllLocalMusics(List<LocalMusicInfo> musics) {
        if (null == mMusicInfoBox) {
            return;
        }
        // A null list empties the box entirely.
        if (musics != null) {
            long[] localIds = new long[musics.size()];
            for (int i = 0; i < musics.size(); i++) {
                localIds[i] = musics.get(i).getLocalId();
            }
            List<LocalMusicInfo> musicInfos =
                    mMusicInfoBox.query().in(LocalMusicInfo_.localId, localIds).build().find();
            HashSet<Long> musicInfosInPlayerList = new HashSet<Long>();
            for (LocalMusicInfo info : musicInfos) {
                if (info.isInPlayerList()) {
                    musicInfosInPlayerList.add(info.getLocalId());
                }
            }
            for (LocalMusicInfo info : musics) {
                if (musicInfosInPlayerList.contains(info.getLocalId())) {
                    info.setInPlayerList(true);
                }
            }
            // Flags are read before removeAll because the old records are gone afterwards.
            mMusicInfoBox.removeAll();
            mMusicInfoBox.put(musics);
        } else {
            mMusicInfoBox.removeAll();
        }
    }

    @Override
    public List<LocalMusicInfo> queryAllLocalMusicInfos() {
        if (null == mMusicInfoBox) {
            return null;
        }
        if (mMusicInfoBox.query() == null) {
            return null;
        }
        return mMusicInfoBox.query().build().find();
    }

    @Override
    public List<LocalMusicInfo> queryPlayerListLocalMusicInfos() {
        if (null == mMusicInfoBox) {
            return null;
        }
        return mMusicInfoBox.query().equal(LocalMusicInfo_.isInPlayerList, true)
                .build().find();
    }
}
