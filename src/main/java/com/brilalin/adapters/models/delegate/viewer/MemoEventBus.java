/*
 * Carries one public text field that is set at construction and, having no accessor, is read or
 * written directly.
 */
package com.brilalin.adapters.models.delegate.viewer;

public class MemoEventBus {

    public String mStringGetText;

    // 생성자
    public MemoEventBus(String mStringGetText) {
        this.mStringGetText = mStringGetText;
    }

}
