package com.torsafen.framework.coremanager;

/**
 * 系统一些信息的接口
 *
 **/

public interface IAppInfoCore extends IBaseCore {
    /**
     * 检测是否有屏蔽词
     */
    public boolean contains(String input);

    /**
     * 屏蔽词检测替换处理
     */
    public String replaceSensitiveWord(String input);

    /**
     * 获取敏感词
     */
    public String getSensitiveWord();

    /**
     * 检测是否被封杀
     */
    public void checkBanned();

    /**
     * 是否被封
     */
    public boolean isForbid();
}
