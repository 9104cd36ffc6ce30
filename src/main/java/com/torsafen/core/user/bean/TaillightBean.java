/*
 * Holds a tail light's picture URL and name as a stored, serializable entity. id is the key the
 * store assigns on put, and toString prints only the two strings.
 */
package com.torsafen.core.user.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class TaillightBean implements Serializable {

    @Override
    public String toString() {
        return "TaillightBean{" +
                "picUrl='" + picUrl + '\'' +
                ", taillightName='" + taillightName + '\'' +
                '}';
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTaillightName() {
        return taillightName;
    }

    public void setTaillightName(String taillightName) {
        this.taillightName = taillightName;
    }


    /**
     * Zero marks an unsaved object.
     */
    @Id
    public long id;

    private String picUrl;
    private String taillightName;

}
