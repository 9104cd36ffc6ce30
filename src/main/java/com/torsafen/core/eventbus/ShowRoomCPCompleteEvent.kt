/*
 * Wraps one CPInfo in a read-only property set at construction.
 */
package com.torsafen.core.eventbus

import com.torsafen.core.im.custom.bean.CPInfo

class ShowRoomCPCompleteEvent(val cpInfo: CPInfo)
