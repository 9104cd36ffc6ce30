package com.torsafen.core.bean;

import java.io.Serializable;

/**
 * Result of NewRoomModel.getRecommendWorlds; nothing reads its fields yet.
 */
public class RecommendWorldsInfo implements Serializable {
}
