package com.braviro.amateur.view.popup;

import io.reactivex.functions.Consumer;

/**
 * Option listener holding a consumer and the member's current vice president and word-ban flags.
 * Each selection goes to dispatchMemberManage.
 */
final /* synthetic */ class PopupContent$$Lambda$5 implements PopupOption.ISelectListener {
  private final Consumer arg$1;
  private final boolean arg$2;
  private final boolean arg$3;

  private PopupContent$$Lambda$5(Consumer consumer, boolean isVicePresident, boolean isForbidden) {
    this.arg$1 = consumer;
    this.arg$2 = isVicePresident;
    this.arg$3 = isForbidden;
  }

  public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer, boolean isVicePresident, boolean isForbidden) {
    return new PopupContent$$Lambda$5(consumer, isVicePresident, isForbidden);
  }

  @Override
  public void onSelect(int idx) {
    PopupContent.dispatchMemberManage(this.arg$1, this.arg$2, this.arg$3, idx);
  }
}
