package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.support.v7.widget.RecyclerView;

/**
 * Holder base with a no-argument constructor that passes no item view upward.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

  protected BaseHolder() {
    super(null);
  }
}
