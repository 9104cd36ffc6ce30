/*
 * Shows the signed-in user's profile and saves each edited field to the server, one at a time,
 * through UserIMModel.updateUserInfo. The screen first paints from the cached login user when its
 * uid matches the "uid" extra, then requests fresh data. Core-event callbacks and successful
 * updates repaint through showUserInfo, which also stores the UserInfo that onClick needs before
 * any editor opens. Nick and introduction use a text dialog, gender uses SelectSexDialog and
 * birthday a DatePickerDialog. The avatar goes through the picture selector, and its upload result
 * comes back as an EventBus event tagged TAG_AVATAR, which is then saved like any other field.
 */
package com.torsafen.mobile.ui.me.user.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torsafen.core.R
import com.torsafen.core.eventbus.UploadFileSuccessEvent
import com.torsafen.core.im.user.UserIMModel
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.ui.me.user.dialog.SelectSexDialog
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.image.PictureSelectorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Edits the signed-in user's profile: avatar, nick, gender, birthday and self-introduction. Each
 * change is saved at once through /user/update.
 */
class UserInfoModifyActivity : BaseActivity(), View.OnClickListener {
    /**
     * Profile last shown. It stays null until cached or fetched data arrives, and onClick ignores
     * taps until then.
     */
    private var mUserInfo: UserInfo? = null
    private lateinit var ivAvatar: ImageView
    private lateinit var tvNick: TextView
    private lateinit var tvSex: TextView
    private lateinit var tvBirth: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvConstellation: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info_modify_xc)
        ivAvatar = findViewById(R.id.civ_avatar)
        tvNick = findViewById(R.id.tv_nick)
        tvSex = findViewById(R.id.tv_sex)
        tvBirth = findViewById(R.id.tv_birth)
        tvDesc = findViewById(R.id.tv_desc)
        tvConstellation = findViewById(R.id.tv_constellation)
        intArrayOf(R.id.layout_avatar, R.id.civ_avatar, R.id.layout_nick, R.id.layout_sex, R.id.layout_birth, R.id.layout_desc)
            .forEach { findViewById<View>(it).setOnClickListener(this) }
        // Paired with the unregister in onDestroy, so avatar upload events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this)
        val uid = intent.getLongExtra(EXTRA_UID, 0)
        val userCore = CoreManager.getCore(IUserCore::class.java)
        val cached = userCore.cacheLoginUserInfo
        // The cached copy is painted at once only when it belongs to the requested uid; the server
        // copy arrives later through onRequestUserInfo.
        if (cached != null && cached.uid == uid) showUserInfo(cached)
        userCore.requestUserInfo(uid)
    }

    private fun showUserInfo(info: UserInfo) {
        mUserInfo = info
        ImageLoadUtils.loadAvatar(this, info.avatar, ivAvatar)
        tvNick.text = info.nick
        // Any gender other than GENDER_FEMALE, including an unset one, is shown as male.
        tvSex.setText(if (info.gender == UserInfo.GENDER_FEMALE) R.string.Female else R.string.Male)
        tvBirth.text = info.birthStr
        tvDesc.text = info.userDesc
        tvConstellation.text = info.constellation
    }

    override fun onClick(v: View) {
        // Taps before a profile has loaded do nothing, because every editor starts from the
        // current values.
        val info = mUserInfo ?: return
        when (v.id) {
            R.id.layout_avatar, R.id.civ_avatar ->
                PictureSelectorHelper.requestPermissions(this, dialogManager, TAG_AVATAR, false)
            // The length filter in showTextInput caps the nick at 15 characters and the
            // introduction at 60.
            R.id.layout_nick -> showTextInput(getString(R.string.Nickname), info.nick, 15) { update("nick", it) }
            R.id.layout_desc -> showTextInput(getString(R.string.Introduction), info.userDesc, 60) { update("userDesc", it) }
            R.id.layout_sex -> SelectSexDialog.newInstance().apply {
                // The picked sex is sent as its string form under the "gender" key.
                setOnContentClickListener { _, sex -> update("gender", sex.toString()) }
            }.showDialog(supportFragmentManager, "SelectSexDialog")
            R.id.layout_birth -> showBirthPicker(info)
        }
    }

    /**
     * Opens an EditText dialog prefilled with value, with the cursor at the end. On Save the text
     * is trimmed: blank text shows a toast and saves nothing, and text equal to the old value
     * sends no request. For example, " Tom " with the old value "Tom" does nothing.
     */
    private fun showTextInput(title: String, value: String?, maxLength: Int, onSave: (String) -> Unit) {
        val editText = EditText(this)
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.setText(value)
        editText.setSelection(editText.text.length)
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(editText)
            .setNegativeButton(R.string.Cancel, null)
            .setPositiveButton(R.string.Save) { _, _ ->
                val text = editText.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    toast(R.string.The_content_cannot_be_empty)
                } else if (text != value) {
                    onSave(text)
                }
            }
            .show()
    }

    private fun showBirthPicker(info: UserInfo) {
        val calendar = Calendar.getInstance()
        // The picker starts at the stored birth time, or at 1 January 2000 when birth is 0 or
        // negative. Calendar months are zero-based, so 0 is January.
        if (info.birth > 0) calendar.timeInMillis = info.birth else calendar.set(2000, 0, 1)
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.set(year, month, day)
            // The date is sent as yyyy-MM-dd, and the fixed English locale keeps the digits ASCII.
            // For example, year 1995, month 4, day 9 becomes 1995-05-09 because the month is
            // zero-based.
            update("birth", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Dates after today cannot be picked.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    /**
     * Sends the current uid plus one changed field, showing a progress dialog that is dismissed on
     * every outcome. If the call succeeds with data, the core cache and the screen are updated
     * from the response. If it succeeds without data, the core is asked to refresh the current
     * user by uid and the screen is not repainted here. If it fails, the message is toasted.
     * bindToLifecycle ties the subscription to the activity's lifecycle.
     */
    @SuppressLint("CheckResult")
    private fun update(key: String, value: String) {
        dialogManager.showProgressDialog()
        val params = mapOf(
            "uid" to CoreManager.getCore(IAuthCore::class.java).currentUid.toString(),
            key to value
        )
        UserIMModel.updateUserInfo(params)
            .compose(bindToLifecycle())
            .subscribe({
                dialogManager.dismissDialog()
                if (it.isSuccess && it.data != null) {
                    CoreManager.getCore(IUserCore::class.java).updateCurrentUserInfo(it.data)
                    showUserInfo(it.data)
                } else if (it.isSuccess) {
                    CoreManager.getCore(IUserCore::class.java).updateCurrentUserInfo(CoreManager.getCore(IAuthCore::class.java).currentUid)
                } else {
                    SingleToastUtil.showToast(it.message)
                }
            }, {
                dialogManager.dismissDialog()
                SingleToastUtil.showToast(it.message)
            })
    }

    /**
     * Repaints only for the uid this screen was opened with, so fetched info for any other user is
     * ignored.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo?) {
        if (info != null && info.uid == intent.getLongExtra(EXTRA_UID, 0)) showUserInfo(info)
    }

    /**
     * Same uid filter as onRequestUserInfo, applied to updates of the current user's info.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(info: UserInfo?) {
        if (info != null && info.uid == intent.getLongExtra(EXTRA_UID, 0)) showUserInfo(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFileSuccessEvent(event: UploadFileSuccessEvent) {
        // Only uploads tagged TAG_AVATAR belong to this screen. An empty URL just dismisses the
        // dialog and stops; any other URL is saved through update, which shows its own progress
        // dialog.
        if (event.imageTag != TAG_AVATAR) return
        val url = event.url
        if (TextUtils.isEmpty(url)) {
            dialogManager.dismissDialog()
            return
        }
        update("avatar", url!!)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_UID = "uid"
        /**
         * Tag that marks this screen's avatar uploads in UploadFileSuccessEvent.
         */
        private const val TAG_AVATAR = "UserInfoModifyActivity"

        /**
         * Only the signed-in user's own profile can be edited.
         */
        @JvmStatic
        fun start(context: Context?, uid: Long) {
            // Refuses to open for a null context, a non-positive uid or any uid other than the
            // current one.
            if (context == null || uid <= 0 || uid != CoreManager.getCore(IAuthCore::class.java).currentUid) return
            context.startActivity(Intent(context, UserInfoModifyActivity::class.java).putExtra(EXTRA_UID, uid))
        }
    }
}
