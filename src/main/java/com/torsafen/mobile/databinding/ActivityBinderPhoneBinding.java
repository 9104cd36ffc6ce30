/*
 * Abstract data-binding base that declares eight views of a phone-binding screen as public final
 * fields, set once by its constructor. Subclasses pass in the views along with the binding
 * component, root and observed-field count, which go on to ViewDataBinding unchanged. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which inflates the layout and returns its
 * binding typed as this class.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinderPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBinderRequest;
    @NonNull
    public final android.widget.TextView btnGetCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etSmscode;
    @NonNull
    public final android.widget.ImageView exitFl;
    @NonNull
    public final android.widget.LinearLayout phoneLl;
    @NonNull
    public final com.torsafen.framework.view.MediumBoldTextView titleTv;
    @NonNull
    public final android.widget.TextView tvPhoneType;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; it is forwarded as
     * is, and the view arguments are stored without null checks.
     */
    public ActivityBinderPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBinderRequest
        , android.widget.TextView btnGetCode
        , android.widget.EditText etPhone
        , android.widget.EditText etSmscode
        , android.widget.ImageView exitFl
        , android.widget.LinearLayout phoneLl
        , com.torsafen.framework.view.MediumBoldTextView titleTv
        , android.widget.TextView tvPhoneType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBinderRequest = btnBinderRequest;
        this.btnGetCode = btnGetCode;
        this.etPhone = etPhone;
        this.etSmscode = etSmscode;
        this.exitFl = exitFl;
        this.phoneLl = phoneLl;
        this.titleTv = titleTv;
        this.tvPhoneType = tvPhoneType;
    }

    @NonNull
    public static ActivityBinderPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBinderPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal's result come back typed as this class;
        // a layout whose binding is another class would fail there.
        return ViewDataBinding.<ActivityBinderPhoneBinding>inflateInternal(inflater, 2131492922, root, attachToRoot, component);
    }
}
