/*
 * Plain data holder pairing an integer user id with a CDN URL string.
 */
package com.torsafen.core.manager;

public class UserInfo {
    public int uid;
    public String cdn_url;
}
