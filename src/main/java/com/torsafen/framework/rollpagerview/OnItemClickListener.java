package com.torsafen.framework.rollpagerview;

/**
 * item点击接口
 */
public interface OnItemClickListener {
}
