/*
 * Adds audio-room callbacks to the IRoomDetailView contract. The gift-bomb draw and the mic
 * pull-stream check each come as a pair: a success method that carries data and a failure method
 * that carries a message.
 */
package com.torsafen.mobile.ui.room.presenter;

import com.torsafen.core.bean.RankingXCInfo;
import com.torsafen.core.gift.GiftBombInfo;
import com.torsafen.core.gift.StarTrekInfo;
import com.torsafen.core.room.bean.RoomInfo;

public interface IAudioRoomDetailView extends IRoomDetailView {
    void showStarTrekConf(StarTrekInfo starTrekInfo);

    void onGiftBombRoomBombDraw(GiftBombInfo giftBombInfo);

    void onGiftBombRoomBombDrawFail(String message);

    void refreshRich(RankingXCInfo rankingXCInfo);

    void updateRoomInfoSuccessTime(RoomInfo roomInfo);

    void onCheckMicPullStreamStateSuccess(boolean roomType);

    void onCheckMicPullStreamStateFail(String message);
}
