package com.torsafen.framework.coremanager;

/**
 * 所有Core事件的客户端接口
 *
 **/

public interface ICoreClient {
}
