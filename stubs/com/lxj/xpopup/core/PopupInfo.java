// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean enableDrag = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isLightStatusBar;
    public int navigationBarColor;
}
