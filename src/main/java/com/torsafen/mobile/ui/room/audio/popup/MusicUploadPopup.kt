/*
 * Bottom sheet whose guide text is filled in with the music upload address. Its confirm button
 * puts that address on the clipboard as plain text, shows a copied toast and closes the sheet.
 */
package com.torsafen.mobile.ui.room.audio.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torsafen.core.R
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.utils.SingleToastUtil

/**
 * Tells how to upload music (open the upload page in a computer browser) and copies its address.
 */
class MusicUploadPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_music_upload

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.guild_tv).text = context.getString(R.string.music_upload_guide, BaseUrl.MUSIC_UPLOAD)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "url" is only the clip's label; the copied text is the address itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("url", BaseUrl.MUSIC_UPLOAD))
            SingleToastUtil.showToast(context.getString(R.string.Copied))
            dismiss()
        }
    }
}
