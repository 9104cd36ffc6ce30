/*
 * Version-check answer handed to VersionsCoreClient; Lombok @Data supplies accessors for the four
 * server fields.
 */
package com.torsafen.core.user.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 版本检查. status 3: 强制更新.
 */
@Data
public class CheckUpdataBean implements Serializable {
    private int status;
    private String updateVersion;
    private String downloadUrl;
    private String locationDesc;
}
