package com.braviro.amateur.view.popup;

import io.reactivex.functions.Consumer;

/**
 * Option listener holding a consumer, which forwards each selection to dispatchApplyReason.
 */
final /* synthetic */ class PopupContent$$Lambda$8 implements PopupOption.ISelectListener {
  private final Consumer arg$1;

  private PopupContent$$Lambda$8(Consumer consumer) {
    this.arg$1 = consumer;
  }

  public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer) {
    return new PopupContent$$Lambda$8(consumer);
  }

  @Override
  public void onSelect(int idx) {
    PopupContent.dispatchApplyReason(this.arg$1, idx);
  }
}
