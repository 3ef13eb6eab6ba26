package com.braviro.amateur.modules.topic.ui.detail;

import android.view.View;

import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;

class TopicReplyFragment$1$1 extends OnSingleClickListener {
  final TopicReplyFragment$1 outer;
  final BDRvHolder val$holder;

  TopicReplyFragment$1$1(TopicReplyFragment$1 outer, BDRvHolder val$holder) {
    this.outer = outer;
    this.val$holder = val$holder;
  }

  @Override
  public void onSingleClick(View v) {
    // The item is read from the holder when the click happens, so a recycled holder acts on the
    // answer it shows now.
    this.outer.communityLickAnswer(((CommunityTopicReplyViewModel) this.val$holder.getItem()).getAnswer().answerId);
  }
}
