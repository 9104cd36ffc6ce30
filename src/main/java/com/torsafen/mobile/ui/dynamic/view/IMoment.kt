/*
 * View contract taking loaded zone data; it has no failure callback.
 */
package com.torsafen.mobile.ui.dynamic.view

import com.torsafen.core.find.ZoneListInfo
import com.torsafen.framework.base.IMvpBaseView

interface IMoment: IMvpBaseView {
    fun requestDynamicListSuccess(info: ZoneListInfo)
}
