/*
 * Links two Mind objects, mother_mind and son_mind, under one relation id, together with the
 * creating user's id and an int is_corelated flag.
 */
package com.torsalor.bean;

import java.io.Serializable;

/**
 * 晓点关系
 * 
 */
public class MindRelation implements Serializable {
	private long create_user_id;
	private long id;
	private Mind mother_mind;
	/**
	 * Stored as an int with no range check; the class does not read it to decide anything.
	 */
	private int is_corelated;
	private Mind son_mind;

	public long getCreate_user_id() {
		return create_user_id;
	}

	public long getId() {
		return id;
	}

	public int getIs_corelated() {
		return is_corelated;
	}

	public Mind getMother_mind() {
		return mother_mind;
	}

	public Mind getSon_mind() {
		return son_mind;
	}

	public void setCreate_user_id(long create_user_id) {
		this.create_user_id = create_user_id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIs_corelated(int is_corelated) {
		this.is_corelated = is_corelated;
	}

	public void setMother_mind(Mind mother_mind) {
		this.mother_mind = mother_mind;
	}

	public void setSon_mind(Mind son_mind) {
		this.son_mind = son_mind;
	}

}
