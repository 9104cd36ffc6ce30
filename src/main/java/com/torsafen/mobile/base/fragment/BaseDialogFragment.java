package com.torsafen.mobile.base.fragment;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torsafen.framework.coremanager.CoreManager;
import com.trello.rxlifecycle4.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's dialog fragments: lifecycle binding for requests, core and EventBus events
 * while attached or shown, and a show that tolerates a host whose state is already saved.
 */
public class BaseDialogFragment extends RxDialogFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Subclasses hear their core events (@CoreEvent) while attached.
        CoreManager.addClient(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CoreManager.removeClient(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subclasses hear their EventBus events (@Subscribe) while shown.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** EventBus refuses a subscriber without @Subscribe methods. */
    private boolean hasSubscribers() {
        for (Class<?> c = getClass(); c != BaseDialogFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing without a manager or when this dialog is already added.
     */
    public void showDialog(FragmentManager manager, String tag) {
        if (manager == null || isAdded() || manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return isAdded() && dialog != null && dialog.isShowing();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void dismiss() {
        if (!isAdded()) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
