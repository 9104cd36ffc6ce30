/*
 * ObjectBox entity for a medal picture; UserInfo also keeps one inside its own row as Gson JSON
 * through MedalConvert.
 */
package com.torsafen.core.user.bean;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 勋章
 */
@Entity
public class Medal implements Serializable {
    @Id
    public long id;
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
