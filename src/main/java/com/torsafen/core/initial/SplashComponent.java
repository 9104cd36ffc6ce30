package com.torsafen.core.initial;

import java.io.Serializable;

/**
 * Splash advert from /client/init: picture, link and link type (1-3 open something on tap).
 */
public class SplashComponent implements Serializable {
    private int type;
    private String splashPict;
    private String link;

    public int getType() {
        return type;
    }

    public String getSplashPict() {
        return splashPict;
    }

    public String getLink() {
        return link;
    }
}
