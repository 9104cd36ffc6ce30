/*
 * Declares follow-related operations; every method returns void, so results must arrive through
 * client callbacks instead.
 */
package com.torsafen.core.praise;

import com.torsafen.framework.coremanager.IBaseCore;

public interface IPraiseCore extends IBaseCore {
    void praise(long uid,String tips);
    void isPraised(long uid,long targetUid);
    void cancelPraise(long uid,boolean isShowToast);
    /**
     * 检查TA是否是我的粉丝或者我是否把此人拉入黑名单
     */
    void checkUserFansAndBlack(long uid);
}
