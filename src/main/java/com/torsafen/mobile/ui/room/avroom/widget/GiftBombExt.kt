package com.torsafen.mobile.ui.room.avroom.widget

/**
 * Maps a gift-bomb type and an open flag to a fixed integer value. Types 2 through 7 each get
 * their own value in either branch, and any other type, including 1 or a negative number, falls to
 * that branch's default.
 */
object GiftBombExt {
    // Returns a drawable resource id for the gift bomb streamer image
    fun getGiftBombImgId(giftBomType: Int, open: Boolean): Int {
        return if (open) {
            when (giftBomType) {
                2 -> 2131231466
                3 -> 2131231467
                4 -> 2131231468
                5 -> 2131231469
                6 -> 2131231470
                7 -> 2131231471
                else -> 2131231465
            }
        } else {
            when (giftBomType) {
                2 -> 2131231459
                3 -> 2131231460
                4 -> 2131231461
                5 -> 2131231462
                6 -> 2131231463
                7 -> 2131231464
                else -> 2131231458
            }
        }
    }
}
