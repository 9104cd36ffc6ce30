/*
 * Carries a user id, a message, and a sequence number and picture string for each of three level
 * kinds: charm, experience and video room. Nothing ties a seq to its pic, so setting one leaves
 * the other as it was.
 */
package com.torsafen.core.bean;

/**
 * 修改经验与魅力值信息
 */

public class UserExperienceUpdateInfo {
	/**
	 * The id is an int here, while UserInformationDetail keeps its roomUid as a long.
	 */
	private int uid;
	private String msg;
	/**
	 * When unset, the seq ints stay 0 and the pic strings stay null, so a reader cannot tell an
	 * unset level from a level whose seq is 0.
	 */
	private int charmLevelSeq;
	private String charmLevelPic;
	private int experienceLevelSeq;
	private String experienceLevelPic;
	private int videoRoomLevelSeq;
	private String videoRoomLevelPic;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getVideoRoomLevelSeq() {
		return videoRoomLevelSeq;
	}

	public void setVideoRoomLevelSeq(int videoRoomLevelSeq) {
		this.videoRoomLevelSeq = videoRoomLevelSeq;
	}

	public String getVideoRoomLevelPic() {
		return videoRoomLevelPic;
	}

	public void setVideoRoomLevelPic(String videoRoomLevelPic) {
		this.videoRoomLevelPic = videoRoomLevelPic;
	}

	public int getExperienceLevelSeq() {
		return experienceLevelSeq;
	}

	public void setExperienceLevelSeq(int experienceLevelSeq) {
		this.experienceLevelSeq = experienceLevelSeq;
	}

	public String getExperienceLevelPic() {
		return experienceLevelPic;
	}

	public void setExperienceLevelPic(String experienceLevelPic) {
		this.experienceLevelPic = experienceLevelPic;
	}

	public int getCharmLevelSeq() {
		return charmLevelSeq;
	}

	public void setCharmLevelSeq(int charmLevelSeq) {
		this.charmLevelSeq = charmLevelSeq;
	}

	public String getCharmLevelPic() {
		return charmLevelPic;
	}

	public void setCharmLevelPic(String charmLevelPic) {
		this.charmLevelPic = charmLevelPic;
	}
}
