/*
 * Data object for one posted moment: the author's profile and badge fields, the post body with an
 * optional voice clip, pictures and topic, and counters plus the viewer's like and follow flags.
 * It is Parcelable only, so it can travel inside Android Intents and Bundles but not through Java
 * serialization. writeToParcel and the Parcel constructor form one fixed wire format: every field
 * must be written and read at the same position with the same primitive kind. Nested objects are
 * written through their own Parcelable code.
 */
package com.torsafen.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsafen.core.user.bean.CertTagList;
import com.torsafen.core.user.bean.FansMedal;
import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;

import java.util.List;

public class ZoneInfo implements Parcelable {
    private String id;
    private String uid;
    private String nick;
    private String avatar;
    private String nationalFlagUrl;
    private int gender;
    /**
     * Held as a long and parcelled with writeLong and readLong; switching either side to int would
     * misalign every field after it.
     */
    private long erbanNo;
    /**
     * Its accessors are named isIsPrettyErbanNo and setIsPrettyErbanNo; it travels in the parcel
     * as one byte, 1 for true and 0 for false.
     */
    private boolean isPrettyErbanNo;
    private String experLevelPic;
    private String charmLevelPic;
    private String customMedalPicUrl;
    private String customMedalName;
    private String topicId;
    private String topicTitle;
    /**
     * Nested HotTopicInfo written through its own writeToParcel, so only the fields that class
     * parcels survive the trip; its Object-typed ones arrive null.
     */
    private HotTopicInfo topic;

    private int type;
    private String content;
    private String tape;
    private String tapeDuration;
    private String location;
    private int privacyType;
    private int likes;
    private int comments;
    private int state;
    /**
     * Parcelled as a long, but written after vipType rather than in declaration order.
     */
    private long createTime;
    private String showTimeText;
    /**
     * The initialiser runs before either constructor body; the no-arg constructor keeps -1, while
     * the Parcel constructor overwrites it with whatever was written.
     */
    private int vipType = -1;
    private String vipPicUrl;
    private boolean likeFlag;
    private boolean fansFlag;
    private RoomUserinDTO roomUserinDTO;

    private PrettyStyleInfo prettyStyle;
    /**
     * These three lists are parcelled with writeTypedList and rebuilt with createTypedArrayList; a
     * null list is written as length -1 and comes back null, and an empty one comes back as a new
     * empty ArrayList.
     */
    private List<MomentsPicInfo> momentsPics;

    private List<CertTagList> certTagListV2;

    /**
     * Names the same MedalInfo class that is imported, so its CREATOR is the one the Parcel
     * constructor uses.
     */
    private List<com.torsafen.core.user.bean.MedalInfo> medalList;

    private FansMedal soloFansUser;

    /**
     * Leaves all fields at their defaults except vipType, which starts at -1.
     */
    public ZoneInfo() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    /**
     * Boolean getter whose name repeats the field's own is prefix.
     */
    public boolean isIsPrettyErbanNo() {
        return isPrettyErbanNo;
    }

