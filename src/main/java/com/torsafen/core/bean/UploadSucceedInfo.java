/*
 * Holds a local URL and its matching remote URL in public fields, with a readable toString.
 */
package com.torsafen.core.bean;

public class UploadSucceedInfo {
	
	public String localUrl;
	public String remoteUrl;

	@Override
	public String toString() {
		return "UploadSucceedInfo{" +
				"localUrl='" + localUrl + '\'' +
				", remoteUrl='" + remoteUrl + '\'' +
				'}';
	}
}
