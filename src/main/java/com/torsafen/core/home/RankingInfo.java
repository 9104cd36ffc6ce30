package com.torsafen.core.home;

import java.io.Serializable;

/**
 * Part of HomeInfo; nothing reads its fields yet.
 */
public class RankingInfo implements Serializable {
}
