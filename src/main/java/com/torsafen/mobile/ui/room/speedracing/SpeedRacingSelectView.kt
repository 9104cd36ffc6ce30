/*
 * Displays the player's wager totals for eight bet slots and marks the winning slot or slots.
 * setData is the only entry point. init calls it once with an empty list to set a blank starting
 * state, and callers call it again with real data. Each call rebuilds every label and highlight
 * from its arguments alone, so nothing carries over between calls.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torsafen.core.Constants
import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.databinding.ViewSpeedRacingSelectLayoutBinding

class SpeedRacingSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var binding: ViewSpeedRacingSelectLayoutBinding

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = ViewSpeedRacingSelectLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        setData(mutableListOf(), -1)
    }

    /**
     * lotteryWinType sets the highlight apart from selectList, so a slot can be marked even when
     * its wager total is zero.
     */
    fun setData(selectList: List<SpeedRacingUserWagerInfoBean>, lotteryWinType: Int) {
        var totalType1 = 0L
        var totalType2 = 0L
        var totalType3 = 0L
        var totalType4 = 0L
        var totalType5 = 0L
        var totalType6 = 0L
        var totalType7 = 0L
        var totalType8 = 0L

        // Sums wagerGoldNum per slot, so repeated entries for one slot add up. For example, two
        // TYPE_3 entries of 100 and 250 give totalType3 = 350. An entry whose lotteryNumber
        // matches none of the eight constants adds to no total.
        selectList.forEach { bean ->
            if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_1) {
                totalType1 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_2) {
                totalType2 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_3) {
                totalType3 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_4) {
                totalType4 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_5) {
                totalType5 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_6) {
                totalType6 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_7) {
                totalType7 += bean.wagerGoldNum
            } else if (bean.lotteryNumber == Constants.SPEED_RACING_BET_TYPE_8) {
                totalType8 += bean.wagerGoldNum
            }
        }

        // All eight labels are always set, including those with a zero total, using the text from
        // StringUtils.transformToW.
        binding.tvType1.text = StringUtils.transformToW(totalType1)
        binding.tvType2.text = StringUtils.transformToW(totalType2)
        binding.tvType3.text = StringUtils.transformToW(totalType3)
        binding.tvType4.text = StringUtils.transformToW(totalType4)
        binding.tvType5.text = StringUtils.transformToW(totalType5)
        binding.tvType6.text = StringUtils.transformToW(totalType6)
        binding.tvType7.text = StringUtils.transformToW(totalType7)
        binding.tvType8.text = StringUtils.transformToW(totalType8)

        // Clearing every background first removes any highlight left from an earlier setData call,
        // because at most one of the branches below sets new ones. A lotteryWinType that matches
        // none of the ten constants therefore leaves every slot unmarked.
        binding.ivType1.setBackgroundResource(0)
        binding.ivType2.setBackgroundResource(0)
        binding.ivType3.setBackgroundResource(0)
        binding.ivType4.setBackgroundResource(0)
        binding.ivType5.setBackgroundResource(0)
        binding.ivType6.setBackgroundResource(0)
        binding.ivType7.setBackgroundResource(0)
        binding.ivType8.setBackgroundResource(0)

        // Mark the winning slot(s); types 9 and 10 cover slots 1-4 and 5-8
        if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_1) {
            binding.ivType1.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_2) {
            binding.ivType2.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_3) {
            binding.ivType3.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_4) {
            binding.ivType4.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_5) {
            binding.ivType5.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_6) {
            binding.ivType6.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_7) {
            binding.ivType7.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_8) {
            binding.ivType8.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_9) {
            binding.ivType1.setBackgroundResource(2131232387)
            binding.ivType2.setBackgroundResource(2131232387)
            binding.ivType3.setBackgroundResource(2131232387)
            binding.ivType4.setBackgroundResource(2131232387)
        } else if (lotteryWinType == Constants.SPEED_RACING_BET_TYPE_10) {
            binding.ivType5.setBackgroundResource(2131232387)
            binding.ivType6.setBackgroundResource(2131232387)
            binding.ivType7.setBackgroundResource(2131232387)
            binding.ivType8.setBackgroundResource(2131232387)
        }
    }


}
