/*
 * Declares one paged hot-topic request whose Single keeps the ServiceResult wrapper for the caller
 * to inspect.
 */
package com.torsafen.mobile.model.dynamic

import com.torsafen.core.find.HotTopicInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

/**
 * 热点话题Model接口
 */
interface IHotTopicModel{

    fun getHotTopics(pageNum:Int): Single<ServiceResult<List<HotTopicInfo>>>
}
