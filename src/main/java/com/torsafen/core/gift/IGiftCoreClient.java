/*
 * Extends ICoreClient and holds five string constants that name callback methods; each value is a
 * method name spelled exactly as written, including "Recieve".
 */
package com.torsafen.core.gift;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IGiftCoreClient extends ICoreClient {
    public static final String METHOD_ON_MULTI_GIFT_MSG = "onRecieveMultiGiftMsg";
    public static final String METHOD_ON_RECIEVE_GIFT_MSG = "onRecieveGiftMsg";
    public static final String METHOD_ON_MOONBOX_GIFT_MSG = "onMoonBoxGiftMsg";
    public static final String METHOD_ON_DRAW_GIFT_MSG = "onDrawGiftMsg";
    public static final String GIFT_BOMB_INFO = "onGiftBombInfo";


}
