package com.torsafen.framework.rollpagerview;

/**
 * 指示器的抽象接口，view的实现类必须以此接口为基类
 */
public interface HintView {
    /**
     * 初始化指示器，count 有多少个点，index 默认点为哪一个
     *
     * @param count
     * @param index
     */
    public void initView(int count, int index);

    /**
     * 设置当前点，index 当前点是第几个
     */
    public void setCurrent(int index);
}
