/*
 * Groups the home header response into tags, an upper banner list, a lower banner list and ranking
 * data; any part missing from the response stays null.
 */
package com.torsafen.core.bean;

import com.torsafen.core.home.BannerInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 首页头部 (/home/v2/homeHead): 标签, 轮播图, 排行榜
 */
@Data
public class HomeTalkInfo implements Serializable {
    private List<SearchTagsBean> searchTags;
    private List<BannerInfo> bannerInfoList;
    private List<BannerInfo> bannersBelow;
    private RankMap rankMap;
}
