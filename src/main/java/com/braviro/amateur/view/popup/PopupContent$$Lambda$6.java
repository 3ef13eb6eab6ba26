package com.braviro.amateur.view.popup;

import io.reactivex.functions.Consumer;

/**
 * Option listener holding a consumer and the current word-ban flag. Each selection goes to
 * dispatchVicePresidentManage.
 */
final /* synthetic */ class PopupContent$$Lambda$6 implements PopupOption.ISelectListener {
  private final Consumer arg$1;
  private final boolean arg$2;

  private PopupContent$$Lambda$6(Consumer consumer, boolean isForbidden) {
    this.arg$1 = consumer;
    this.arg$2 = isForbidden;
  }

  public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer, boolean isForbidden) {
    return new PopupContent$$Lambda$6(consumer, isForbidden);
  }

  @Override
  public void onSelect(int idx) {
    PopupContent.dispatchVicePresidentManage(this.arg$1, this.arg$2, idx);
  }
}
