package com.torsafen.core.bills.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * 账单列表项: a date header (time is an epoch-millis string) or a normal row.
 */
@Data
public class BillItemEntity implements MultiItemEntity, Serializable {
    private int itemType;
    public String time;
}
