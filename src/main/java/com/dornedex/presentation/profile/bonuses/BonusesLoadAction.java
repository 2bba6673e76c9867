package com.dornedex.presentation.profile.bonuses;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BonusesLoadAction implements Function0<Unit> {

    public final BonusesFragment fragment;

    public BonusesLoadAction(final BonusesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BonusesFragment.Companion companion = BonusesFragment.Companion;
        BonusesViewModel bonusViewModel = fragment.getViewModel();
        // Starts two separate requests in this order: the bonus into bonus, then the history
        // into bonusHistory. getViewModel() is called once for each request.
        BaseViewModel.launchRequest(bonusViewModel, bonusViewModel.getBonus(),
                new BonusesViewModel$getBonus$1(bonusViewModel, null));
        BonusesViewModel historyViewModel = fragment.getViewModel();
        BaseViewModel.launchRequest(historyViewModel, historyViewModel.getBonusHistory(),
                new BonusesViewModel$getBonusHistory$1(historyViewModel, null));
        return Unit.INSTANCE;
    }

}
