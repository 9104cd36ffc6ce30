/*
 * Exposes a single TextView as the root of a view binding through getRoot, with no other child
 * views held.
 */
package com.torsafen.framework.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCommonPopupDialogButtonBinding implements ViewBinding {

    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
