package com.netease.nim.uikit.model;

import com.netease.nim.uikit.R;

/**
 * Toolbar set-up for UI.setToolBar: title (resource or text) and the back button.
 */
public class ToolBarOptions {

    public int titleId = 0;
    public String titleString;
    public int navigateId = R.drawable.nim_actionbar_back;
    public boolean isNeedNavigate = true;
}
