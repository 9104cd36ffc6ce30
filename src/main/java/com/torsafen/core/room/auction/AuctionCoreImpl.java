/*
 * Empty implementation of IAuctionCore; all behaviour comes from AbstractBaseCore.
 */
package com.torsafen.core.room.auction;

import com.torsafen.framework.coremanager.AbstractBaseCore;

public class AuctionCoreImpl extends AbstractBaseCore implements IAuctionCore{

}
