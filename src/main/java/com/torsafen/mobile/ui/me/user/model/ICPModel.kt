/*
 * Declares the contract that CPModel implements for CP space, CP list and history lookups and for
 * the relieve actions. Lookups emit an unwrapped CPSpaceInfo, while relieve actions emit the full
 * ServiceResult. Callers depending on this interface can therefore have another implementation
 * substituted.
 */
package com.torsafen.mobile.ui.me.user.model

import com.google.gson.JsonElement
import com.torsafen.core.im.custom.bean.CPSpaceInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface ICPModel {

    fun getUserCPSpace(queryUid: Long?): Single<CPSpaceInfo>

    fun getMyUserCPSpace(cpUid: Long?): Single<CPSpaceInfo>

    /**
     * @param pageNum 查询页码
     */
    fun getCPSpaceList(pageNum: Int): Single<CPSpaceInfo>

    /**
     * Only the page number is passed, so any page size is decided by the implementation.
     */
    fun getMyCPSpaceList(queryUid: Long?, pageNum: Int): Single<CPSpaceInfo>

    fun getCPHistory(pageNum: Int): Single<CPSpaceInfo>

    fun relieveCP(dto: VisitBody): Single<ServiceResult<JsonElement>>

    fun agreeRelieveCP(dto: VisitBody): Single<ServiceResult<JsonElement>>

    fun cancelRelieve(dto: VisitBody): Single<ServiceResult<JsonElement>>

}
