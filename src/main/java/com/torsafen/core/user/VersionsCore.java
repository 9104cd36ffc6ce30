package com.torsafen.core.user;

import com.torsafen.framework.coremanager.IBaseCore;

/**
 * App version check and the server's sensitive-word pattern (a regular expression).
 */
public interface VersionsCore extends IBaseCore {

    boolean contains(String input);

    /**
     * Masks every match of the sensitive-word pattern with '*'.
     */
    String replaceSensitiveWord(String input);

    /**
     * The pattern as sent by the server, or "" before it was loaded.
     */
    String getSensitiveWordData();

    /**
     * Asks /version/get; the answer goes to VersionsCoreClient.onVersionUpdataDialog.
     */
    void checkVersion();
}
