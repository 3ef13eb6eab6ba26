package com.braviro.amateur.view.popup;

import io.reactivex.functions.Consumer;

/**
 * Option listener holding a consumer and two action ids, which forwards each selection to
 * dispatchTopicAction.
 */
final /* synthetic */ class PopupContent$$Lambda$11 implements PopupOption.ISelectListener {
  private final Consumer arg$1;
  private final Integer arg$2;
  private final Integer arg$3;

  private PopupContent$$Lambda$11(Consumer consumer, Integer firstAction, Integer secondAction) {
    this.arg$1 = consumer;
    this.arg$2 = firstAction;
    this.arg$3 = secondAction;
  }

  public static PopupOption.ISelectListener lambdaFactory$(Consumer consumer, Integer firstAction, Integer secondAction) {
    return new PopupContent$$Lambda$11(consumer, firstAction, secondAction);
  }

  @Override
  public void onSelect(int idx) {
    PopupContent.dispatchTopicAction(this.arg$1, this.arg$2, this.arg$3, idx);
  }
}
