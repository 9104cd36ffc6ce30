/*
 * Constant JSON field names used when reading IM messages: IMMsgBean reads id, route and res_data,
 * and IMReportBean reads errno, errmsg, errdata and data from the result.
 */
package com.torsafen.framework.im;

public interface IMKey {
    String room_id = "room_id";
    String id = "id";
    String route = "route";
    String res_data = "res_data";
    String custom = "custom";
    String req_data = "req_data";
    String message = "message";
    String type = "type";
    String content = "content";
    String sendUserInfo = "sendUserInfo";
    String errmsg = "errmsg";
    String errdata = "errdata";
    String uid = "uid";
    String compressPicUrl = "compressPicUrl";
    String realPicUrl = "realPicUrl";
    String data = "data";
    /**
     * The constant name differs from its value, needGold.
     */
    String need_gold = "needGold";
    String publicContentType = "publicContentType";
    String errno = "errno";
    String member = "member";
    String mother = "mother";
    String position = "position";
    String roomUid = "roomUid";
}
