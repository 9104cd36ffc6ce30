package com.torsafen.mobile.ui.room.spinwheel.activity

import com.google.gson.reflect.TypeToken
import com.torsafen.core.spinwheel.SpinWheelInfo

/**
 * @FileName:
 * com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelInfoSecondTypeToken.kt
 */
class SpinWheelInfoSecondTypeToken : TypeToken<SpinWheelInfo?>()
