package com.torsafen.core.luckyrabbit;

import java.io.Serializable;

/**
 * Option of LuckyRabbitPkg.optionList; nothing reads its fields yet.
 */
public class LuckyRabbit implements Serializable {
}
