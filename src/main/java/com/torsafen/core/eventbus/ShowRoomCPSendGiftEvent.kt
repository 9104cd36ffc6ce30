/*
 * Holds one CPInfo in a read-only property given at construction.
 */
package com.torsafen.core.eventbus

import com.torsafen.core.im.custom.bean.CPInfo

class ShowRoomCPSendGiftEvent(val cpInfo: CPInfo)
