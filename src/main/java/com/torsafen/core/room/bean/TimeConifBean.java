package com.torsafen.core.room.bean;

import java.io.Serializable;

/**
 * Result item of TimeCountResult; nothing reads its fields yet.
 */
public class TimeConifBean implements Serializable {
}
