/*
 * Holds chat send permissions: a flag each for text, pictures and voice, each paired with a level
 * limit; with no arguments every flag is false and every limit 0.
 */
package com.torsafen.core.user.bean

data class LimitChatInfo(

        /**
         * 能否发送文字
         */
        val canSendText: Boolean = false,

        /**
         *能否发送图片
         */
        val canSendPic: Boolean = false,

        /**
         * 能否发送语音
         */
        val canSendVoice: Boolean = false,

        /**
         * 发送语音限制的等级
         */
        val sendVoiceLevelLimit: Int = 0,

        /**
         * 发送文字限制的等级
         */
        val sendTextLevelLimit: Int = 0,

        /**
         * 发送图片限制的等级
         */
        val sendPicLevelLimit: Int = 0
)
