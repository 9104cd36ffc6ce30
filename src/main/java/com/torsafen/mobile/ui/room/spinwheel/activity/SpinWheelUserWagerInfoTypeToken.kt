package com.torsafen.mobile.ui.room.spinwheel.activity

import com.google.gson.reflect.TypeToken
import com.torsafen.core.spinwheel.SpinWheelUserWagerInfo

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelUserWagerInfoTypeToken.kt
 */
class SpinWheelUserWagerInfoTypeToken : TypeToken<List<SpinWheelUserWagerInfo>>()
