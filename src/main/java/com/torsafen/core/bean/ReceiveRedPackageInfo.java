package com.torsafen.core.bean;

import java.io.Serializable;

/**
 * Entry of SendRedPackageInfo.hisList; nothing reads its fields yet.
 */
public class ReceiveRedPackageInfo implements Serializable {
}
