/*
 * Pairs a local URL with the error text of a failed upload, in public fields that may also be set
 * directly.
 */
package com.torsafen.core.bean;

public class UploadFailureInfo {

	public String localUrl;
	public String errorStr;
	
	public UploadFailureInfo() {
	}
	
	/**
	 * The arguments come in the order error text, then local URL, which is the reverse of the
	 * field order.
	 */
	public UploadFailureInfo(String errorStr, String localUrl) {
		super();
		this.errorStr = errorStr;
		this.localUrl = localUrl;
	}

	@Override
	public String toString() {
		return "UploadFailureInfo{" +
				"errorStr='" + errorStr + '\'' +
				", localUrl='" + localUrl + '\'' +
				'}';
	}
}
