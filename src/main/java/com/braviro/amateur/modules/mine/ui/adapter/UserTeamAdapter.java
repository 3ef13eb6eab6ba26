/*
 * Builds the adapter for a user's team list, binding each Team into a user_team_list_item row.
 * Through its creator it gives rows a ripple background and sends any tap on a row to the Consumer
 * passed to create. It also narrows the team name for rows that show a level icon, belong to the
 * team's creator and have a name of 13 or more characters. The narrowing runs on the foreground
 * thread 100 ms after binding and reads the measured widths of the row's views.
 */
package com.braviro.amateur.modules.mine.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.UserTeamListItemBinding;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.functions.Consumer;

public class UserTeamAdapter extends BDRVFastAdapter<Team, UserTeamListItemBinding> {

    public UserTeamAdapter(Context context, IBDCreator<Team, UserTeamListItemBinding> creator) {
        super(context, creator);
    }

    public static UserTeamAdapter create(Activity activity, Consumer<Team> consumer) {
        return new UserTeamAdapter(activity, new IBDCreator<Team, UserTeamListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.user_team_list_item;
            }

            @Override
            public void bindItemWithAdapter(BDRvHolder<Team> holder, int position, Team item, UserTeamListItemBinding binding, RecyclerView.Adapter adapter) {
                super.bindItemWithAdapter(holder, position, item, binding, adapter);
                // Long names: shrink the name view once the row has been measured
                if (item.getLevelIcon() != null && item.isCreator() && Values.stringOrEmpty(item.getTeam().name).length() >= 13) {
                    RxHelper.runInForeground(() -> adjustNameWidth(binding), 100L);
                }
            }

            @Override
            public void bindBinding(BDRvHolder<Team> holder, UserTeamListItemBinding binding) {
                binding.rootLayout.setBackgroundResource(R.drawable.core_ripple_bg_transparent);
            }

            @Override
            public void onBindingReady(BDRvHolder<Team> holder, UserTeamListItemBinding binding) {
                super.onBindingReady(holder, binding);
                holder.getItemView().setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        try {
                            // RxJava's Consumer.accept declares Exception, so the call must sit in
                            // a try; a failing consumer is printed and the tap has no further
                            // effect.
                            consumer.accept(holder.getItem());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            private void adjustNameWidth(UserTeamListItemBinding binding) {
                ViewGroup.LayoutParams layoutParams = binding.nameText.getLayoutParams();
                // The name gets what remains of the row after the logo, the badge and a dp_35
                // margin: with a 1080 px row, a 150 px logo, a 60 px badge and a 105 px margin it
                // is set to 765 px.
                layoutParams.width = binding.rootLayout.getMeasuredWidth()- binding.logoImage.getMeasuredWidth() - binding.badgeImage.getMeasuredWidth() - Views.getDimenPixelSize(R.dimen.dp_35);
                binding.nameText.setLayoutParams(layoutParams);
            }
        });
    }

}
