/*
 * Serializable holder for one red package: its id, a whole-number amount in getCoin, a total, the
 * sender's nickname and avatar, the unit the amounts are shown in, and a list of
 * ReceiveRedPackageInfo entries. It has no logic, and each field is read and written through a
 * plain getter and setter pair.
 */
package com.torsafen.core.bean;

import java.io.Serializable;
import java.util.List;

public class SendRedPackageInfo  implements Serializable {
	
	private long redPackId;
	private long getCoin;
	/**
	 * Kept as a double while getCoin is a long, so a fractional total is kept here but getCoin
	 * holds only whole units.
	 */
	private double totalCoin;
	private String senderNick;
	private String senderAvatar;
    private String showUnit;//红包的具体币种
    
    /**
     * Stays null until setHisList is called, and the getter returns the stored list itself, so
     * changes made through it reach this object.
     */
    private List<ReceiveRedPackageInfo> hisList;

	public long getRedPackId() {
		return redPackId;
	}
	public void setRedPackId(long redPackId) {
		this.redPackId = redPackId;
	}
	public long getGetCoin() {
		return getCoin;
	}
	public void setGetCoin(long getCoin) {
		this.getCoin = getCoin;
	}
	public double getTotalCoin() {
		return totalCoin;
	}
	public void setTotalCoin(double totalCoin) {
		this.totalCoin = totalCoin;
	}
	public String getSenderNick() {
		return senderNick;
	}
	public void setSenderNick(String senderNick) {
		this.senderNick = senderNick;
	}
	public String getSenderAvatar() {
		return senderAvatar;
	}
	public void setSenderAvatar(String senderAvatar) {
		this.senderAvatar = senderAvatar;
	}
	public String getShowUnit() {
		return showUnit;
	}
	public void setShowUnit(String showUnit) {
		this.showUnit = showUnit;
	}
	public List<ReceiveRedPackageInfo> getHisList() {
		return hisList;
	}
	public void setHisList(List<ReceiveRedPackageInfo> hisList) {
		this.hisList = hisList;
	}
}
