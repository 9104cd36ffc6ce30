package com.torsafen.mobile.ui.room.gift

import androidx.annotation.IntRange
import com.torsafen.core.gift.GiftInfo
import com.torsafen.core.room.queue.bean.MicMemberInfo

/**
 * Receives the gift panel's button actions. consumeType is annotated to allow only 1 or 2, and uid
 * is the currently selected mic seat.
 */
interface OnGiftSelectorBtnClickListener {
    /**
     * 点击了发送按钮
     *
     * @param giftInfo 礼物对象
     * @param micMemberInfos 送礼对象
     * @param uid 当前选中的麦位对象id
     * @param number 礼物数量
     * @param type 礼物类型
     * @param consumeType 送礼操作的类型
     * @param isSendAll 选中的【全麦】按钮
     */
    fun onSendGiftBtnClick(giftInfo: GiftInfo?, micMemberInfos: List<MicMemberInfo>?,
                           uid:Long, number: Int, type:String?,
                           @IntRange(from = 1, to = 2) consumeType: Int,
                           isSendAll:Boolean)

    /**
     * 点击了用户头像
     */
    fun onUserInfoClick(uid:Long)
}
