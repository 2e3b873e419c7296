package com;

/** Click on a list row, by position. */
public interface ClickListener {
    void onItemClick(int position);
}
