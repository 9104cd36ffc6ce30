/*
 * Message bean that also splits res_data into an error number, error message, error data and
 * payload data, exposed through getReportData.
 */
package com.torsafen.framework.im;

import com.torsafen.framework.utils.Json;

public class IMReportBean extends IMMsgBean {
    /**
     * Field initializers run after the super constructor returns, so resData is already set here.
     */
    private ReportData reportData = new ReportData(resData);
    public IMReportBean(String jsonString) {
        super(jsonString);
    }
    public IMReportBean(Json json) {
        super(json);
    }

    public ReportData getReportData() {
        return reportData;
    }

    public static final int CODE_NO_ERROR = 0;

    public class ReportData {
        public int errno;
        public String errmsg;
        public Json errdata;
        public Json data;
        public ReportData(Json json) {
            // With no res_data, the fields keep their defaults: errno 0, which equals
            // CODE_NO_ERROR, and nulls.
            if (null == json) {
                return;
            }
            this.errno = json.num(IMKey.errno);
            this.errmsg = json.str(IMKey.errmsg);
            this.errdata = json.json_ok(IMKey.errdata);
            this.data = json.json_ok(IMKey.data);
        }
    }
}
