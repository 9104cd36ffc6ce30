package com.torsafen.core.im.custom.bean;

import java.io.Serializable;

/**
 * Row of the time machine history list (GiftModel.timeMachineHistoryList); nothing reads its
 * fields yet.
 */
public class TimeTravelHistoryInfo implements Serializable {
}
