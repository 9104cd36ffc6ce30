package com.torsafen.mobile.ui.room.spinwheel.activity

import com.google.gson.reflect.TypeToken
import com.torsafen.core.spinwheel.SpinWheelInfo

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelInfoFirstTypeToken.kt
 */
class SpinWheelInfoFirstTypeToken : TypeToken<SpinWheelInfo?>()
