/*
 * Declares no members, so an implementer only has to satisfy ICoreClient.
 */
package com.torsafen.core.room.auction;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IAuctionCoreClient extends ICoreClient {
}
