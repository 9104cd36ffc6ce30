/*
 * Shows a centered, full-width dialog that fetches the certification tag list from HomeModel and
 * displays it in a vertical RecyclerView. onCreateView inflates the binding and styles the dialog
 * window, then onViewCreated starts the request, tied to the fragment lifecycle, and fills the
 * list when it returns; failures appear as a toast.
 */
package com.torsafen.mobile.ui.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DiaUserCertBinding
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.ui.home.adpater.CertTagListAdapter

class UserInfoCertDialog : BaseDialogFragment() {

    fun create(fragmentManager: FragmentManager?) {
        showDialog(fragmentManager, null)
    }

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: DiaUserCertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiaUserCertBinding.inflate(inflater, container, false)
        // A transparent background and zero decor padding let the layout's own drawing span the
        // full width set below, while the window height follows the content.
        dialog?.run {
            window?.run {
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            context,
                            R.color.transparent
                        )
                    )
                )
                decorView.setPaddingRelative(0, 0, 0, 0)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
        isCancelable = true
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set only after a successful response, so the list
        // shows nothing until then; the empty layout covers a successful reply that holds no tags.
        HomeModel.getCertTagList().compose(bindToLifecycle()).subscribe({
            if (it.isSuccess) {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = CertTagListAdapter()
                binding.recyclerView.adapter = adapter
                adapter.setEmptyView(R.layout.recyclew_item_empty)
                adapter.setList(it.data)
            } else {
                // A reply with isSuccess false and a failed request both show their message as a
                // toast.
                SingleToastUtil.showToast(it.message)
            }
        }, {
            SingleToastUtil.showToast(it.message)
        })
    }
}
