/*
 * Shows a pull-to-refresh list of strings loaded through FamilyPresenter.getData. The first load
 * starts in initViews, and each pull starts another. The presenter answers through loadDataSuccess
 * or loadDataFail. Both of those end the refresh animation; success replaces the list, and failure
 * shows a toast.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.auth.IAuthClient
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.core.R
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.ui.dynamic.presenter.FamilyPresenter
import com.torsafen.mobile.ui.dynamic.view.IFamilyView

@CreatePresenter(FamilyPresenter::class)
class FamilyFragment : BaseMvpFragment<IFamilyView, FamilyPresenter>(), IFamilyView {
    /**
     * Inflated in onCreateView and read by every callback after it.
     */
    private lateinit var binding: CommonRefreshLayoutBinding
    private lateinit var adapter: ItemAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // Only pull-to-refresh is enabled, so the list is always reloaded whole and never paged.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ItemAdapter()
        binding.recyclerView.adapter = adapter
        // Shown whenever the adapter holds no items, including after a successful load of an empty
        // list.
        adapter.setEmptyView(R.layout.common_empty_view)
        // Each pull triggers a full reload; the spinner stops only when loadDataSuccess or
        // loadDataFail runs.
        binding.refreshLayout.setOnRefreshListener {
            mvpPresenter?.getData()
        }
        mvpPresenter?.getData()
    }

    override fun loadDataSuccess(list: List<String>) {
        binding.refreshLayout.finishRefresh()
        // setList replaces the previous strings, so a reload never duplicates rows.
        adapter.setList(list)
    }

    override fun loadDataFail(error: String?) {
        // The presenter's message is shown as given, with no fallback text when it is null.
        SingleToastUtil.showToast(error)
        binding.refreshLayout.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {

    }

    /**
     * Each string gets its own row inflated from item_dynamic.
     */
    inner class ItemAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic) {
        override fun convert(holder: BaseViewHolder, item: String) {

        }
    }
}
