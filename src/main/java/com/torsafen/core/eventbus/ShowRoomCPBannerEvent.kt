/*
 * Wraps one CPInfo in a read-only property fixed at construction.
 */
package com.torsafen.core.eventbus

import com.torsafen.core.im.custom.bean.CPInfo

class ShowRoomCPBannerEvent(val cpInfo: CPInfo)
