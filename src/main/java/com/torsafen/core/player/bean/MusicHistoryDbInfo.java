/*
 * Stores one music search history entry as an ObjectBox entity. It holds only a type and a name
 * and exposes only getters.
 */
package com.torsafen.core.player.bean;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 音乐搜索历史
 */
@Entity
public class MusicHistoryDbInfo implements Serializable {
    @Id
    public long id;
    private int type;
    private String name;

    /**
     * No-argument constructor needed by ObjectBox to rebuild stored entries.
     */
    public MusicHistoryDbInfo() {
    }

    public MusicHistoryDbInfo(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
