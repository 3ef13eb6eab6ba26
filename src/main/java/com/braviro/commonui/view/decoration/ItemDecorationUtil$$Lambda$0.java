package com.braviro.commonui.view.decoration;

import android.support.v7.widget.RecyclerView;

/**
 * Decorates every position except the one isLastItem reports as the last.
 */
final class ItemDecorationUtil$$Lambda$0 implements DecorationPositionListener {
  private RecyclerView recyclerView;

  @Override
  public boolean shouldDecorate(int i) {
    return ItemDecorationUtil.isNotLastItem(this.recyclerView, i);
  }
}
