/*
 * Holds one page of results: the items in an ArrayList of T, plus the current page number and the
 * total page count. The list is null until setList is called, and the setter takes an ArrayList,
 * not any List.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分页查询结果
 * 
 */
public class PageResult<T> implements Serializable {
	private int current_page;
	private ArrayList<T> list;
	private int total_pages;

	public int getCurrent_page() {
		return current_page;
	}

	public ArrayList<T> getList() {
		return list;
	}

	public int getTotal_pages() {
		return total_pages;
	}

	public void setCurrent_page(int current_page) {
		this.current_page = current_page;
	}

	public void setList(ArrayList<T> list) {
		this.list = list;
	}

	public void setTotal_pages(int total_pages) {
		this.total_pages = total_pages;
	}

}
