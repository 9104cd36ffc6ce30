/*
 * Expands bet-type code 9 or 10 into the four bet types it covers, while any other code yields a
 * list holding only itself.
 */
package com.torsafen.core.speedracing

import com.torsafen.core.Constants

fun oneToList(lotteryNumber: Long): MutableList<Int> {
    // toInt keeps only the low 32 bits of the Long.
    val number = lotteryNumber.toInt()
    return when (number) {
        // The order is types 1, 2, 3, 4.
        Constants.SPEED_RACING_BET_TYPE_9 -> {
            mutableListOf<Int>(
                Constants.SPEED_RACING_BET_TYPE_1.toInt(),
                Constants.SPEED_RACING_BET_TYPE_2.toInt(),
                Constants.SPEED_RACING_BET_TYPE_3.toInt(),
                Constants.SPEED_RACING_BET_TYPE_4.toInt()
            )
        }
        // The order is reversed here: types 8, 7, 6, 5.
        Constants.SPEED_RACING_BET_TYPE_10 -> {
            mutableListOf<Int>(
                Constants.SPEED_RACING_BET_TYPE_8.toInt(),
                Constants.SPEED_RACING_BET_TYPE_7.toInt(),
                Constants.SPEED_RACING_BET_TYPE_6.toInt(),
                Constants.SPEED_RACING_BET_TYPE_5.toInt()
            )
        }
        else -> {
            mutableListOf<Int>(number)
        }
    }
}
