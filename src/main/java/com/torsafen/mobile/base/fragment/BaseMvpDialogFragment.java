/*
 * Base dialog fragment that wires an MVP presenter to the fragment lifecycle and adds lazy data
 * loading, status-page overlays and key handling. A BaseMvpProxy built for the concrete subclass
 * receives the lifecycle calls, and its saved bundle is stored and restored under
 * KEY_SAVE_PRESENTER. The view is inflated from getRootLayoutId, and three flags decide when
 * onLazyLoadData runs, based on view setup, visibility and view destruction. The show methods put
 * a loading, reload, no-data or network-error fragment into the child view with id status_layout
 * under one tag, so hideStatus can remove it, and clicks on reload-capable pages call
 * onReloadData.
 */
package com.torsafen.mobile.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;
import com.torsafen.framework.base.factory.BaseMvpProxy;
import com.torsafen.framework.base.factory.PresenterMvpFactory;
import com.torsafen.framework.base.factory.PresenterMvpFactoryImpl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.log.MLog;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.base.callback.IBase;
import com.torsafen.mobile.ui.common.fragment.AbsStatusFragment;
import com.torsafen.mobile.ui.common.fragment.LoadingFragment;
import com.torsafen.mobile.ui.common.fragment.NetworkErrorFragment;
import com.torsafen.mobile.ui.common.fragment.NoDataFragment;
import com.torsafen.mobile.ui.common.fragment.ReloadFragment;
import com.torsafen.mobile.ui.common.widget.StatusLayout;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;

import java.util.List;
import java.util.Stack;

public abstract class BaseMvpDialogFragment<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends BaseDialogFragment implements KeyEvent.Callback, FragmentManager.OnBackStackChangedListener, IBase {
    private static final String TAG_LOG = "Super-mvp";
    private static final String KEY_SAVE_PRESENTER = "key_save_presenter";

    /**
     * Tag shared by every status fragment; each show call replaces the container content, so
     * hideStatus finds whichever page is current.
     */
    private static final String STATUS_TAG = "STATUS_TAG";

    /**
     * Passed to the no-data and network-error fragments; this class only ever sets it to true.
     */
    private boolean isClickReload = true;

    protected final String TAG = getClass().getSimpleName();
    /**
     * The factory is built from the runtime class, which is the concrete subclass, when the
     * instance is constructed.
     */
    private BaseMvpProxy<V, P> mMvpProxy
            = new BaseMvpProxy<V, P>(PresenterMvpFactoryImpl.<V, P>createFactory(getClass()));

    protected Context mContext;
    protected View mView;
    /**
     * Set once the view is set up in onActivityCreated, so setUserVisibleHint can only trigger
     * loading after the view exists.
     */
    private boolean mIsInitView;
    /**
     * Cleared whenever the fragment becomes invisible, so a later visible hint may load again if
     * the view was also recreated.
     */
    private boolean mIsLoaded;
    /**
     * Starts true and is set again in onDestroyView; each load clears it, so data loads at most
     * once per view instance.
     */
    private boolean mIsDestroyView = true;

