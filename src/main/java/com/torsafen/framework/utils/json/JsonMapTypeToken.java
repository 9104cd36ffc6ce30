package com.torsafen.framework.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 *将json字符串转换成map格式
 **/

class JsonMapTypeToken extends TypeToken<Map<Object, Object>> {
}
