package com.torsafen.framework.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 *将json字符串转换成HashMap格式
 **/
class JsonHashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
