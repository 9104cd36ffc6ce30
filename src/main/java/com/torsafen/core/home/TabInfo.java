/*
 * Tag with an int id and a name; Lombok adds both a no-argument constructor and an id-and-name
 * constructor.
 */
package com.torsafen.core.home;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 标签 (房间标签 / 聊天页签)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TabInfo implements Serializable {
    private int id;
    private String name;
}
