package com.torsafen.framework.view;

/**
 * One entry of a popup button list: its text and what a tap does.
 */
public class ButtonItem {
    private final String title;
    private final OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick();
    }

    public ButtonItem(String title) {
        this(title, null);
    }

    public ButtonItem(String title, OnClickListener onClickListener) {
        this.title = title;
        this.onClickListener = onClickListener;
    }

    public String getTitle() {
        return title;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
