package com.torsafen.core.gift;

import java.io.Serializable;

/**
 * Entry of EggGiftInfos.giftList; nothing reads its fields yet.
 */
public class EggGiftInfo implements Serializable {
}
