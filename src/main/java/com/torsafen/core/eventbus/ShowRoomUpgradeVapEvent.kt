/*
 * Holds one UpgradeInfo reference, which may be null; readers must check.
 */
package com.torsafen.core.eventbus

import com.torsafen.core.im.custom.bean.UpgradeInfo

class ShowRoomUpgradeVapEvent(val info: UpgradeInfo?)
