/*
 * Holds a CPInfo payload for a custom attachment, converting it to and from fastjson via a Gson
 * JSON string.
 */
package com.torsafen.core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson

class CPAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    /**
     * Java callers see getCPInfo, not the default getCpInfo.
     */
    @get:JvmName("getCPInfo")
    var cpInfo: CPInfo? = null
        private set

    override fun parseData(data: JSONObject) {
        cpInfo = Gson().fromJson(data.toJSONString(), CPInfo::class.java)
    }

    override fun packData(): JSONObject {
        return JSON.parseObject(Gson().toJson(cpInfo))
    }

}
