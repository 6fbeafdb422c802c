/*
 * Holds six button strings as a DisplayableItem, one per named field from mKaKaoLinkBtn to
 * mLineBtn, each with its own getter and setter. No method checks, combines or derives anything
 * from these values. A null passed in is stored as is, and toString prints it as null.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class ViewFooter implements DisplayableItem
{
	private String mKaKaoLinkBtn;
	private String mFaceBookBtn;
	private String mKakaoStoryBtn;
	private String mSmsBtn;
	private String mBandBtn;
	private String mLineBtn;
	
	/**
	 * All six parameters are Strings in a fixed order, so swapping two arguments still compiles
	 * and puts a value in the wrong button field without any error.
	 */
	public ViewFooter(String mKaKaoLinkBtn, String mFaceBookBtn,
			String mKakaoStoryBtn, String mSmsBtn, String mBandBtn,
			String mLineBtn) {
		super();
		this.mKaKaoLinkBtn = mKaKaoLinkBtn;
		this.mFaceBookBtn = mFaceBookBtn;
		this.mKakaoStoryBtn = mKakaoStoryBtn;
		this.mSmsBtn = mSmsBtn;
		this.mBandBtn = mBandBtn;
		this.mLineBtn = mLineBtn;
	}

	/**
	 * Accessor names keep the fields' m prefix, for example getmBandBtn and setmBandBtn, so
	 * callers must use these exact names.
	 */
	public String getmBandBtn() {
		return mBandBtn;
	}

	public String getmFaceBookBtn() {
		return mFaceBookBtn;
	}

	public String getmKaKaoLinkBtn() {
		return mKaKaoLinkBtn;
	}

	public String getmKakaoStoryBtn() {
		return mKakaoStoryBtn;
	}

	public String getmLineBtn() {
		return mLineBtn;
	}

	public String getmSmsBtn() {
		return mSmsBtn;
	}

	public void setmBandBtn(String mBandBtn) {
		this.mBandBtn = mBandBtn;
	}

	public void setmFaceBookBtn(String mFaceBookBtn) {
		this.mFaceBookBtn = mFaceBookBtn;
	}

	public void setmKaKaoLinkBtn(String mKaKaoLinkBtn) {
		this.mKaKaoLinkBtn = mKaKaoLinkBtn;
	}

	public void setmKakaoStoryBtn(String mKakaoStoryBtn) {
		this.mKakaoStoryBtn = mKakaoStoryBtn;
	}

	public void setmLineBtn(String mLineBtn) {
		this.mLineBtn = mLineBtn;
	}

	public void setmSmsBtn(String mSmsBtn) {
		this.mSmsBtn = mSmsBtn;
	}

	@Override
	public String toString() {
		// Fields are printed in constructor order, each in single quotes.
		return "ViewFooter{mKaKaoLinkBtn='" + mKaKaoLinkBtn + "', mFaceBookBtn='"
				+ mFaceBookBtn + "', mKakaoStoryBtn='" + mKakaoStoryBtn
				+ "', mSmsBtn='" + mSmsBtn + "', mBandBtn='" + mBandBtn
				+ "', mLineBtn='" + mLineBtn + "'}";
	}
	
	
}
