/*
 * Adds no methods to IBaseCore; AuctionCoreImpl implements it as is.
 */
package com.torsafen.core.room.auction;

import com.torsafen.framework.coremanager.IBaseCore;

public interface IAuctionCore extends IBaseCore {
}
