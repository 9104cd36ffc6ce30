package com.torsafen.framework.im

/**
 * Socket.IO event names matched against the server as exact strings, so only the constant names
 * can change freely.
 */
object SocketIORoute {
    // lucky Seven
    const val LUCKY_SEVEN_START = "lucky_seven_start"/// lucky Seven game Start
    const val LUCKY_SEVEN_LOTTERY = "lucky_seven_lottery"/// lucky Seven game lottery result
    const val LUCKY_SEVEN_LOTTERY_WIN = "lucky_seven_lottery_win"
    const val LUCKY_SEVEN_HOT_WAGER = "lucky_seven_hot_wager"/// lucky Seven Hot wager
    const val LUCKY_SEVEN_USER_WAGER = "lucky_seven_user_wager"/// User wager lucky Seven
    const val LUCKY_SEVEN_INFO = "lucky_seven_info"
    const val LUCKY_SEVEN_WAGER_RECORD = "lucky_seven_wager_record"
    // Speed Racing
    const val SPEED_RACING_START = "speed_racing_start"/// Speed Racing game Start
    const val SPEED_RACING_LOTTERY = "speed_racing_lottery"/// Speed Racing game lottery result
    const val SPEED_RACING_LOTTERY_WIN = "speed_racing_lottery_win"
    const val SPEED_RACING_USER_WAGER = "speed_racing_user_wager"/// User wager Speed Racing
    const val SPEED_RACING_INFO = "speed_racing_info"
    const val SPEED_RACING_WAGER_RECORD = "speed_racing_wager_record"
    // Ferris Wheel
    const val FERRIS_WHEEL_START = "ferris_wheel_start"/// Ferris Wheel game Start
    const val FERRIS_WHEEL_LOTTERY = "ferris_wheel_lottery"/// Ferris Wheel game lottery result
    const val FERRIS_WHEEL_LOTTERY_WIN = "ferris_wheel_lottery_win"
    const val FERRIS_WHEEL_HOT_WAGER = "ferris_wheel_hot_wager"/// Ferris Wheel Hot wager
    const val FERRIS_WHEEL_USER_WAGER = "ferris_wheel_user_wager"/// user wager Ferris Wheel
    const val FERRIS_WHEEL_HOT_FIRE_WAGER = "ferris_wheel_hot_fire_wager"
    const val FERRIS_WHEEL_INFO = "ferris_wheel_info"
    // user purse gold
    const val USER_PURSE_GOLD = "user_purse_gold"
}
