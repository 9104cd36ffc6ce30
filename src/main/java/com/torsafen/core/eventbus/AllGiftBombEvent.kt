/*
 * Carries a nullable GiftBombInfo, so receivers must handle a null info.
 */
package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftBombInfo

class AllGiftBombEvent(val info: GiftBombInfo?)
