/*
 * MVP view contract that is told when initialisation succeeds, receiving the resulting InitInfo.
 */
package com.torsafen.core.initial;

import com.torsafen.framework.base.IMvpBaseView;

public interface IInitView extends IMvpBaseView {

    void onInitSuccess(InitInfo config);
}
