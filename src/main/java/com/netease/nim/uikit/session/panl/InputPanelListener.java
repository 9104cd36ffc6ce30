/*
 * Hooks the input panel calls into for chat restrictions, panel setup for an account, text
 * operations with an optional picture, and sending a picture.
 */
package com.netease.nim.uikit.session.panl;

import android.app.Activity;
import android.view.View;

import com.netease.nim.uikit.session.module.ModuleProxy;

public interface InputPanelListener {

    void getUserChatRestriction(Activity activity);

    void onInputPanel(View view,String account,Activity activity);

    void onTxtOperation(View view, String txt,String picUrl,Activity activity);

    void sendPic(View view, ModuleProxy moduleProxy,String path,int width, Activity activity);
}
