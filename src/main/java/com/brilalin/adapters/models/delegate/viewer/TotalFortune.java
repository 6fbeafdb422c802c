/*
 * Carries a title, four float scores and a result text as a DisplayableItem. The constructor sets
 * all six fields together, each setter replaces one of them, and toString prints all six.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class TotalFortune implements DisplayableItem
{
	private String title;
	/**
	 * point, money, love and hope are plain floats with no range enforced here, so any value,
	 * negative or NaN included, is stored and returned as given.
	 */
	private float point;
	private float money;
	private float love;
	private float hope;
	private String result;
	
	/**
	 * Arguments follow the field order title, point, money, love, hope, result, and the four
	 * floats share one type, so swapping two of them still compiles but moves a score into the
	 * wrong field.
	 */
	public TotalFortune(String title, float point, float money, float love,
			float hope, String result) {
		super();
		this.title = title;
		this.point = point;
		this.money = money;
		this.love = love;
		this.hope = hope;
		this.result = result;
	}

	public float getHope() {
		return hope;
	}

	public float getLove() {
		return love;
	}

	public float getMoney() {
		return money;
	}

	public float getPoint() {
		return point;
	}

	public String getResult() {
		return result;
	}

	public String getTitle() {
		return title;
	}

	public void setHope(float hope) {
		this.hope = hope;
	}

	public void setLove(float love) {
		this.love = love;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public void setPoint(float point) {
		this.point = point;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "TotalFortune{title='" + title + "', point=" + point + ", money="
				+ money + ", love=" + love + ", hope=" + hope + ", result='"
				+ result + "'}";
	}
}
