/*
 * Groups GloryBean items into one row of a multi-type list: getItemType, from MultiItemEntity,
 * returns viewType so the adapter can pick a layout. The other fields hold a series name, two
 * counts, a showMore toggle and three GloryBean lists split into gift, headwear and car. The
 * object is also Parcelable, with the three lists carried as typed lists rebuilt through
 * GloryBean.CREATOR.
 */
package com.torsafen.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GloryVOSBean implements MultiItemEntity, Parcelable {

    /**
     * The two view types this class names; an object built with the no-argument constructor has
     * viewType 0, which equals ITEM_TYPE_0.
     */
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;

    private int viewType;
    /**
     * Defaults to false and changes only through setShowMore; in a parcel it travels as a single
     * byte.
     */
    private boolean showMore;
    private String seriesName;
    private int totalNum;
    private int getNum;
    private List<GloryBean> gloryGiftVOS;
    private List<GloryBean> gloryHeadwearVOS;
    private List<GloryBean> gloryCarVOS;

    /**
     * Sets only viewType; the three lists stay null until their setters run, so readers must
     * handle null.
     */
    public GloryVOSBean(int viewType) {
        this.viewType = viewType;
    }
    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getGetNum() {
        return getNum;
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public List<GloryBean> getGloryGiftVOS() {
        return gloryGiftVOS;
    }

    public void setGloryGiftVOS(List<GloryBean> gloryVOS) {
        this.gloryGiftVOS = gloryVOS;
    }

    public List<GloryBean> getGloryHeadwearVOS() {
        return gloryHeadwearVOS;
    }

    public void setGloryHeadwearVOS(List<GloryBean> gloryHeadwearVOS) {
        this.gloryHeadwearVOS = gloryHeadwearVOS;
    }

    public List<GloryBean> getGloryCarVOS() {
        return gloryCarVOS;
    }

    public void setGloryCarVOS(List<GloryBean> gloryCarVOS) {
        this.gloryCarVOS = gloryCarVOS;
    }

    /**
     * getItemType and getViewType both return viewType, so setViewType also changes the type
     * reported through MultiItemEntity.
     */
    @Override
    public int getItemType() {
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Layout is seriesName, the two counts, the three lists in gift, headwear, car order, then
     * viewType and showMore. A null list is written as a marker and comes back null, not empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesName);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.getNum);
        dest.writeTypedList(this.gloryGiftVOS);
        dest.writeTypedList(this.gloryHeadwearVOS);
        dest.writeTypedList(this.gloryCarVOS);
        dest.writeInt(this.viewType);
        dest.writeByte(this.showMore ? (byte) 1 : (byte) 0);
    }

    public GloryVOSBean() {
    }

    /**
     * The three createTypedArrayList calls must stay in gift, headwear, car order, and because
     * they use GloryBean.CREATOR, GloryBean's own write and read order must agree as well.
     */
    public GloryVOSBean(Parcel source) {
        this.seriesName = source.readString();
        this.totalNum = source.readInt();
        this.getNum = source.readInt();
        this.gloryGiftVOS = source.createTypedArrayList(GloryBean.CREATOR);
        this.gloryHeadwearVOS = source.createTypedArrayList(GloryBean.CREATOR);
        this.gloryCarVOS = source.createTypedArrayList(GloryBean.CREATOR);
        this.viewType = source.readInt();
        // Any nonzero byte reads as true.
        this.showMore = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks this up by name when unparcelling, so it must stay public static final.
     */
    public static final Parcelable.Creator<GloryVOSBean> CREATOR = new Parcelable.Creator<GloryVOSBean>() {
        @Override
        public GloryVOSBean createFromParcel(Parcel source) {
            return new GloryVOSBean(source);
        }

        @Override
        public GloryVOSBean[] newArray(int size) {
            return new GloryVOSBean[size];
        }
    };
}
