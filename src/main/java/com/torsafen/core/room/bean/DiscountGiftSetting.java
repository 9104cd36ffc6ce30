/*
 * Holds a discount gift's display switch, purchase limit, purchase count, wait time and read flag
 * as ints. Setters store whatever they receive, so the -1 sentinel for maxBuyCount, negative
 * counts, or a userBuyCount above maxBuyCount all pass through unchanged and must be checked by
 * callers. A fresh instance reads 0 in every field, which by isOpen's note means closed.
 */
package com.torsafen.core.room.bean;

public class DiscountGiftSetting {
    private int isOpen;                         //1:开启显示常规礼物; 0:关闭
    private int maxBuyCount;                    //最大可购买量, -1表示这两项与本次展示的礼物无关
    private int userBuyCount;                   //用户已经购买量
    private int waitSecord;                     //加入购物车等待时间,单位秒
    private int userRead;                       //1:这次动作用户是否读过了仅供提示语使用

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public int getUserBuyCount() {
        return userBuyCount;
    }

    public void setUserBuyCount(int userBuyCount) {
        this.userBuyCount = userBuyCount;
    }

    public int getWaitSecord() {
        return waitSecord;
    }

    public void setWaitSecord(int waitSecord) {
        this.waitSecord = waitSecord;
    }

    public int getUserRead() {
        return userRead;
    }

    public void setUserRead(int userRead) {
        this.userRead = userRead;
    }
}
