/*
 * Base Fragment that adds shared lifecycle hooks, toasts, a dialog helper, event posting and
 * back-press handling for subclasses. onCreateView inflates the layout from getLayoutId(), then
 * onViewCreated calls initViews, onFindViews and onSetListener in that order. initiate() runs
 * later, from onActivityCreated. The fragment is registered with CoreManager from attach until
 * detach. One DialogManager is created on first use of dialogManager and is dismissed and dropped
 * in onDestroyView.
 */
package com.torsafen.mobile.base.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.trello.rxlifecycle4.components.support.RxFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : RxFragment() {
    /**
     * logInfo TAG
     */
    val TAG: String
    @JvmField
    protected var mView: View? = null
    @JvmField
    protected var view: View? = null
    var mDialogManager: DialogManager? = null

    init {
        // Uses the runtime class, so each subclass gets its own simple name, not BaseFragment's.
        TAG = this.javaClass.simpleName
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the host activity has been created, so subclasses can use the activity here.
        initiate()
    }

    open fun initiate() {}
    open fun showToast(msg: String?) {
        SingleToastUtil.showToast(msg)
    }

    fun showToast(resId: Int) {
        SingleToastUtil.showToast(getString(resId))
    }

    open fun finish() {
        activity?.finish()
    }

    /**
     * @return if is override, may return :<br></br>
     *
     * LayoutInflater.from(activity).inflate(R.layout.login, container, false);<br></br>
     *
     * findViewById(R.layout.login) can't find view, must be in fragment ,use findViewById(R.id.xx) or bindView(view);
     */
    @CallSuper
    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // With the default getLayoutId() of 0, nothing is inflated and the current mView is
        // returned as it is, so a subclass must either override getLayoutId() or set mView itself.
        if (layoutId > 0) {
            mView = LayoutInflater.from(activity).inflate(layoutId, container, false)
        }
        return mView
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // Registered on attach and removed in onDetach, so CoreManager only holds this fragment
        // while it is attached.
        CoreManager.addClient(this)
    }

    override fun onDetach() {
        super.onDetach()
        CoreManager.removeClient(this)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before listeners are set, so onSetListener can rely on fields filled
        // in onFindViews.
        initViews(view)
        onFindViews()
        onSetListener()
    }

    /**
     * The <resId>layout(layout_id)</resId>.
     * <p/>
     * Fragment inject bind Layout.
     *
     * @return LayoutRes id
     */
    @LayoutRes
    open fun getLayoutId(): Int {
        return 0
    }

    open fun initViews(view: View?) {}
    open fun onFindViews() {}
    open fun onSetListener() {}
    override fun onDestroyView() {
        if (mDialogManager != null) {
            if (mDialogManager != null) {
                mDialogManager!!.dismissDialog()
            }
            // Clearing the reference makes the next dialogManager access build a fresh manager for
            // the new view.
            mDialogManager = null
        }
        super.onDestroyView()
    }

    open fun toast(tip: String?) {
        SingleToastUtil.showToast(tip)
    }

    open fun toast(tip: Int) {
        SingleToastUtil.showToast(getString(tip))
    }

    open val dialogManager: DialogManager?
        get() {
            // Lazily created and then cached; dialogs it shows are not cancelled by a tap outside.
            if (mDialogManager == null) {
                mDialogManager = DialogManager(activity)
                mDialogManager?.setCanceledOnClickOutside(false)
            }
            return mDialogManager
        }

    fun postEvent(event: Any?) {
        EventBus.getDefault().post(event)
    }

    open fun showDialog(dialogFragment: BaseDialogFragment?) {
        if (dialogFragment != null) {
            // A null dialog is ignored; the tag is this fragment's class name, shown through the
            // child fragment manager.
            dialogFragment.showDialog(childFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * Registers a back callback bound to owner's lifecycle; onBackPressed returns true when it has
     * handled the back press itself.
     */
    fun addOnBackPressed(owner: LifecycleOwner, onBackPressed: () -> Boolean): OnBackPressedCallback {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    // When the lambda declines, the callback disables itself before
                    // re-dispatching, so the dispatcher passes the back press on to the next
                    // handler instead of calling this one again. It then re-enables itself for the
                    // next press.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(owner, onBackPressedCallback)
        // Returned so the caller can disable or remove it early.
        return onBackPressedCallback
    }
}
