/*
 * Lazily created singleton that holds one shared RxNetManager.Builder. init returns that builder
 * for configuration, and create builds Retrofit API service implementations from it, creating the
 * singleton first if no call has done so yet.
 */
package com.torsafen.framework.net.rxnet;

import com.torsafen.framework.net.rxnet.manager.RxNetManager;

/**
 * RxNet在各个环境中的初始化
 * 使用RxNet.create获取网络实现类
 * 
 */
final public class RxNet {
    
    private static RxNet mInstance;
    private static RxNetManager.Builder sBuilder;


    public RxNet() {
        // Every constructor call, including a direct new RxNet(), replaces the shared static
        // builder and drops any earlier configuration.
        sBuilder = new RxNetManager.Builder();
    }
    
    public static RxNet get(){
        // The second null check under the lock stops two threads that both saw null from each
        // creating an instance.
        if (mInstance == null){
            synchronized (RxNet.class){
                if (mInstance == null){
                    mInstance = new RxNet();
                }
            }
        }
        return mInstance;
    }





    /**
     * RxNet初始化
     * 相关参数配置使用Build配置
     */
    public static RxNetManager.Builder init(){
        get();
        // The singleton is built once through get, so repeated init calls return the same builder.
        return sBuilder;
    }

    /**
     * ApiService实例化
     * @param service Api
     * @param <T> 泛型
     * @return 实例化对象
     */
    public static <T> T create(Class<T> service) {
        checkInstance();
        return sBuilder.getRxNetManager().getRetrofit().create(service);
    }


    /**
     * 检查RxNet是否初始化
     */
    public static void checkInstance(){
        if ( mInstance == null){
            init();
        }
    }


}