    /**
     * Indices into the child fragment list whose onActivityResult should receive the next result;
     * onActivityResult drains it completely.
     */
    public Stack<Integer> activityForResult = new Stack<>();
    /**
     * Only used when the host activity is neither BaseActivity nor BaseMvpActivity;
     * getDialogManager creates it lazily.
     */
    private DialogManager mDialogManager = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter state is restored before proxy onCreate, so it is available when the presenter
        // is rebuilt after a recreation.
        if (savedInstanceState != null) {
            mMvpProxy.onRestoreInstanceState(savedInstanceState.getBundle(KEY_SAVE_PRESENTER));
        }
        mMvpProxy.onCreate();
        @SuppressWarnings("unchecked")
        BaseMvpProxy<V, P> temp = mMvpProxy;
        // The cast is unchecked, so subclasses must implement V for the presenter to receive the
        // view type it expects.
        temp.onAttachView((V) this);
        // onAttach has already run, so the context is available here; the field keeps the value
        // from creation.
        mContext = getContext();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hook for subclasses to configure the window before the layout is inflated.
        setDialogWindow();
        int layoutId = getRootLayoutId();
        // The default layout id is 0, so nothing is inflated unless a subclass overrides
        // getRootLayoutId; mView is then returned unchanged, null on first creation.
        if (layoutId > 0) {
            mView = inflater.inflate(layoutId, container, false);
        }
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered only while attached; onDetach removes the same instance.
        CoreManager.addClient(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CoreManager.removeClient(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is set up first and then marked ready, so a visible hint arriving after this
        // point can trigger loading.
        initiate();
        mIsInitView = true;
        // Example: when the fragment is shown directly with the default hint true, mIsDestroyView
        // is still true from construction. Data loads here and the flag drops to false, which
        // blocks a second load from a later visible hint until onDestroyView.
        if (getUserVisibleHint()) {
            if (!mIsLoaded && mIsDestroyView) {
                mIsDestroyView = false;
                onLazyLoadData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only when the view exists, no load is recorded for this visible span, and the
            // view has not loaded since it was last destroyed; a fragment that is hidden and shown
            // again while its view survives does not reload, because mIsDestroyView stays false.
            if (mIsInitView && !mIsLoaded && mIsDestroyView) {
                mIsDestroyView = false;
                mIsLoaded = true;
                onLazyLoadData();
            }
        } else {
            // Becoming invisible clears the loaded mark, but a reload still needs mIsDestroyView,
            // meaning a recreated view.
            mIsLoaded = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view created for this fragment lazy-load again.
        mIsDestroyView = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mMvpProxy.onStart();
        // The listener is registered only while the fragment is started; onStop removes it, so
        // onBackStackChanged fires only in between.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvpProxy.onStop();
        getFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMvpProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMvpProxy.onPause();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the fragment's own onDestroy runs.
        mMvpProxy.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putBundle(KEY_SAVE_PRESENTER, mMvpProxy.onSaveInstanceState());
    }

    public void setPresenterFactory(PresenterMvpFactory<V, P> presenterFactory) {
        mMvpProxy.setPresenterFactory(presenterFactory);
    }

    public PresenterMvpFactory<V, P> getPresenterFactory() {
        return mMvpProxy.getPresenterFactory();
    }

    public P getMvpPresenter() {
        return mMvpProxy.getMvpPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each queued index is consumed once. Example: the stack holds 0 then 2 and there are two
        // child fragments. 2 is popped first and skipped because size 2 is not greater than 2,
        // then 0 is forwarded to the first child.
        while (!activityForResult.empty()) {
            Integer index = activityForResult.pop();
            FragmentManager fm = this.getChildFragmentManager();
            // Falls back to the parent fragment manager when no child manager is returned; if
            // neither exists, the index is dropped with an error log.
            if (fm == null) {
                fm = this.getFragmentManager();
            }
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null && fragments.size() > index) {
                    Fragment f = fragments.get(index);
                    f.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                MLog.error(this, "嵌套fragment出现问题");
            }
        }
        // The parent implementation runs after the queued children have received the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Override to return a layout resource; any value of 0 or below leaves the fragment without an
     * inflated view.
     */
    public int getRootLayoutId() {
        return 0;
    }


    /*--------------------------------------------------
     *
     * 延迟加载
     *
     *--------------------------------------------------*
     */

    /**
     * 重新加载
     */
    public void onReloadData() {

    }

    /**
     * Returns a new listener on each call; the reload, no-data and network-error pages each get
     * one that calls onReloadData.
     */
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadData();
            }
        };
    }

    /**
     * Called at most once per view instance, from onActivityCreated or setUserVisibleHint.
     */
    public void onLazyLoadData() {
    }

    public void showLoading() {
        // Width and height of 0 pass straight through to LoadingFragment; the overload chain ends
        // at the fragment root view with the default loader type 0.
        showLoading(0, 0);
    }


    public void showLoading(int width, int height) {
        showLoading(getView(), width, height);
    }

    public void showLoading(View container, int width, int height) {
        showLoading(container, width, height, 0);
    }

    /**
     * @param loaderType 加载动画类型，0 为默认
     */
    @SuppressLint("ResourceType")
    public void showLoading(View container, int width, int height, int loaderType) {
        // Returns silently when the activity is not alive or no container is given, so no
        // transaction starts.
        if (!AppUtils.INSTANCE.isActivityAlive(getActivity())) {
            return;
        }
        if (container == null) {
            return;
        }

        View statusLayout = container.findViewById(R.id.status_layout);
        // The found view's id is used as the replace container, so it must be positive.
        if (statusLayout != null && statusLayout.getId() > 0) {
            LoadingFragment fragment;
            // Type 0 uses the two-argument factory; any other value is passed through.
            if (loaderType == 0) {
                fragment = LoadingFragment.newInstance(width, height);
            } else {
                fragment = LoadingFragment.newInstance(width, height, loaderType);
            }
            // Replace swaps out any current status page. commitAllowingStateLoss lets this run
            // after state is saved instead of throwing, but the change is then not kept across a
            // restore.
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        }

    }

