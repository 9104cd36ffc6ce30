/*
 * Lets a host hand a click listener to a status page.
 */
package com.torsafen.mobile.ui.common.fragment;

import android.view.View;

/**
 * 状态页点击监听接口
 */


public interface IStatusFragment  {

    void setListener(View.OnClickListener onClickListener);

}
