package com.quanonix.mvvm.adapter.listener;

/**
 * A click on a list row. Adapters hand it to the row binding under a variable id, and the row
 * calls it with its position.
 */
public interface OnClickListener {
    void onClick(int position);
}