    public void showReload(int width, int height) {
        showReload(getView(), width, height);
    }

    @SuppressLint("ResourceType")
    public void showReload(View container, int width, int height) {
        if (!AppUtils.INSTANCE.isActivityAlive(getActivity())) {
            return;
        }
        if (container == null) {
            MLog.error(this, "xuwakao, showReload view is NULL");
            return;
        }
        View statusLayout = container.findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            AbsStatusFragment fragment = ReloadFragment.newInstance(width, height);
            // Clicking the reload page calls onReloadData.
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, "xuwakao, had not set layout id ");
        }
    }

    public void showNoData(int imgSrc, CharSequence msg) {
        showNoData(getView(), imgSrc, msg);
    }

    @SuppressLint("ResourceType")
    public void showNoData(View container, int imgSrc, CharSequence msg) {
        if (!AppUtils.INSTANCE.isActivityAlive(getActivity())) {
            return;
        }
        if (container == null) {
            MLog.error(this, "xuwakao, showNoData view is NULL");
            return;
        }
        View statusLayout = container.findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            // imgSrc and msg are passed through unchanged, along with isClickReload, and the same
            // reload listener is attached.
            AbsStatusFragment fragment = NoDataFragment.newInstance(imgSrc, msg, isClickReload);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, "xuwakao, had not set layout id ");
        }
    }

    /**
     * 网络错误
     */
    @SuppressLint("ResourceType")
    public void showNetworkErr() {
        if (!AppUtils.INSTANCE.isActivityAlive(getActivity())) {
            return;
        }
        // Only the fragment's root view is searched; unlike the other show methods, this one takes
        // no container.
        if (getView() == null) {
            MLog.error(this, "xuwakao, showNetworkErr view is NULL");
            return;
        }

        View statusLayout = getView().findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            AbsStatusFragment fragment = NetworkErrorFragment.newInstance(isClickReload);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, "xuwakao, had not set layout id ");
        }
    }

    public void hideStatus() {
        // Finds the status page last added under STATUS_TAG; when none is present it only logs a
        // warning.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            MLog.warn(this, "xuwakao, status fragment is NULL");
        }
    }

    /**
     * 加载更多失败显示
     */
    public void showPageError(View container, int error) {
        if (!AppUtils.INSTANCE.isActivityAlive(getActivity())) {
            return;
        }
        if (container == null) {
            MLog.error(this, "xuwakao, showReload view is NULL");
            return;
        }
        // The view with this fixed id must sit directly inside a StatusLayout, otherwise the cast
        // below throws ClassCastException.
        View view = container.findViewById(2131297435);
        if (view == null) {
            MLog.error(this, "xuwakao, showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) view.getParent();
        // The error page uses getLoadMoreListener, which is null unless a subclass overrides it.
        statusLayout.showErrorPage(error, getLoadMoreListener());
    }

    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    public void setDialogWindow() {

    }

    public DialogManager getDialogManager() {
        // The host activity's manager takes precedence. The fragment-owned one is created once,
        // bound to the activity present at that call, and does not cancel on outside taps.
        if (getActivity() instanceof BaseActivity) {
            return getBaseActivity().getDialogManager();
        } else if (getActivity() instanceof BaseMvpActivity) {
            return getBaseMvpActivity().getDialogManager();
        } else {
            if (mDialogManager == null) {
                mDialogManager = new DialogManager(getActivity());
                mDialogManager.setCanceledOnClickOutside(false);
            }
            return mDialogManager;
        }
    }


    /**
     * Unchecked cast that throws ClassCastException for any other host type; getDialogManager
     * checks the type before calling it.
     */
    public BaseMvpActivity getBaseMvpActivity() {
        return ((BaseMvpActivity) getActivity());
    }

    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getActivity());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key triggers showOptionsMenu but is not consumed, so false is still returned
        // for it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showOptionsMenu();
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys change the voice-call stream by one step, with sound and on-screen UI,
            // and return true to consume the event; every other key returns false.
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return false;
    }


    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * Empty hook for the menu key.
     */
    public void showOptionsMenu() {

    }


    @Override
    public void onBackStackChanged() {

    }
}
