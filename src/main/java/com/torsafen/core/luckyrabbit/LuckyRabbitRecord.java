package com.torsafen.core.luckyrabbit;

import java.io.Serializable;

/**
 * Row of GiftModel.luckyRabbitRecord / luckyRabbitLuckyRecord; nothing reads its fields yet.
 */
public class LuckyRabbitRecord implements Serializable {
}
