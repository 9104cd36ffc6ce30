package com.torsafen.core.withdraw.bean;

/**
 * 刷新界面变量
 */
public class RefreshInfo {
}
