package com.braviro.commons.utils;

import io.reactivex.functions.Function;

/**
 * Adapts a java8 Function into an RxJava Function by delegating to NullChecks.toObservable.
 */
final class NullChecks$$Lambda$0 implements Function {

  private java8.util.function.Function transform;

  NullChecks$$Lambda$0(java8.util.function.Function transform) {
    super();
    this.transform = transform;
  }

  @Override
  public Object apply(Object from) throws Exception {
    return NullChecks.toObservable(this.transform, from);
  }
}
