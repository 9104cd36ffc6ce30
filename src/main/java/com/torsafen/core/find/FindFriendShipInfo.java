/*
 * Serializable pair of a message string and a UserInfo, with the UserInfo held under the name
 * params.
 */
package com.torsafen.core.find;

import com.torsafen.core.user.bean.UserInfo;

import java.io.Serializable;

public class FindFriendShipInfo implements Serializable {

    private String msg;
    private UserInfo params;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfo getParams() {
        return params;
    }

    public void setParams(UserInfo params) {
        this.params = params;
    }
}
