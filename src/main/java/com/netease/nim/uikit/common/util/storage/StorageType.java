package com.netease.nim.uikit.common.util.storage;

/**
 * Kinds of files the UI kit writes, each in its own folder under the storage root.
 */
public enum StorageType {
    TYPE_TEMP("temp/"),
    TYPE_IMAGE("image/"),
    TYPE_THUMB_IMAGE("thumb/"),
    TYPE_AUDIO("audio/");

    private final String storageDirectoryPath;

    StorageType(String path) {
        this.storageDirectoryPath = path;
    }

    public String getStoragePath() {
        return storageDirectoryPath;
    }
}
