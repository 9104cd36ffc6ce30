package com.torsafen.core.pay.bean;

import java.io.Serializable;

/**
 * Result of ChargeModel's exchange-award calls; nothing reads its fields yet.
 */
public class ExchangeAwardInfo implements Serializable {
}
