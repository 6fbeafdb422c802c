/*
 * Holds a title and an array of result strings as a DisplayableItem, with a getter and setter for
 * each, and prints both through toString.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class TojeongOriginal implements DisplayableItem
{
	private String title;
	private String[] results;
	
	public TojeongOriginal(String title, String[] results) {
		super();
		this.title = title;
		// The caller's array is kept as the same reference, so later changes to its elements show
		// through getResults and toString.
		this.results = results;
	}
	public String[] getResults() {
		return results;
	}
	public String getTitle() {
		return title;
	}
	public void setResults(String[] results) {
		this.results = results;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	@Override
	public String toString() {
		// Arrays.toString lists each element in brackets and prints a null array as "null".
		return "TojeongOriginal{title='" + title + "', results="
				+ Arrays.toString(results) + "}";
	}
	
	
	
}
