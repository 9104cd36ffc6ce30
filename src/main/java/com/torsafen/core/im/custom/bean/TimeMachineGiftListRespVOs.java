/*
 * Carries time-machine gift results per user together with a settlement ranking. parseData builds
 * TimeMachineGiftListRespVO and GiftVOS objects by hand from the timeMachineGiftListRespVO array,
 * then binds settleRankResponse to TimeTravelSettlementInfo with Gson. packData writes the
 * per-user objects into a JSONArray under the same array key. It rebuilds settleRankResponse from
 * the settlement's getters.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeMachineGiftListRespVOs extends IMCustomAttachment implements Serializable {
    /**
     * Null until a payload with a non-empty array is parsed or a list is set.
     */
    private List<TimeMachineGiftListRespVO> timeMachineList;

    private TimeTravelSettlementInfo timeTravelSettlementInfo;


    public TimeMachineGiftListRespVOs(int first, int second) {
        super(first, second);
    }

    /**
     * 解析数据,从json到bean
     *
     * @param data
     */
    @Override
    public void parseData(JSONObject data) {
        // Both parseData and packData use the singular key timeMachineGiftListRespVO for this
        // array.
        JSONArray timeMachineList = data.getJSONArray("timeMachineGiftListRespVO");
        // A missing or empty array leaves timeMachineList at its previous value, not an empty
        // list. A second parse with entries replaces the list rather than appending to it.
        if (timeMachineList != null && !timeMachineList.isEmpty()) {
            this.timeMachineList = new ArrayList<>();
            for (int i = 0; i < timeMachineList.size(); i++) {
                JSONObject itemInfo = timeMachineList.getJSONObject(i);
                TimeMachineGiftListRespVO timeMachineItemInfo = new TimeMachineGiftListRespVO();
                // getLong returns a Long that is unboxed into setUid(long). Each item must
                // therefore carry a uid, or this line throws a NullPointerException.
                timeMachineItemInfo.setUid(itemInfo.getLong("uid"));
                JSONArray giftVOs = itemInfo.getJSONArray("giftVOs");
                // An item with no gifts keeps giftVOs null. It is still added to the list below.
                if (giftVOs != null && !giftVOs.isEmpty()) {
                    List<GiftVOS> giftList = new ArrayList<>();
                    for (int j = 0; j < giftVOs.size(); j++) {
                        JSONObject giftInfo = giftVOs.getJSONObject(j);
                        GiftVOS giftInfoBean = new GiftVOS();
                        giftInfoBean.setGiftId(giftInfo.getLong("giftId"));
                        // getIntValue gives 0 for a missing numeric key, while getString gives
                        // null for a missing picUrl or giftName.
                        giftInfoBean.setGiftNum(giftInfo.getIntValue("giftNum"));
                        giftInfoBean.setGoldPrice(giftInfo.getIntValue("goldPrice"));
                        giftInfoBean.setPicUrl(giftInfo.getString("picUrl"));
                        giftInfoBean.setPrizeType(giftInfo.getIntValue("prizeType"));
                        giftInfoBean.setType(giftInfo.getIntValue("type"));
                        giftInfoBean.setGiftName(giftInfo.getString("giftName"));
                        giftList.add(giftInfoBean);
                    }

                    timeMachineItemInfo.setGiftVOs(giftList);
                }
                this.timeMachineList.add(timeMachineItemInfo);
            }
        }

        // The settlement is bound separately from the list. If the key is missing, Gson turns null
        // into the text null, and fromJson then returns null. Binding goes by
        // TimeTravelSettlementInfo's field names: comtext, type and list.
        JSONObject timeTravelSettlement = data.getJSONObject("settleRankResponse");
        this.timeTravelSettlementInfo=new Gson().fromJson(new Gson().toJson(timeTravelSettlement),TimeTravelSettlementInfo.class);
    }

    /**
     * 打包bean数据为json
     */
    @Override
    public JSONObject packData() {

        JSONObject data = new JSONObject();


        JSONArray timeMachineJsonArray = new JSONArray();
        // The bean objects go into the JSONArray as they are, not as JSONObjects. fastjson reads
        // them through their getters only when the array is written as text.
        if (this.timeMachineList != null && this.timeMachineList.size() > 0) {
            for (int i = 0; i < this.timeMachineList.size(); i++) {
                timeMachineJsonArray.add(this.timeMachineList.get(i));
            }
        }

        // This key is always present in the result. It holds an empty array when there is no list.
        data.put("timeMachineGiftListRespVO", timeMachineJsonArray);
        JSONObject giftRankArrayData = new JSONObject();
        if(this.timeTravelSettlementInfo!=null){
            // context and type are written only when a settlement exists. comtext goes out under
            // the key context.
            giftRankArrayData.put("context", this.timeTravelSettlementInfo.getComtext());
            giftRankArrayData.put("type", this.timeTravelSettlementInfo.getType());
        }
        JSONArray giftRankJsonArray= new JSONArray();
        if(this.timeTravelSettlementInfo!=null){
            if(this.timeTravelSettlementInfo.getList()!=null && this.timeTravelSettlementInfo.getList().size()>0){
                for (int i = 0; i < this.timeTravelSettlementInfo.getList().size(); i++) {
                    giftRankJsonArray.add(this.timeTravelSettlementInfo.getList().get(i));
                }
            }
        }
        // settleRankResponse always carries a list array. It is empty when the settlement or its
        // list is null or empty.
        giftRankArrayData.put("list", giftRankJsonArray);

        data.put("settleRankResponse", giftRankArrayData);
        return data;
    }

    public List<TimeMachineGiftListRespVO> getTimeMachineList() {
        return timeMachineList;
    }

    public void setTimeMachineList(List<TimeMachineGiftListRespVO> timeMachineList) {
        this.timeMachineList = timeMachineList;
    }

    public TimeTravelSettlementInfo getTimeTravelSettlementInfo() {
        return timeTravelSettlementInfo;
    }

    public void setTimeTravelSettlementInfo(TimeTravelSettlementInfo timeTravelSettlementInfo) {
        this.timeTravelSettlementInfo = timeTravelSettlementInfo;
    }
}
