/*
 * Shows an app-update prompt built from a CheckUpdataBean, with a version line, description text,
 * an update button and a cancel button. Status 3 marks a forced update: the dialog cannot be
 * dismissed by back or by touching outside, the cancel button is hidden and the update button is
 * widened. Update hands a download URL to the listener registered through setUpgradeListener and
 * then closes the dialog. Cancel records the current time in shared preferences before closing.
 */
package com.torsafen.mobile.ui.home.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsafen.core.R
import com.torsafen.core.user.bean.CheckUpdataBean
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SpUtils
import com.torsafen.mobile.databinding.DialogUpgradeBinding
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * @Description: 升级弹窗
 */
class UpgradeDialog(context: Context, info: CheckUpdataBean) : AppCompatDialog(context) {

    private val binding: DialogUpgradeBinding = DialogUpgradeBinding.inflate(layoutInflater)
    private var mUpgradeListener: OnUpgradeListener? = null
    init {
        setContentView(binding.root)
        val isForceUpdate = info.status == 3
        setCanceledOnTouchOutside(!isForceUpdate)
        setCancelable(!isForceUpdate)
        // The background is made transparent so the layout's own shape shows. The window spans the
        // full width, centred, with a 0.4 dim behind it.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            val params: WindowManager.LayoutParams = it.getAttributes()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.4f
            it.setAttributes(params)
        }

        if (isForceUpdate) {
            disappearVisible(binding.tvCancel,false)
            // With cancel hidden, the update button gets a fixed 200dp width.
            val updateParams = binding.tvUpdate.layoutParams as ConstraintLayout.LayoutParams
            updateParams.width = DisplayUtil.dp2px(200f)
            binding.tvUpdate.layoutParams = updateParams
        } else {
            disappearVisible(binding.tvCancel,true)
        }
        // Auto-mirroring flips the top image in right-to-left layouts.
        binding.imgTop.drawable?.isAutoMirrored = true
        binding.tvVersion.text = context.getString(R.string.Version) + info.updateVersion
        binding.tvContent.text = info.locationDesc
        binding.tvUpdate.setOnClickListener {
            // An empty or null downloadUrl falls back to the app's Play Store page, so the
            // listener always receives a URL.
            val url = if (!TextUtils.isEmpty(info.downloadUrl)) info.downloadUrl else "https://play.google.com/store/apps/details?id=com.torsafen.mobile"
            // Without a registered listener, the button only closes the dialog.
            if (mUpgradeListener != null) {
                mUpgradeListener!!.onUpgrade(url)
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            // The timestamp is saved under "showUpgradeDialogTime" so other code can read when the
            // prompt was last declined.
            SpUtils.put(context, "showUpgradeDialogTime", System.currentTimeMillis())
            dismiss()
        }
    }

    fun setUpgradeListener(listener: OnUpgradeListener) {
        mUpgradeListener = listener
    }

    interface OnUpgradeListener {
        fun onUpgrade(downloadUrl: String)
    }

}
