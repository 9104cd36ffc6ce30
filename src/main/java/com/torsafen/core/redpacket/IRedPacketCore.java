/*
 * Core type for red packets that declares no operations of its own.
 */
package com.torsafen.core.redpacket;

import com.torsafen.framework.coremanager.IBaseCore;

public interface IRedPacketCore extends IBaseCore {
}
