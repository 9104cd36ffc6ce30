/*
 * Listener for room background changes; the bgModify constant matches the callback's name.
 */
package com.torsafen.core.room;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IBgClient extends ICoreClient {
    String bgModify = "bgModify";

    void bgModify(String roomId, String bgUrl);
}