    public void setIsPrettyErbanNo(boolean isPrettyErbanNo) {
        this.isPrettyErbanNo = isPrettyErbanNo;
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

    public String getNationalFlagUrl() {
        return nationalFlagUrl;
    }

    public void setNationalFlagUrl(String nationalFlagUrl) {
        this.nationalFlagUrl = nationalFlagUrl;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTape() {
        return tape;
    }

    public void setTape(String tape) {
        this.tape = tape;
    }

    public String getTapeDuration() {
        return tapeDuration;
    }

    public void setTapeDuration(String tapeDuration) {
        this.tapeDuration = tapeDuration;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(int privacyType) {
        this.privacyType = privacyType;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getShowTimeText() {
        return showTimeText;
    }

    public void setShowTimeText(String showTimeText) {
        this.showTimeText = showTimeText;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public boolean isFansFlag() {
        return fansFlag;
    }

    public void setFansFlag(boolean fansFlag) {
        this.fansFlag = fansFlag;
    }

    public RoomUserinDTO getRoomUserinDTO() {
        return roomUserinDTO;
    }

    public void setRoomUserinDTO(RoomUserinDTO roomUserinDTO) {
        this.roomUserinDTO = roomUserinDTO;
    }

    public List<MomentsPicInfo> getMomentsPics() {
        return momentsPics;
    }

    public void setMomentsPics(List<MomentsPicInfo> momentsPics) {
        this.momentsPics = momentsPics;
    }

    public HotTopicInfo getTopic() {
        return topic;
    }

    public void setTopic(HotTopicInfo topic) {
        this.topic = topic;
    }

    public List<CertTagList> getCertTagListV2() {
        return certTagListV2;
    }

    public void setCertTagListV2(List<CertTagList> certTagListV2) {
        this.certTagListV2 = certTagListV2;
    }

    public List<com.torsafen.core.user.bean.MedalInfo> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<com.torsafen.core.user.bean.MedalInfo> medalList) {
        this.medalList = medalList;
    }

    public FansMedal getSoloFansUser() {
        return soloFansUser;
    }

    public void setSoloFansUser(FansMedal soloFansUser) {
        this.soloFansUser = soloFansUser;
    }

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


    public PrettyStyleInfo getPrettyStyle() {
        return prettyStyle;
    }

    public void setPrettyStyle(PrettyStyleInfo prettyStyle) {
        this.prettyStyle = prettyStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.nationalFlagUrl);
        dest.writeInt(this.gender);
        dest.writeLong(this.erbanNo);
        // Booleans go out as one byte each because the reader turns any nonzero byte back into
        // true.
        dest.writeByte(this.isPrettyErbanNo ? (byte) 1 : (byte) 0);
        dest.writeString(this.experLevelPic);
        dest.writeString(this.charmLevelPic);
        dest.writeString(this.customMedalPicUrl);
        dest.writeString(this.customMedalName);
        dest.writeString(this.topicId);
        dest.writeString(this.topicTitle);
        // writeParcelable stores the object's class name before its data, or a null marker when
        // the field is null, so the reader needs a class loader that can find that class.
        dest.writeParcelable(this.topic, flags);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.tape);
        dest.writeString(this.tapeDuration);
        dest.writeString(this.location);
        dest.writeInt(this.privacyType);
        dest.writeInt(this.likes);
        dest.writeInt(this.comments);
        dest.writeInt(this.state);
        // vipType and createTime go out here in swapped order relative to their declarations; the
        // reader swaps them the same way.
        dest.writeInt(this.vipType);
        dest.writeLong(this.createTime);
        dest.writeString(this.showTimeText);
        dest.writeString(this.vipPicUrl);
        dest.writeByte(this.likeFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fansFlag ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.roomUserinDTO, flags);
        dest.writeParcelable(this.prettyStyle, flags);
        // Typed lists write a count and then each element without class names, so the reader must
        // supply the element type's CREATOR.
        dest.writeTypedList(this.momentsPics);
        dest.writeTypedList(this.certTagListV2);
        dest.writeTypedList(this.medalList);
        // Written last, so any new field added after it must also be read after soloFansUser.
        dest.writeParcelable(this.soloFansUser, flags);
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel, reading each value with the same
     * kind and in the same position; one missing or extra read misaligns everything after it, so
     * reading erbanNo with readInt, for example, would leave part of it to be read as the next
     * field.
     */
    public ZoneInfo(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.nationalFlagUrl = in.readString();
        this.gender = in.readInt();
        this.erbanNo = in.readLong();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
        // comes back false.
        this.isPrettyErbanNo = in.readByte() != 0;
        this.experLevelPic = in.readString();
        this.charmLevelPic = in.readString();
        this.customMedalPicUrl = in.readString();
        this.customMedalName = in.readString();
        this.topicId = in.readString();
        this.topicTitle = in.readString();
        // The class loader lets Parcel resolve the class name stored by writeParcelable; a null
        // topic comes back as null.
        this.topic = in.readParcelable(HotTopicInfo.class.getClassLoader());
        this.type = in.readInt();
        this.content = in.readString();
        this.tape = in.readString();
        this.tapeDuration = in.readString();
        this.location = in.readString();
        this.privacyType = in.readInt();
        this.likes = in.readInt();
        this.comments = in.readInt();
        this.state = in.readInt();
        // Overwrites the -1 default with the written value, so a sender's -1 stays -1 and any
        // other value is kept.
        this.vipType = in.readInt();
        this.createTime = in.readLong();
        this.showTimeText = in.readString();
        this.vipPicUrl = in.readString();
        this.likeFlag = in.readByte() != 0;
        this.fansFlag = in.readByte() != 0;
        this.roomUserinDTO = in.readParcelable(RoomUserinDTO.class.getClassLoader());
        this.prettyStyle = in.readParcelable(PrettyStyleInfo.class.getClassLoader());
        // createTypedArrayList returns null when the writer stored a null list as length -1, and
        // otherwise a fresh ArrayList filled through the given CREATOR.
        this.momentsPics = in.createTypedArrayList(MomentsPicInfo.CREATOR);
        this.certTagListV2 = in.createTypedArrayList(CertTagList.CREATOR);
        this.medalList = in.createTypedArrayList(MedalInfo.CREATOR);
        // Last read, matching the last write.
        this.soloFansUser = in.readParcelable(FansMedal.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ZoneInfo from parcels,
     * including inside Intents and Bundles; newArray serves typed-array reads.
     */
    public static final Creator<ZoneInfo> CREATOR = new Creator<ZoneInfo>() {
        @Override
        public ZoneInfo createFromParcel(Parcel source) {
            return new ZoneInfo(source);
        }

        @Override
        public ZoneInfo[] newArray(int size) {
            return new ZoneInfo[size];
        }
    };
}
