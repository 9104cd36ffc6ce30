package com.torsafen.mobile.ui.room.spinwheel.activity

import com.google.gson.reflect.TypeToken
import com.torsafen.core.spinwheel.SpinWheelRankList

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelRankListTypeToken.kt
 */
class SpinWheelRankListTypeToken : TypeToken<List<SpinWheelRankList>>()
