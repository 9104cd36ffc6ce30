/*
 * Shows a bottom-anchored dialog where the user types text and pays coins to publish it as a top
 * post on the square. On creation it shows the cached cost, loads the wallet's coin balance and
 * enables the purchase button only while the input has non-blank text. Tapping purchase first
 * replaces sensitive words in the input, then calls publish. Publish stores the returned cost,
 * notifies listeners and the event bus, and closes the dialog. Tapping the outer layout or the
 * coin views hides the keyboard and dismisses, and the coin views first open the pay screen.
 */
package com.torsafen.mobile.ui.dynamic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.PreferencesUtils
import com.torsafen.core.R
import com.torsafen.core.eventbus.PublicSquareTopEvent
import com.torsafen.core.pay.model.PayModel
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.VersionsCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.databinding.DialogNewfindHeadlinesBinding
import com.torsafen.mobile.model.message.MessageModel
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.view.callback.CustomTextWatcher
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

class SquareTopicDialog(context: Context) : AppCompatDialog(context, 2131952880), View.OnClickListener {

    private val binding: DialogNewfindHeadlinesBinding = DialogNewfindHeadlinesBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Makes the dialog a full-width sheet at the bottom of the screen, sized to its content,
        // with a transparent window background and a 40% dim behind it.
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.dimAmount = 0.4f
        window?.attributes = params

        // This is the cost that publish saved after the last success. It is shown only when
        // positive, so 0 or a negative value leaves the layout's default text in place.
        val count = PreferencesUtils.getHomeToutiao()
        if (count > 0) {
            binding.tvGoldcount.text = count.toString()
        }

        binding.edit.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means input such as "   " keeps the button disabled.
                binding.tvPurchase.isEnabled = binding.edit.text.toString().trim().isNotEmpty()
            }
        })

        initListener()
        initCoin()

        binding.layout.setOnClickListener(this)
        binding.imgGold.setOnClickListener(this)
        binding.tvGold.setOnClickListener(this)
    }

    private fun initListener() {
        val context = context
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivGuize.setOnClickListener {
            val guizeDialog = NewFindHeadlinesGuizeDialog(context)
            guizeDialog.show()
        }
        binding.tvPurchase.setOnClickListener {
            // The text is rewritten in the field itself before sending, so both the request and
            // the text that publish later reads from the field are the replaced version.
            if (CoreManager.getCore(VersionsCore::class.java)
                    .contains(binding.edit.text.toString())
            ) {
                binding.edit.setText(
                    CoreManager.getCore(VersionsCore::class.java)
                        .replaceSensitiveWord(binding.edit.text.toString())
                )
            }
            publish(binding.edit.text.toString())
        }
    }

    /**
     * 刷新 用户金币信息
     */
    @SuppressLint("CheckResult")
    private fun initCoin() {
        // The subscription is bound to the dialog's context. The balance view changes only on a
        // successful result with non-null data, and an error is only printed.
        PayModel.refreshWalletInfo(true)
            .compose(RxHelper.bindContext(context))
            .subscribe(Consumer { result ->
                if (result.isSuccess && result.data != null) {
                    binding.tvGold.text = result.data?.goldNum.toString()
                }
            }, Consumer { throwable -> throwable.printStackTrace() })
    }

    /**
     * 上头条
     *
     * @param content 内容
     */
    @SuppressLint("CheckResult")
    private fun publish(content: String) {
        MessageModel.pursePublicTop(content).compose(RxHelper.bindContext(context))
            .subscribe(Consumer { result ->
                if (result.isSuccess) {
                    // A missing cost is stored as 0, which the init block treats as "do not show a
                    // count".
                    PreferencesUtils.saveHomeToutiao(result.data?.goldCost ?: 0)
                    // Listeners are called by method name as a string. They receive the field's
                    // text as it is when the response arrives, not the content argument.
                    CoreManager.notifyClients(IUserClient::class.java, "onHomePublicTopUpdate", binding.edit.text.toString())
                    EventBus.getDefault().post(PublicSquareTopEvent(binding.edit.text.toString()))
                    SingleToastUtil.showToast(context.getString(R.string.上头条成功))
                } else {
                    SingleToastUtil.showToast(result.message)
                }
                // The dialog closes on a server success or a server failure. A thrown error only
                // shows a toast and leaves the dialog open.
                dismiss()
            }, Consumer { throwable ->
                SingleToastUtil.showToast(throwable.message)
            })
    }

    private fun hideKeyBoard() {
        val context = context
        if (context != null) {
            // Any exception from the system service lookup or the hide call is caught and printed,
            // so hiding the keyboard can never stop the dismiss that follows.
            try {
                val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                if (service != null) {
                    if (service is InputMethodManager) {
                        service.hideSoftInputFromWindow(binding.edit.windowToken, 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.layout) {
            hideKeyBoard()
            dismiss()
        } else if (v == binding.imgGold || v == binding.tvGold) {
            GooglePayActivity.start(context)
            hideKeyBoard()
            dismiss()
        }
    }
}
