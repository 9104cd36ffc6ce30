/*
 * Carries one user's public top entry: identity, the message and its creation time, level and VIP
 * pictures, medals, certification tags, a fan medal and a style. It implements Serializable, so
 * Java serialization writes every non-transient field, including the nested lists and objects. The
 * class has no annotations, so JSON binding would match keys by field name.
 */
package com.torsafen.core.home;

import com.torsafen.core.user.bean.CertTagList;
import com.torsafen.core.user.bean.FansMedal;
import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;

import java.io.Serializable;
import java.util.List;

public class UserPublicTopResultDTOBean implements Serializable {
    private int uid;
    private String avatar;
    /**
     * createTime is a long, while uid and erbanNo are ints.
     */
    private long createTime;
    private int erbanNo;
    private String nick;
    private String msg;
    private String experLevelPic;
    private String charmLevelPic;
    private String customMedalPicUrl;
    private String customMedalName;
    private String vipPicUrl;
    /**
     * Starts at -1 instead of 0, so it stays -1 when the value is never set. Gson keeps -1 for a
     * missing key because it builds the object through the implicit no-argument constructor, which
     * runs this initializer.
     */
    private int vipType = -1;
    /**
     * For Java serialization to succeed, CertTagList, MedalInfo, FansMedal and PrettyStyleInfo,
     * and the List implementations used, must themselves be Serializable whenever these fields are
     * non-null. Otherwise writing the object throws NotSerializableException.
     */
    private List<CertTagList> certTagListV2;
    private List<MedalInfo> medalList;
    private FansMedal soloFansUser;
    private PrettyStyleInfo prettyStyle;

    /**
     * Returns -1 when no VIP type was set, as the initializer above shows; callers can test for -1
     * to tell an unset value from a real type.
     */
    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getVipPicUrl() {
        return vipPicUrl;
    }

    public void setVipPicUrl(String vipPicUrl) {
        this.vipPicUrl = vipPicUrl;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getExperLevelPic() {
        return experLevelPic;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCustomMedalPicUrl() {
        return customMedalPicUrl;
    }

    public void setCustomMedalPicUrl(String customMedalPicUrl) {
        this.customMedalPicUrl = customMedalPicUrl;
    }

    public String getCustomMedalName() {
        return customMedalName;
    }

    public void setCustomMedalName(String customMedalName) {
        this.customMedalName = customMedalName;
    }

    public List<CertTagList> getCertTagListV2() {
        return certTagListV2;
    }

    public void setCertTagListV2(List<CertTagList> certTagListV2) {
        this.certTagListV2 = certTagListV2;
    }

    public List<MedalInfo> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalInfo> medalList) {
        this.medalList = medalList;
    }

    public FansMedal getSoloFansUser() {
        return soloFansUser;
    }

    public void setSoloFansUser(FansMedal soloFansUser) {
        this.soloFansUser = soloFansUser;
    }

    public PrettyStyleInfo getPrettyStyle() {
        return prettyStyle;
    }

    public void setPrettyStyle(PrettyStyleInfo prettyStyle) {
        this.prettyStyle = prettyStyle;
    }
}
