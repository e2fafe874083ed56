/*
 * Reports the result of a version check: whether a newer version exists, plus its version, time,
 * size, message and download url, as a serializable bean with plain accessors.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	/**
	 * False on a new instance and not derived from new_version, so the flag and the version text
	 * may disagree.
	 */
	private boolean has_new_version;
	private String new_version;
	private String update_time;
	private String message;
	private String size;
	private String url;

	public String getMessage() {
		return message;
	}

	public String getNew_version() {
		return new_version;
	}

	public String getSize() {
		return size;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public String getUrl() {
		return url;
	}

	public boolean isHas_new_version() {
		return has_new_version;
	}

	public void setHas_new_version(boolean has_new_version) {
		this.has_new_version = has_new_version;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNew_version(String new_version) {
		this.new_version = new_version;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
