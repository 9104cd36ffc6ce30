/*
 * Maps a town id to a small map image resource.
 */
package com.torsafen.mobile.ui.room.global

import com.torsafen.core.R

object GlobalTravelExt {

    /**
     * 据城镇id获取小图资源id
     */
    fun getSmallSrcByCityId(cityId: Int): Int {
        // Ids 1 to 10 each map to one drawable; any other id gives 0, which callers must check for
        // before using it as a resource.
        return when (cityId) {
            1 -> R.drawable.img_global_travel_map_town_3
            2 -> R.drawable.img_global_travel_map_town_4
            3 -> R.drawable.img_global_travel_map_town_1
            4 -> R.drawable.img_global_travel_map_town_7
            5 -> R.drawable.img_global_travel_map_town_9
            6 -> R.drawable.img_global_travel_map_town_8
            7 -> R.drawable.img_global_travel_map_town_2
            8 -> R.drawable.img_global_travel_map_town_6
            9 -> R.drawable.img_global_travel_map_town_10
            10 -> R.drawable.img_global_travel_map_town_5
            else -> 0
        }
    }

}
