/*
 * Red-packet core with no members; its constructor does nothing.
 */
package com.torsafen.core.redpacket;

import com.torsafen.framework.coremanager.AbstractBaseCore;

public class RedPacketCoreImpl extends AbstractBaseCore implements IRedPacketCore {

    public RedPacketCoreImpl(){
    }

}
