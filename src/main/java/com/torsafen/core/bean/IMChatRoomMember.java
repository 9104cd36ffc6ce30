/*
 * Holds one chat room member's profile, room roles, level badges and decoration URLs as the room
 * socket delivers them. Lombok supplies most accessors, and a few boolean flags get hand-written
 * ones below.
 */
package com.torsafen.core.bean;

import com.torsafen.core.user.bean.CertTagList;
import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;
import com.torsafen.core.user.bean.TaillightBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 聊天室成员 (the "member" object of the room socket, parsed by Gson). Field names are the JSON
 * keys.
 */
@Data
public class IMChatRoomMember implements Serializable {
    private String account;
    private String nick;
    private String avatar;
    private int gender;
    /**
     * Because Gson matches these snake_case names to the socket JSON, renaming a field leaves it
     * at its default (false, 0 or null) after parsing.
     */
    private boolean is_new_user;
    private boolean is_on_mic;
    private boolean is_creator;
    private boolean is_manager;
    private int online_num;
    private long timestamp;
    private boolean isModelUser;
    private boolean isSuperVIPUser;
    private int vipType;
    private String vipPicUrl;
    private String vipStaticPicUrl;
    private int experLevel;
    private String exper_level_pic;
    private int charmLevel;
    private String charm_level_pic;
    private int video_room_exper_level;
    private String video_room_exper_level_pic;
    private PrettyStyleInfo prettyStyle;
    private List<MedalInfo> medalList;
    private List<CertTagList> certTagListV2;
    private List<TaillightBean> taillight_list;
    private String custom_medal_picurl;
    private String custom_medal_name;
    private int bubbleType;
    private String bubble_url;
    private String bubble_nick_color_code;
    private String bubble_text_color_code;
    private String headwear_url;
    private String headwear_vgg_url;
    private String headwearPagUrl;
    private String sonic_vgg_url;
    private String sonicPagUrl;

    /**
     * Hand-written accessors give the snake_case flags fixed method names; Lombok does not
     * generate a method whose name is already declared.
     */
    public boolean isIs_new_user() {
        return is_new_user;
    }

    public boolean isIs_manager() {
        return is_manager;
    }

    /**
     * Uses a get prefix for a boolean flag, unlike the is-prefixed accessors above.
     */
    public boolean getIs_on_mic() {
        return is_on_mic;
    }

    public boolean getIs_creator() {
        return is_creator;
    }

    public boolean getIsModelUser() {
        return isModelUser;
    }

    /**
     * Paired with getIsModelUser so the flag can be changed after parsing.
     */
    public void setIsModelUser(boolean isModelUser) {
        this.isModelUser = isModelUser;
    }
}
