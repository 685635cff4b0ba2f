/*
 * Contract for views whose callers can show and hide a loading indicator.
 */
package com.lanronex.kdgtools.base;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
