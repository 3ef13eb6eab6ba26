/*
 * Lets the user pick one of three payment modes and returns the choice as a LeaguePayTypeEvent.
 * The payType field holds the selection. initData defaults it to offline when no argument came in,
 * and each row's click maps its view id to a mode through selectPayType. updateCheckedState then
 * shows that mode on the three radio buttons, and confirm posts the current value and closes the
 * screen.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.widget.RadioButton;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreatePaymentActivityBinding;
import com.braviro.amateur.events.league.LeaguePayTypeEvent;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;

public class LeagueCreatePayTypeActivity extends BaseBDActivity<LeagueCreatePaymentActivityBinding> {

    @Extra
    PBLeaguePayType payType;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_payment_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_payment);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {
        getBinding().confirmButton.setOnClickListener(view -> {
            // Posts whatever payType was last selected, or the default, before finish closes the
            // screen.
            EventHub.postEvent(new LeaguePayTypeEvent(payType));
            finish();
        });

        getBinding().payAllLayout.setOnClickListener(view -> {
            // The clicked row's id is boxed to Integer for selectPayType, and the radios are
            // refreshed right after it.
            selectPayType(view.getId());
            updateCheckedState();
        });

        getBinding().payOfflineLayout.setOnClickListener(view -> {
            selectPayType(view.getId());
            updateCheckedState();
        });
        getBinding().payOnlineLayout.setOnClickListener(view -> {
            selectPayType(view.getId());
            updateCheckedState();
        });
    }

    @Override
    public void initData() {
        // A null payType would make the switch in updateCheckedState throw, so the default has to
        // be set before that first call.
        if (payType == null) payType = PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE;
        updateCheckedState();
    }

    /**
     * Compares the id with Integer.equals against the three row ids. An id that matches none of
     * them leaves payType unchanged, so the radios keep their state.
     */
    private void selectPayType(Integer id) {
        if (id.equals(R.id.ll_pay_all)) {
            payType = PBLeaguePayType.LEAGUE_APPLY_PAY_BOTH;
        } else if (id.equals(R.id.ll_pay_offline)) {
            payType = PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE;
        } else if (id.equals(R.id.ll_pay_online)) {
            payType = PBLeaguePayType.LEAGUE_APPLY_PAY_ONLINE;
        }
    }

    private void updateCheckedState() {
        // Any enum value outside these three cases checks no button and leaves the radios as they
        // were.
        switch (payType){
            case LEAGUE_APPLY_PAY_BOTH:
                checkButton(getBinding().payAllRadio);
                break;
            case LEAGUE_APPLY_PAY_ONLINE:
                checkButton(getBinding().payOnlineRadio);
                break;
            case LEAGUE_APPLY_PAY_OFFLINE:
                checkButton(getBinding().payOfflineRadio);
                break;
        }
    }

    private void checkButton(RadioButton button){
        // Clearing all three first leaves exactly one radio checked, whichever was checked before.
        getBinding().payOfflineRadio.setChecked(false);
        getBinding().payOnlineRadio.setChecked(false);
        getBinding().payAllRadio.setChecked(false);
        button.setChecked(true);
    }

}
