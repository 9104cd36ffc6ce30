package com.torsafen.core.bean;

import com.torsafen.framework.utils.Json;

import java.io.Serializable;

/**
 * Attachment that can produce itself both as a Json object and as a Json string.
 */
public interface MsgAttachment extends Serializable {
    /**
     * 生成Json格式
     *
     * @return Json对象
     */
    public Json toJson();

    /**
     * 生成String Json
     *
     * @param send
     * @return Json string
     */
    public String toJson(boolean send);
}
