package com.torsafen.core.withdraw.bean;

import java.io.Serializable;

/**
 * Item of UserIMModel.getWithdrawList (passed on to IWithdrawCoreClient.onGetWithdrawList);
 * nothing reads its fields yet.
 */
public class WithdrwaListInfo implements Serializable {
}
