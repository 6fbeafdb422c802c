/*
 * Holds a title, an int resource id, a result text and a name as a DisplayableItem. Each field has
 * a getter and setter, and the constructor fills all four.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class Zodiac implements DisplayableItem
{
	private String title;
	/**
	 * resourceId is a plain int, and nothing here checks that it refers to an existing resource.
	 */
	private int resourceId;
	private String result;
	private String name;
	
	public Zodiac(String title, int resourceId, String result, String name) {
		super();
		this.title = title;
		this.resourceId = resourceId;
		this.result = result;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getResourceId() {
		return resourceId;
	}

	public String getResult() {
		return result;
	}

	public String getTitle() {
		return title;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// name is left out of this string, which prints only title, resourceId and result.
		return "Zodiac{title='" + title + "', resourceId=" + resourceId
				+ ", result='" + result + "'}";
	}
}
