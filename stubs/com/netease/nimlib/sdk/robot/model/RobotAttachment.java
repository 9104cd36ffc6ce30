// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.robot.model.RobotAttachment): attachment of a robot message.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class RobotAttachment implements MsgAttachment, Serializable {
    private final boolean robotSend;
    private final String fromRobotAccount;
    private final String response;

    public RobotAttachment(boolean robotSend, String fromRobotAccount, String response) {
        this.robotSend = robotSend;
        this.fromRobotAccount = fromRobotAccount;
        this.response = response;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("robotSend", robotSend).put("robotAccid", fromRobotAccount)
                    .put("response", response).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
