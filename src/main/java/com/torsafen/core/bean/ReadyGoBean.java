package com.torsafen.core.bean;

import com.torsafen.core.find.HotTopicInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * H5 "readyGoPage": type 1 opens the square, 2 posts a moment on topic.
 */
@Data
public class ReadyGoBean implements Serializable {
    private int type;
    private String roomUid;
    private HotTopicInfo topic;
}
