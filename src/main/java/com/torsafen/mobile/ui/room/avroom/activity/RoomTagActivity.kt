/*
 * Shows the list of room tags loaded by RoomTagPresenter and lets the room owner or an admin pick
 * one and save it. The tag id passed in by start() preselects the matching row once the list
 * arrives. currentPosition is shared by three paths: the list callback, item clicks and the save
 * button. A successful save posts RefreshRoomTagNameEvent with the tag name and closes the screen.
 */
package com.torsafen.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.eventbus.RefreshRoomTagNameEvent
import com.torsafen.core.home.TabInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityRoomTagBinding
import com.torsafen.mobile.ui.room.avroom.adapter.RoomTagAdapter
import com.torsafen.mobile.ui.room.avroom.presenter.RoomTagPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomTagView
import org.greenrobot.eventbus.EventBus

@CreatePresenter(RoomTagPresenter::class)
class RoomTagActivity : BaseMvpActivity<IRoomTagView, RoomTagPresenter>(), IRoomTagView {

    /**
     * Tag type from the "TYPE" extra, default 3; it is sent to saveRoomTag as a string.
     */
    private var currentType: Int = 3
    /**
     * Index into the adapter data of the row to save. It starts at 0, so if no loaded tag matches
     * currentTypeId, saving uses the first row.
     */
    private var currentPosition = 0
    /**
     * Tag id from the "tabId" extra, default 0; it is used only to preselect a row when the list
     * loads.
     */
    private var currentTypeId = 0

    companion object {
        /**
         * The extra keys "TYPE" and "tabId" must match those read in onCreate.
         */
        fun start(context: Context, type: Int, tagId: Int) {
            val intent = Intent(context, RoomTagActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("tabId", tagId)
            context.startActivity(intent)
        }
    }

    private lateinit var mRoomTagAdapter: RoomTagAdapter
    private lateinit var binding: ActivityRoomTagBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentType = intent?.getIntExtra("TYPE", 3) ?: 3
        currentTypeId = intent?.getIntExtra("tabId", 0) ?: 0


        binding.toolbar.setOnLeftImgBtnClickListener { finish() }
        mRoomTagAdapter = RoomTagAdapter().apply {
            setEmptyView(R.layout.layout_empty_view)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mRoomTagAdapter

        binding.refreshLayout.setEnableLoadMore(false)
        // Refresh reloads the whole list, and load-more stays off because every tag comes back in
        // one request.
        binding.refreshLayout.setOnRefreshListener { mvpPresenter?.requestTagAll() }
        mvpPresenter?.requestTagAll()

        binding.tvSave.setOnClickListener {
            val roomInfo = AvRoomDataManager.get().roomInfo ?: return@setOnClickListener
            //The owner and the administrator have the authority to edit the room
            if (AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isRoomAdmin) {
                // An empty or shorter list exits here, before the progress dialog is shown, so no
                // dialog is left open without a save callback to dismiss it.
                val item = mRoomTagAdapter.data.getOrNull(currentPosition) ?: return@setOnClickListener
                dialogManager?.showProgressDialog()
                val id = item.id
                val name = item.name ?: ""
                mvpPresenter?.saveRoomTag(
                    currentType.toString(),
                    id.toString(),
                    name,
                    roomInfo
                )
            }
        }
        // Clicking a row only moves the highlight and does not save; notifyDataSetChanged redraws
        // every row so the old highlight clears.
        mRoomTagAdapter.setOnItemClickListener { adapter, view, position ->
            currentPosition = position
            mRoomTagAdapter.selectPosition = position
            mRoomTagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取房间标签列表成功
     * @param list
     */
    override fun getRoomTagListSuccess(list: List<TabInfo>?) {
        binding.let {
            // Save is enabled only after a successful load.
            it.tvSave.isEnabled = true
            it.refreshLayout.finishRefresh()
        }
        // Every row is scanned, so with duplicate ids the last match wins. With no match,
        // currentPosition keeps its old value; for example, after a pull-to-refresh the user's
        // earlier click stays selected.
        if (list != null && list.isNotEmpty()) {
            list.indices.forEach {
                if (list[it].id == currentTypeId) {
                    currentPosition = it
                    mRoomTagAdapter.selectPosition = currentPosition
                }
            }
        }
        mRoomTagAdapter.setList(list)
    }

    /**
     * A failed load only ends the refresh, and the save button keeps its previous enabled state.
     */
    override fun getRoomTagListFail(error: String?) {
        SingleToastUtil.showToast(error)
        binding.let {
            it.refreshLayout.finishRefresh()
        }
    }

    override fun saveRoomTagSuccess(tagName: String) {
        dialogManager?.dismissDialog()
        SingleToastUtil.showToast(getString(com.torsafen.core.R.string.Successful))
        // Other screens receive the new tag name through EventBus before this screen closes.
        EventBus.getDefault().post(RefreshRoomTagNameEvent(tagName))
        finish()
    }

    override fun saveRoomTagFail(error: String?) {
        dialogManager?.dismissDialog()
        SingleToastUtil.showToast(error)
    }

    override fun onDestroy() {
        // Closing the screen during a save dismisses the progress dialog so it does not outlive
        // the activity.
        dialogManager?.dismissDialog()
        super.onDestroy()
    }

}
