/*
 * Shows a bottom sheet of room games in a four-column grid, with no dimming behind it. The game
 * list is supplied after construction through setGameList, which feeds the adapter created in
 * init. A tap is matched by the item's title against localized string resources and becomes one of
 * four show-game events posted on the default EventBus. The sheet then closes.
 */
package com.torsafen.mobile.ui.room.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.torsafen.core.R
import com.torsafen.core.bean.RoomGameInfo
import com.torsafen.core.eventbus.ShowRoomFerrisWheelEvent
import com.torsafen.core.eventbus.ShowRoomSpeedRacingEvent
import com.torsafen.core.eventbus.ShowRoomSpinWheelEvent
import com.torsafen.core.eventbus.ShowRoomTravelEvent
import com.torsafen.mobile.databinding.DialogRoomGameBinding
import com.torsafen.mobile.ui.room.adapter.RoomBottomGameAdapter
import com.torsafen.mobile.utils.QuickClickUtils

import org.greenrobot.eventbus.EventBus

class RoomBottomGameDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogRoomGameBinding.inflate(layoutInflater)
    /**
     * Created once in init, so it is non-null for every later call such as setGameList.
     */
    private var mAdapter: RoomBottomGameAdapter? = null

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.0f
            attributes = params
            decorView?.setPaddingRelative(0, 0, 0, 0)
        }
        // With four columns, eight games fill two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        mAdapter = RoomBottomGameAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (!QuickClickUtils.isFastDoubleClick()) {
                mAdapter?.run {
                    data?.run {
                        val info = this[position]
                        info?.run {
                            // Titles are compared with strings from the current locale's
                            // resources. A title in another language, or a null title, matches
                            // none of the four, so nothing is posted.
                            if (TextUtils.equals(
                                    title,
                                    context.getString(R.string.Treasure_Chest)
                                )
                            ) {
                                EventBus.getDefault().post(ShowRoomTravelEvent())
                            } else if (TextUtils.equals(
                                    title,
                                    context.getString(R.string.Lucky777)
                                )
                            ) {
                                EventBus.getDefault().post(ShowRoomSpinWheelEvent())
                            } else if (TextUtils.equals(
                                    title,
                                    context.getString(R.string.Ferris_Wheel)
                                )
                            ) {
                                EventBus.getDefault().post(ShowRoomFerrisWheelEvent())
                            } else if (TextUtils.equals(
                                    title,
                                    context.getString(R.string.Speed_Racing)
                                )
                            ) {
                                EventBus.getDefault().post(ShowRoomSpeedRacingEvent())
                            }
                            // Reached for every non-null item, whether or not its title matched,
                            // so an unrecognised game closes the sheet without posting anything.
                            dismiss()
                        }
                    }

                }
            }
        }
    }

    /**
     * Replaces the adapter's contents. The adapter exists from init, so the list is applied as
     * soon as this is called.
     */
    fun setGameList(list: MutableList<RoomGameInfo>) {
        mAdapter?.setList(list)
    }

    /**
     * Exceptions thrown by the base dismiss are caught and printed, so they do not propagate out
     * of the click handler.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
