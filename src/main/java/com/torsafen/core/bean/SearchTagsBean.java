/*
 * One home room tag: an integer id and its display name.
 */
package com.torsafen.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页房间标签
 */
@Data
public class SearchTagsBean implements Serializable {
    private int id;
    private String name;
}
