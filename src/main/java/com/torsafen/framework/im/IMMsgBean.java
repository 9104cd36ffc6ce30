/*
 * Holds one parsed IM message, with its numeric id, route string and nested res_data object, built
 * from raw JSON text or from an already parsed Json.
 */
package com.torsafen.framework.im;

import com.torsafen.framework.utils.Json;

public class IMMsgBean {
    public int id;
    public String route;
    public Json resData;

    public IMMsgBean(String jsonString) {
        // Parses the text, then reads the fields through the Json constructor.
        this(Json.parse(jsonString));
    }

    public IMMsgBean(Json json) {
        this.id = json.num(IMKey.id);
        this.route = json.str(IMKey.route);
        this.resData = json.json_ok(IMKey.res_data);
    }

    public int getId() {
        return id;
    }

    public String getRoute() {
        return route;
    }

    public Json getResData() {
        return resData;
    }

}
