/*
 * Simplest text item: a title and a result string, both set at construction and replaceable
 * through setters, with no validation.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class Section implements DisplayableItem {
    private String title;
    private String result;

    // 생성자
    public Section(String title, String result) {
        this.title = title;
        this.result = result;
    }

    // Getter 메서드
    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    // Setter 메서드
    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Output takes the form Section{title='t', result='r'}.
        return "Section{" +
                "title='" + title + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
