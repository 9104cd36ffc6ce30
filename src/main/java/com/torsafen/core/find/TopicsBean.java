/*
 * Plain bean for a red-versus-blue topic that shares its field names with HotTopicInfo but not all
 * its types: createTime is a string, momentsNum an int, and the sides' descriptions and options
 * are strings rather than Object. It implements neither Serializable nor Parcelable.
 */
package com.torsafen.core.find;

public class TopicsBean {

    /**
     * Descriptions and options for both sides are plain strings here, so they can be shown without
     * casting.
     */
    private String blueDesc;
    private String blueOption;
    private int blueTicket;
    /**
     * Kept as text here, unlike the long in HotTopicInfo, so converting between the two needs
     * parsing.
     */
    private String createTime;
    private int examine;
    private int id;
    private String lead;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int momentsNum;
    private String pic;
    private int pk;
    private String redDesc;
    private String redOption;
    private int redTicket;
    private String title;

    public String getBlueDesc() {
        return blueDesc;
    }

    public void setBlueDesc(String blueDesc) {
        this.blueDesc = blueDesc;
    }

    public String getBlueOption() {
        return blueOption;
    }

    public void setBlueOption(String blueOption) {
        this.blueOption = blueOption;
    }

    public int getBlueTicket() {
        return blueTicket;
    }

    public void setBlueTicket(int blueTicket) {
        this.blueTicket = blueTicket;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public int getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(int momentsNum) {
        this.momentsNum = momentsNum;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getRedDesc() {
        return redDesc;
    }

    public void setRedDesc(String redDesc) {
        this.redDesc = redDesc;
    }

    public String getRedOption() {
        return redOption;
    }

    public void setRedOption(String redOption) {
        this.redOption = redOption;
    }

    public int getRedTicket() {
        return redTicket;
    }

    public void setRedTicket(int redTicket) {
        this.redTicket = redTicket;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TopicsBean{" +
                "blueDesc='" + blueDesc + '\'' +
                ", blueOption='" + blueOption + '\'' +
                ", blueTicket=" + blueTicket +
                ", createTime='" + createTime + '\'' +
                ", examine=" + examine +
                ", id=" + id +
                ", lead='" + lead + '\'' +
                ", momentsNum=" + momentsNum +
                ", pic='" + pic + '\'' +
                ", pk=" + pk +
                ", redDesc='" + redDesc + '\'' +
                ", redOption='" + redOption + '\'' +
                ", redTicket=" + redTicket +
                ", title='" + title + '\'' +
                '}';
    }
}
