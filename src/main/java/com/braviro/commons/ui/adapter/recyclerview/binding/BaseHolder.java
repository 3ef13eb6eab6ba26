package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder base that passes its subclass's item view upward.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

  protected BaseHolder(View itemView) {
    super(itemView);
  }
}
