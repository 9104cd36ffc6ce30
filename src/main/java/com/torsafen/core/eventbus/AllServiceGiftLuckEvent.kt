/*
 * Carries a single non-null GiftBannerInfo as a read-only value with no other state.
 */
package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftBannerInfo

class AllServiceGiftLuckEvent(val info: GiftBannerInfo)
