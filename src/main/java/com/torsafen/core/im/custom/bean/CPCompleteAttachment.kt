/*
 * parseData decodes the incoming fastjson object into CPInfo with Gson; packData re-encodes that
 * CPInfo back to fastjson.
 */
package com.torsafen.core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson

class CPCompleteAttachment(first : Int, second : Int) : CustomAttachment(first, second) {

    @get:JvmName("getCPInfo")
    var cpInfo : CPInfo ?= null
        /**
         * Set only by parseData; null until then.
         */
        private set

    override fun parseData(data: JSONObject) {
        cpInfo = Gson().fromJson(data.toJSONString(), CPInfo::class.java)
    }

    override fun packData(): JSONObject {
        return JSON.parseObject(Gson().toJson(cpInfo))
    }
}
